package unnamed

open class TypedNode(
    val parent: TypedNode? = null
) : HomeItemMarker {

    /**
     * Final, so every subclass reports the same TypedNode key.
     */
    final override fun getType(): ClassKey {
        return classType
    }

    companion object {
        @JvmField
        val classType: ClassKey = ClassKey(TypedNode::class)
    }
}
