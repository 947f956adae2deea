/*
 * Drives a favorite toggle view for one question id. bind stores the view and callback and replays
 * the last id through update, so update may be called before a view exists. update shows the view
 * only for positive ids and takes its selected state from the store. It installs a click handler
 * that flips the state, saves it and notifies the callback, and it can schedule the mark guide.
 */
package unnamed

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import androidx.core.util.Consumer as Consumer3

class MarkController(private val markState: QuestionCollectStore, private val guideManager: ActivityHelper3) {
    private var markView: View? = null
    private var markId: Long = 0
    var callback: Consumer3<Boolean>? = null
    fun bind(view: View, callback: Consumer3<Boolean>?) {
        this.markView = view
        this.callback = callback
        // Replays the stored id. Before any update it is 0, so the view is hidden.
        update(markId)
    }

    fun bind(view: View) {
        bind(view, null)
    }

    fun update(markId: Long, guide: Boolean = true, listener: Consumer3<Boolean>? = null) {
        this.markId = markId
        // With no view bound yet, only the id is remembered.
        val markView = markView ?: return
        if (markId > 0) {
            markView.setVisibility(View.VISIBLE)
            markView.setSelected(markState.isFavorite(markId))
            listener?.accept(markView.isSelected())
            // The handler reads the callback field when clicked, so a callback set by a later bind
            // is the one called.
            markView.setOnClickListener { view: View? ->
                markView.setSelected(!markView.isSelected())
                markState.setFavorite(markId, markView.isSelected())
                callback?.accept(
                    markView.isSelected()
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            if (guide) {
                // guide defaults to true, so the replay in bind also schedules the guide 100 ms
                // later.
                markView.postDelayed({ showGuide() }, 100)
            }
        } else {
            markView.setVisibility(View.GONE)
        }
    }

    private fun showGuide() {
        ExerciseMarkGuide.showMarkGuideAt(guideManager, markView)
    }
}
