/*
 * Holds mutable practice view flags and paging values; reset restores the initial defaults.
 */
package unnamed

class PracticeViewState {
    var showHints: Boolean = true
    var showAnswers: Boolean = true
    var isLocked: Boolean = false
    var pageSize = 1
    var position = 0

    fun reset() {
        showHints = true
        showAnswers = true
        isLocked = false
        pageSize = 1
        position = 0
    }
}
