/*
 * Builds the split objective exercise page when the host calls onViewCreated, its only entry
 * point. It inflates the pager layout into the container and gives an ObjectiveExerciseContainer
 * activity a data source built over that pager and a bridge view model. It then wires the page's
 * collaborators to the pager and its views, starts learn-time collection and sets up the
 * activity's window. It attaches exercise events with the launch extras, and the post-exercise
 * group gets the container last. Every collaborator arrives through the constructor, and nothing
 * is kept between calls.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.exercise.timer.LearnTimeCollecter
import com.vallenix.android.split.exercise.objective.exercise.ExerciseEvents
import com.vallenix.android.split.exercise.objective.exercise.ExerciseIndexLocator
import com.vallenix.android.split.exercise.objective.exercise.ObjectiveExerciseContainer
import com.vallenix.android.split.exercise.objective.exercise.QuestionIndexUI
import com.vallenix.android.split.exercise.objective.exercise.QuestionsAdapter
import com.vallenix.android.split.exercise.objective.exercise.SmartPenInputComponent
import com.vallenix.android.split.gwy.question.databinding.SplitExerciseActivityBinding

/**
 * The split objective exercise page: the split twin of ExerciseViewBinder, on the split pager
 * layout. The container activity gets its data source as in QuestionTimeLimitViewListener.
 */
class ExerciseViewListener(
    private val dialogManager: DialogManager,
    private val questionsAdapter: QuestionsAdapter,
    private val questionIndexUI: QuestionIndexUI,
    private val actionBarUI: ExerciseBarPagerBinder,
    private val exerciseIndexLocator: ExerciseIndexLocator,
    private val positionState: ViewPagerSync,
    private val smartPenInputComponent: SmartPenInputComponent,
    private val postExerciseUI: ExerciseUIGroup,
    private val exerciseEvents: ExerciseEvents,
    private val baseActivity: BaseActivity,
    private val bridgeExerciseViewModelFactory: BridgeExerciseViewModelProvider,
    private val learnTimeCollecter: LearnTimeCollecter,
) : ViewListener2 {

    override fun onViewCreated(container: ViewGroup) {
        // Inflating with attachToParent set to true adds the layout to the container here, so the
        // binding's root must not be added again.
        val binding = SplitExerciseActivityBinding.inflate(LayoutInflater.from(container.context), container, true)
        (baseActivity as? ObjectiveExerciseContainer)?.delegate =
            BridgeExerciseDataSource(binding.viewPager, bridgeExerciseViewModelFactory.createViewModel(baseActivity))
        // Whatever dialog the manager shows is dismissed before the page is wired.
        dialogManager.dismissCurrent()

        // The pager gets its adapter before the position state, the index and the bar attach to it.
        questionsAdapter.bindViewPager(binding.viewPager)
        positionState.bindViewPager2(binding.viewPager)
        questionIndexUI.attach(binding.questionIndexView)
        actionBarUI.bindPager(binding.questionBar, binding.viewPager)
        exerciseIndexLocator.attach()
        // The pen input follows the activity's lifecycle, not the container's.
        smartPenInputComponent.attach(baseActivity.lifecycle, binding.viewPager)

        learnTimeCollecter.attach(1)
        StatusBarHelper.setFloatingStatusBar(baseActivity, container)
        ActivityHelper.configure(baseActivity)
        // A missing intent passes null extras on instead of failing.
        exerciseEvents.attach(baseActivity, baseActivity.intent?.extras)

        // The post-exercise group runs after the page's own wiring and gets the same container.
        postExerciseUI.onViewCreated(container)
    }
}
