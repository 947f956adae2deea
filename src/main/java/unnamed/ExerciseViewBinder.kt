package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.exercise.objective.exercise.ExerciseActionBarUI
import com.vallenix.android.exercise.objective.exercise.ExerciseEvents
import com.vallenix.android.exercise.objective.exercise.ExerciseIndexLocator
import com.vallenix.android.exercise.objective.exercise.QuestionIndexUI
import com.vallenix.android.exercise.objective.exercise.QuestionsAdapter
import com.vallenix.android.exercise.objective.exercise.SmartPenInputComponent
import com.vallenix.android.exercise.timer.LearnTimeCollecter
import com.vallenix.android.gwy.question.databinding.ExerciseActivityBinding

/**
 * The objective exercise screen (one question a page in a ViewPager2), the non-pad twin of
 * PadExerciseUI: the pager, its index, the question bar, the smart pen input, then the extra UIs.
 */
class ExerciseViewBinder(
    private val dialogManager: DialogManager,
    private val questionsAdapter: QuestionsAdapter,
    private val questionIndexUI: QuestionIndexUI,
    private val actionBarUI: ExerciseActionBarUI,
    private val exerciseIndexLocator: ExerciseIndexLocator,
    private val positionState: PagePositionController,
    private val smartPenInputComponent: SmartPenInputComponent,
    private val postExerciseUI: ExerciseUIGroup,
    private val exerciseEvents: ExerciseEvents,
    private val baseActivity: BaseActivity,
    private val learnTimeCollecter: LearnTimeCollecter,
) : ExerciseRenderer {

    override fun onViewCreated(container: ViewGroup) {
        val binding = ExerciseActivityBinding.inflate(LayoutInflater.from(container.context), container, true)
        dialogManager.dismissCurrent()

        // The pager gets its adapter before the position state, the index and the bar attach to it.
        questionsAdapter.bindViewPager(binding.viewPager)
        positionState.bindViewPager2(binding.viewPager)
        questionIndexUI.attach(binding.questionIndex)
        actionBarUI.bind(binding.questionBar, binding.viewPager)
        exerciseIndexLocator.attachPositionState(positionState)
        smartPenInputComponent.attach(baseActivity.lifecycle, binding.viewPager)

        learnTimeCollecter.attach(1)
        StatusBarHelper.setFloatingStatusBar(baseActivity, container)
        ActivityHelper.configure(baseActivity)
        exerciseEvents.bind(baseActivity, baseActivity.intent?.extras)

        postExerciseUI.onViewCreated(container)
    }
}
