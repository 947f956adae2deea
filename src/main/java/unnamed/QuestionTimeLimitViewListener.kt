/*
 * Builds the time-limited exercise screen when its view is created. It closes the current dialog
 * and inflates the exercise layout into the container. It then wires the adapter, index UI, action
 * bar and control UI to the same ViewPager2. When the activity is an ObjectiveExerciseContainer,
 * it also gets a BridgeExerciseDataSource that links that pager to a newly created view model.
 * Learn-time collection is attached last, after the back handler is registered.
 */
package unnamed

import android.view.ViewGroup
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.split.exercise.objective.exercise.ObjectiveExerciseContainer
import com.vallenix.android.split.exercise.objective.exercise.QuestionIndexUI
import com.vallenix.android.exercise.timer.LearnTimeCollecter
import com.vallenix.android.split.gwy.question.databinding.SplitExerciseActivityBinding
import com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.normal.exercise.QuestionTimeLimitAdapter
import com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.normal.exercise.QuestionTimeLimitControlUI

class QuestionTimeLimitViewListener(
    private val questionAdapter: QuestionTimeLimitAdapter,
    private val questionIndexUI: QuestionIndexUI,
    private val actionBarUI: ExerciseBarBinder3,
    private val baseActivity: BaseActivity,
    private val dialogManager: DialogManager,
    private val controlUI: QuestionTimeLimitControlUI,
    private val bridgeExerciseViewModelFactory: BridgeExerciseViewModelProvider,
    private val learnTimeCollecter: LearnTimeCollecter
) : ViewListener2 {

    override fun onViewCreated(container: ViewGroup) {
        dialogManager.dismissCurrent()

        // Inflated with attachToParent set to true, so the layout is added to the container here.
        val binding = SplitExerciseActivityBinding.inflate(baseActivity.layoutInflater, container, true)
        attachDataSource(baseActivity, binding)

        questionAdapter.bindViewPager(binding.viewPager)
        questionIndexUI.attach(binding.questionIndexView, true)
        actionBarUI.bindBar(binding.questionBar, binding.viewPager)
        controlUI.bind(binding.questionBar, binding.viewPager)
        controlUI.registerBackHandler()

        learnTimeCollecter.attach(1)
    }

    private fun attachDataSource(activity: BaseActivity, binding: SplitExerciseActivityBinding) {
        // Activities that are not an ObjectiveExerciseContainer get no data source, and no view
        // model is created for them.
        val containerDelegate = activity as? ObjectiveExerciseContainer
        if (containerDelegate == null) {
            return
        }
        // A new view model is made on every call, and the delegate it feeds replaces any delegate
        // the container already had.
        val viewModel = bridgeExerciseViewModelFactory.createViewModel(activity)
        containerDelegate.delegate = BridgeExerciseDataSource(binding.viewPager, viewModel)
    }
}
