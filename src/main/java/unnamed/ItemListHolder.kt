/*
 * TypedNode2 that also acts as ExerciseInputCallbacks and carries a mutable AnnotationData list,
 * which starts empty.
 */
package unnamed

class ItemListHolder : TypedNode2(), ExerciseInputCallbacks {
    val items: MutableList<AnnotationData> = mutableListOf()
}
