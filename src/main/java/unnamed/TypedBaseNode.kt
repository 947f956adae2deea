/*
 * Every instance, subclasses included, reports the one shared ClassKey of TypedBaseNode as its
 * type.
 */
package unnamed

open class TypedBaseNode(parent: TypedBaseNode? = null) : ChainedNode(parent), Typed {
    final override val type: ClassKey get() = classType

    companion object {
        @JvmField
        val classType: ClassKey = ClassKey(TypedBaseNode::class)
    }
}
