/*
 * Sets up a practice exercise screen when its root view is created. onViewCreated inflates the
 * layout into the root and closes any open dialog. It then connects the adapter, position state,
 * index manager and action bar to one ViewPager, and binds the index, quick-ask and extra-drawer
 * UI. Last, it starts the practice timer, begins learn-time collection for the current scene and
 * floats the status bar over the root.
 */
package unnamed

import com.vallenix.android.exercise.objective.exercise.ExerciseActionBarUI

import android.view.LayoutInflater
import android.view.ViewGroup
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.exercise.objective.exercise.QuestionIndexUI
import com.vallenix.android.exercise.objective.exercise.QuickAskUI
import com.vallenix.android.exercise.objective.exercise.practice.PracticeExtraPageProvider
import com.vallenix.android.exercise.objective.exercise.practice.PracticeIndexManager
import com.vallenix.android.exercise.objective.exercise.practice.PracticeQuestionsAdapter
import com.vallenix.android.exercise.objective.exercise.practice.PracticeTimer
import com.vallenix.android.exercise.objective.solution.UserExerciseState
import com.vallenix.android.exercise.timer.LearnTimeCollecter
import com.vallenix.android.gwy.question.databinding.ExerciseWithExtraActivityBinding

class PracticeExerciseController(
    private val exerciseFeatures: DataService,
    private val positionState: PagePositionController,
    private val chapterQuestionSuite: ChapterQuestionSuite2,
    private val questionIndexUI: QuestionIndexUI,
    private val questionsAdapter: PracticeQuestionsAdapter,
    private val dialogManager: DialogManager,
    private val baseActivity: BaseActivity,
    private val actionBarView: ExerciseActionBarUI,
    private val quickAskUI: QuickAskUI,
    private val indexManager: PracticeIndexManager,
    private val practiceExtraPageProvider: PracticeExtraPageProvider,
    private val timer: PracticeTimer,
    private val userExerciseState: UserExerciseState,
    private val learnTimeCollecter: LearnTimeCollecter,
) : ExerciseRenderer {
    override fun onViewCreated(root: ViewGroup) {
        // Passing true attaches the inflated layout to root right away, so the binding's views are
        // already on screen for the calls below.
        val binding = ExerciseWithExtraActivityBinding.inflate(LayoutInflater.from(root.context), root, true)
        dialogManager.dismissCurrent()
        // The adapter, position state, index manager and action bar all get the same
        // binding.viewPager, so they work on one pager instance.
        questionsAdapter.bindViewPager(binding.viewPager)
        positionState.bindViewPager2(binding.viewPager)
        questionIndexUI.attach(binding.questionIndex)
        indexManager.attach(
            baseActivity,
            chapterQuestionSuite,
            positionState,
            userExerciseState,
            binding.viewPager
        )
        actionBarView.bind(binding.questionBar, binding.viewPager)
        quickAskUI.attachQuickAsk(root)
        practiceExtraPageProvider.attach(binding.drawer, binding.extra)
        // Timing starts on each onViewCreated call, only after every view above is bound.
        timer.start()
        learnTimeCollecter.attach(LearnTimeScene.current())
        // The floating status bar is set on root, which by now holds the inflated layout.
        StatusBarHelper.setFloatingStatusBar(baseActivity, root)
    }
}
