/*
 * Builds the view for a solution page. It inflates a layout, takes its RecyclerView, adds a scroll
 * listener that schedules an exposure check once scrolling stops, and binds adapterTemplate to the
 * list through adapterTemplateBinder. When a material view is given, the list becomes the bottom
 * part of a collapse view that starts expanded.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.gwy.question.R
import com.vallenix.android.gwy.question.databinding.SolutionPageViewBinding
import com.vallenix.android.log.exposure.ViewExposureManager
import com.vallenix.android.question.common.view.QuestionCollapseView

class SolutionPageBuilder(
    val adapterTemplate: ItemVisibilityList,
    val adapterTemplateBinder: UserRepository,
    val activity: FragmentActivity
) {
    class ScrollExposureListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Exposure is checked only when scrolling settles to IDLE, not on every frame.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                ViewExposureManager.forView(recyclerView).scheduleCheckSoon()
            }
        }
    }

    /**
     * Each call adds a new listener, so attaching twice to one view schedules two checks per stop.
     */
    fun attachScrollListener(view: RecyclerView) {
        view.addOnScrollListener(ScrollExposureListener())
    }

    fun createView(container: ViewGroup, materialView: View? = null): View {
        // Passing false for attachToParent lets the container supply layout params while the
        // caller adds the returned view.
        val viewBinding =
            SolutionPageViewBinding.inflate(
                LayoutInflater.from(activity),
                container,
                false
            )
        val view = viewBinding.recyclerView
        attachScrollListener(view)
        adapterTemplateBinder.bind(adapterTemplate, view)
        // Without a material view, the caller receives the RecyclerView itself, not the binding
        // root.
        if (materialView == null) {
            return view
        }
        val collapseView = QuestionCollapseView(activity)
        // The default bottom height is 40% of the screen height; for example, 2000 px gives 800
        // px.
        collapseView.setMinBottomHeight(
            activity.resources.getDimensionPixelSize(
                R.dimen.question_bottom_view_collapsed_h
            )
        ).setDefaultBottomHeight(
            (ScreenUtils.getScreenHeight() * 0.4f).toInt()
        ).setUpView(materialView).setBottomView(view)
        collapseView.expand()
        return collapseView
    }
}
