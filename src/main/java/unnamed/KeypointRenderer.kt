package unnamed

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.cet.exercise.KeypointDetailViewModel
import com.vallenix.android.cet.exercise.R
import com.vallenix.android.cet.exercise.report.KeypointDetail
import com.vallenix.android.cet.question.view.CetExpandableCardView
import com.vallenix.android.split.question.common.render.ContentRender

/**
 * The solution page's 考点 card: loads the question's keypoint (its name, its path in the keypoint
 * tree and how often it is examined) through the activity's KeypointDetailViewModel and shows it.
 * A question without a keypoint (id 0) shows nothing.
 */
class KeypointRenderer(
    val activity: FragmentActivity,
    val owner: LifecycleOwner,
    val tiCourse: String?,
    val keypointId: Long,
    val shortSource: String?
) : ContentRender() {

    var contentView: View? = null

    override fun load() {
        if (keypointId <= 0) {
            notifyView(null)
            return
        }
        val viewModel = ViewModelProvider(
            activity, KeypointDetailViewModel.KeypointDetailViewModelFactory(tiCourse)
        ).get(KeypointDetailViewModel::class.java)
        viewModel.getDetailLiveData(keypointId).observe(owner) { renderKeypoint(this, it) }
        viewModel.loadKeypointDetail(keypointId, false)
    }

    override fun createView(): View? = contentView

    companion object {
        /** A null detail (or renderer) keeps what is shown. */
        @JvmStatic
        fun renderKeypoint(renderer: KeypointRenderer?, keypoint: KeypointDetail?) {
            if (renderer == null || keypoint?.keypoint == null) {
                return
            }
            val activity = renderer.activity
            // The path runs from the root to the keypoint: "阅读 > 细节题".
            val names = keypoint.path?.mapNotNull { it?.name }?.takeIf { it.isNotEmpty() }
                ?: listOf(keypoint.keypoint.name ?: "")
            val textView = TextView(activity)
            textView.text = names.joinToString(" > ") +
                if (keypoint.frequency > 0) "\n考频 ${keypoint.frequency}" else ""
            textView.textSize = 14f
            textView.setLineSpacing(DimenUtils.dpToPxFloat(5f), 1f)
            textView.setTextColor(activity.resources.getColor(R.color.cet_exercise_small_title))
            val card = CetExpandableCardView(activity)
            card.setTitle("考点")
            card.setContent(textView)
            card.expand()
            val layout = LinearLayout(activity)
            layout.orientation = LinearLayout.VERTICAL
            layout.addView(card)
            renderer.contentView = layout
            renderer.notifyView(layout)
        }
    }
}
