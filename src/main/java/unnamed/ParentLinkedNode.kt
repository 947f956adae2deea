/*
 * Node with an optional parent link. Every instance, subclasses included, reports the single
 * QuestionViewMarkerType built for ParentLinkedNode.
 */
package unnamed

open class ParentLinkedNode(@JvmField val parent: ParentLinkedNode? = null) : QuestionViewMarker {

    final override val type: QuestionViewMarkerType
        get() = Companion.type

    companion object {
        @JvmField
        val type = QuestionViewMarkerType(ParentLinkedNode::class)
    }

}
