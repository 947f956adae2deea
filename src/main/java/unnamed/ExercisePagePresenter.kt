/*
 * Builds the exercise screen once its container view exists. It inflates the layout into the
 * container, then hands the same ViewPager and child views to each injected collaborator, so
 * paging, the question index and the action bar are wired to one pager. When the hosting activity
 * is an ObjectiveExerciseContainer, it also gives the activity a delegate backed by a new view
 * model. All wiring happens in onViewCreated, so every collaborator passed to the constructor is
 * used from that one call.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.split.exercise.objective.exercise.ExerciseEvents
import com.vallenix.android.split.exercise.objective.exercise.ExerciseIndexLocator
import com.vallenix.android.split.exercise.objective.exercise.ObjectiveExerciseContainer
import com.vallenix.android.split.exercise.objective.exercise.QuestionIndexUI
import com.vallenix.android.split.exercise.objective.exercise.QuickAskUI
import com.vallenix.android.split.exercise.objective.exercise.recite.ReciteQuestionsAdapter
import com.vallenix.android.exercise.timer.LearnTimeCollecter
import com.vallenix.android.split.gwy.question.databinding.SplitExerciseActivityBinding

class ExercisePagePresenter(
    val dialogManager: DialogManager,
    val questionsAdapter: ReciteQuestionsAdapter,
    val questionIndexUI: QuestionIndexUI,
    val exerciseActionBarUI: ExerciseBarPagerBinder,
    val exerciseIndexLocator: ExerciseIndexLocator,
    val baseActivity: BaseActivity,
    val positionState: ViewPagerSync,
    val quickAskUI: QuickAskUI,
    val exerciseEvents: ExerciseEvents,
    val bridgeExerciseViewModelFactory: BridgeExerciseViewModelProvider,
    val learnTimeCollecter: LearnTimeCollecter,
) : ViewListener2 {

    override fun onViewCreated(container: ViewGroup) {
        // Inflated with attachToRoot true, so the layout is added to container directly.
        val binding = SplitExerciseActivityBinding.inflate(LayoutInflater.from(container.context), container, true)
        // The activity's delegate is set here, before any collaborator below receives the pager.
        bindViewModel(baseActivity, binding)
        dialogManager.dismissCurrent()

        // The adapter, the position sync and the action bar all receive the same viewPager
        // instance.
        questionsAdapter.bindViewPager(binding.viewPager)
        positionState.bindViewPager2(binding.viewPager)
        questionIndexUI.attach(binding.questionIndexView)
        exerciseActionBarUI.bindPager(binding.questionBar, binding.viewPager)
        exerciseIndexLocator.attach()
        quickAskUI.initHelper(container)
        StatusBarHelper.setFloatingStatusBar(baseActivity, container)
        ActivityHelper.attach(baseActivity)

        // The extras are null when the activity has no intent.
        exerciseEvents.attach(baseActivity, baseActivity.intent?.extras)
        learnTimeCollecter.attach(1)
    }

    /**
     * Does nothing for other activities. For an ObjectiveExerciseContainer, it creates a view
     * model from the activity and wraps it together with the pager as the delegate.
     */
    fun bindViewModel(activity: BaseActivity, binding: SplitExerciseActivityBinding) {
        if (activity is ObjectiveExerciseContainer) {
            val viewPager = binding.viewPager
            activity.delegate = BridgeExerciseDataSource(viewPager, bridgeExerciseViewModelFactory.createViewModel(activity))
        }
    }

    /**
     * Adds nothing to the inherited behavior.
     */
    override fun onAttach(activity: BaseActivity) {
        super.onAttach(activity)
    }
}
