/*
 * A node with an optional parent whose final getType returns one shared ClassKey, in subclasses
 * too.
 */
package unnamed

open class TypedNode2(@JvmField val parent: TypedNode2? = null) : PageSubInterface {
    final override fun getType(): ClassKey = type

    companion object {
        @JvmField
        @FieldOnly
        val type = ClassKey(TypedNode2::class)
    }


}
