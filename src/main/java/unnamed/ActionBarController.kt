package unnamed

import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.split.exercise.objective.exercise.ExerciseActionBarUI
import com.vallenix.android.split.gwy.question.exercise.ketang.ForceSubmitListener
import com.vallenix.android.split.question.common.view.ExerciseBar

/**
 * The class-exercise bar: the split twin of ForceSubmitPresenter. Binds the exercise bar, then
 * listens for the teacher's force-submit.
 */
class ActionBarController(
    private val actionBarUI: ExerciseActionBarUI,
    private val forceSubmitListener: ForceSubmitListener,
) : ExerciseBarPagerBinder {

    override fun bindPager(bar: ExerciseBar, pager: ViewPager2) {
        actionBarUI.bindPager(bar, pager)
        forceSubmitListener.observeLifecycle()
    }
}
