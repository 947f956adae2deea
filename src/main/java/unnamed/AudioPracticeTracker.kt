/*
 * Hooks audio-view callbacks into click logging and submits analytics events for a practice action
 * and for the listen-text page.
 */
package unnamed

import com.vallenix.android.cet.exercise.question.tab.view.QuestionBottomAudioView

object AudioPracticeTracker {

    fun bindClickListener(audioView: QuestionBottomAudioView) {
        // Wraps whatever listener is already set, so calling this twice on one view logs each
        // event twice.
        val clickListener = audioView.clickListener
        audioView.clickListener = AudioListenerWrapper(clickListener)
    }

    @JvmStatic
    fun trackListenPracticeClick(actionName: String?) {
        AnalyticsEventBuilder.obtain()
            .putString("action_name", actionName)
            .submitRaw("yingyu_paper_listen_practice_click")

    }

    fun trackListenTextPage(prePage: String) {
        AnalyticsEventBuilder.obtain()
            .putString("prev_page", prePage)
            .submitRaw("yingyu_paper_listen_text")
    }

}
