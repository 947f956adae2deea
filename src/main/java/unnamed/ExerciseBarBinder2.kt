/*
 * Binds an ExerciseBar to a ViewPager2 through the action bar UI and adds a video button to the
 * bar's container. After binding, it starts the force-submit listener watching the lifecycle.
 * Binding to a legacy ViewPager is left to the interface's default.
 */
package unnamed

import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.split.exercise.objective.exercise.ExerciseActionBarUI
import com.vallenix.android.split.gwy.question.exercise.ketang.ForceSubmitListener
import com.vallenix.android.split.question.common.view.ExerciseBar

class ExerciseBarBinder2 constructor(val actionBarView: ExerciseActionBarUI, val forceSubmitListener: ForceSubmitListener) : ExerciseBarPagerBinder {
    companion object Companion {
        /**
         * Adds the video button to the container that the exercise bar hands to applyToContainer.
         */
        fun onLayoutReady(layout: FrameLayout) {
            VideoButtonHelper.addVideoButton(layout)
        }
    }
    override fun bindLegacyPager(bar: ExerciseBar, pager: ViewPager, v: List<Long>) {
        super.bindLegacyPager(bar, pager, v)
    }
    /**
     * The order is: attach the action bar to the pager, add the video button to the bar's
     * container, then start observing the lifecycle for forced submission.
     */
    override fun bindPager(exerciseBar: ExerciseBar, viewPager: ViewPager2) {
        this.actionBarView.bindPager(exerciseBar, viewPager)
        exerciseBar.applyToContainer { layout -> onLayoutReady(layout) }
        this.forceSubmitListener.observeLifecycle()
    }
}
