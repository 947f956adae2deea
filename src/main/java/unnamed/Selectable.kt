/*
 * Interface adding an acceptance test, label, hint and fc8 choices to ClassTypeBase.
 */
package unnamed

interface Selectable<out T> : ClassTypeBase, AnnotationHolder, Classifier {
    fun accepts(it: Any?): Boolean
    val label: String?
    val hint: String?
    val choices: List<fc8>
}
