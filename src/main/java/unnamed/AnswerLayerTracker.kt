/*
 * Sends two analytics events for an answer layer: a bare view event, and a click event that
 * carries the given action name.
 */
package unnamed

object AnswerLayerTracker {

    fun trackAnswerLayerView() {
        val eventKey = "yingyu_paper_paper_answerlayer"
        AnalyticsEventBuilder.obtain().submitRaw(eventKey)
    }

    fun trackAnswerClick(actionName: String) {
        val eventKey = "yingyu_paper_paper_answerlayer_click"
        AnalyticsEventBuilder.obtain()
            .putString("action_name", actionName)
            .submitRaw(eventKey)
    }
}
