package unnamed

/**
 * Raised by OptionExcludeStorage when an option exclusion changes, so the question-group popup
 * (PopQuestionsGroupUI) can tell whether anything changed while it was open; it resets it after
 * reading.
 */
class OptionExcludeSentry {
    private var triggered = false

    fun refresh() {
        triggered = true
    }

    fun isTriggered(): Boolean = triggered

    fun reset() {
        triggered = false
    }
}
