/*
 * Builds the exercise screen in one call to onViewCreated: it inflates the layout into the
 * container and hands the pager, index strip, question bar and container to the collaborators it
 * was given. The class holds no state beyond those references.
 */
package unnamed

import com.vallenix.android.exercise.objective.exercise.ExerciseActionBarUI

import android.view.LayoutInflater
import android.view.ViewGroup
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.exercise.objective.exercise.ExerciseEvents
import com.vallenix.android.exercise.objective.exercise.ExerciseIndexLocator
import com.vallenix.android.exercise.objective.exercise.QuestionIndexUI
import com.vallenix.android.exercise.objective.exercise.QuickAskUI
import com.vallenix.android.exercise.objective.exercise.recite.ReciteQuestionsAdapter
import com.vallenix.android.exercise.timer.LearnTimeCollecter
import com.vallenix.android.gwy.question.databinding.ExerciseActivityBinding

class ExerciseLayoutController(
    dialogManager: DialogManager,
    questionsAdapter: ReciteQuestionsAdapter,
    questionIndexUI: QuestionIndexUI,
    exerciseActionBarUI: ExerciseActionBarUI,
    exerciseIndexLocator: ExerciseIndexLocator,
    baseActivity: BaseActivity,
    positionState: PagePositionController,
    quickAskUI: QuickAskUI,
    exerciseEvents: ExerciseEvents,
    learnTimeCollecter: LearnTimeCollecter,
) : ExerciseRenderer {

    private val dialogManager = dialogManager
    private val questionsAdapter = questionsAdapter
    private val questionIndexUI = questionIndexUI
    private val actionBarUI = exerciseActionBarUI
    private val exerciseIndexLocator = exerciseIndexLocator
    private val activity = baseActivity
    private val positionState = positionState
    private val quickAskUI = quickAskUI
    private val exerciseEvents = exerciseEvents
    private val learnTimeCollecter = learnTimeCollecter

    override fun onViewCreated(container: ViewGroup) {
        // With attachToRoot true the layout joins the container at once, so the views the helpers
        // below receive are already in the hierarchy.
        val binding = ExerciseActivityBinding.inflate(
            LayoutInflater.from(container.context),
            container, true
        )

        dialogManager.dismissCurrent()

        questionsAdapter.bindViewPager(binding.viewPager)

        // The adapter, the position controller and the action bar all receive the same ViewPager
        // instance, so they act on one pager.
        positionState.bindViewPager2(binding.viewPager)
        questionIndexUI.attach(binding.questionIndex)

        actionBarUI.bind(binding.questionBar, binding.viewPager)
        // The locator gets the position controller only after that controller has been bound to
        // the pager.
        this.exerciseIndexLocator.attachPositionState(positionState)
        quickAskUI.attachQuickAsk(container)

        StatusBarHelper.setFloatingStatusBar(activity, container)
        ActivityHelper.configure(activity)

        // Extras are null when the activity has no intent or the intent has none; that null is
        // passed on as is.
        exerciseEvents.bind(activity, activity.intent?.extras)
        // The argument 1 is passed as a fixed value.
        learnTimeCollecter.attach(1)
    }

}
