package unnamed

import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.exercise.objective.exercise.ExerciseActionBarUI
import com.vallenix.android.gwy.question.exercise.ketang.ForceSubmitListener
import com.vallenix.android.split.question.common.view.ExerciseBar

class ForceSubmitPresenter(
    private val actionBarView: ExerciseActionBarUI,
    private val forceSubmitListener: ForceSubmitListener,
    private val isEngineStarted: Boolean
) : ExerciseActionBarUI {
    /**
     * The bar is decorated only after the engine has started. The stop listener is registered
     * either way and receives the same flag.
     */
    override fun bind(exerciseBar: ExerciseBar, viewPager: ViewPager2) {
        actionBarView.bind(exerciseBar, viewPager)
        if (isEngineStarted) {
            exerciseBar.applyToContainer {
                VideoButtonHelper.addVideoButton(it)
            }
        }
        forceSubmitListener.listenToTeacherStopExercise(isEngineStarted)
    }
}
