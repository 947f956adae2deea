package unnamed

/**
 * Click events of the grammar (yufa) subject pages: each action is recorded as a click by its name.
 */
object YuFaSubjectTrackManager {
    fun trackEvent(action: String) {
        AnalyticsEventBuilder.recordClick(action)
    }
}
