/*
 * Declares an open BaseQuestionView subclass that adds no behavior.
 */
package unnamed

open class PlaceholderView : BaseQuestionView()
