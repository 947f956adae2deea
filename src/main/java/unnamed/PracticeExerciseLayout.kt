package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.exercise.timer.LearnTimeCollecter
import com.vallenix.android.split.exercise.objective.exercise.QuestionIndexUI
import com.vallenix.android.split.exercise.objective.exercise.QuickAskUI
import com.vallenix.android.split.exercise.objective.exercise.practice.PracticeExtraPageProvider
import com.vallenix.android.split.exercise.objective.exercise.practice.PracticeIndexManager
import com.vallenix.android.split.exercise.objective.exercise.practice.PracticeQuestionsAdapter
import com.vallenix.android.split.exercise.objective.exercise.practice.PracticeTimer
import com.vallenix.android.split.gwy.question.databinding.SplitExerciseWithExtraActivityBinding

/**
 * The split practice page (wrong and favourite questions): the question pager with its index, the
 * practice bar, quick ask and the "browse again" drawer at the end; the split twin of
 * PracticeExerciseController.
 */
class PracticeExerciseLayout(
    private val positionState: ViewPagerSync,
    private val chapterQuestionSuite: ChapterQuestionSuite,
    private val questionIndexUI: QuestionIndexUI,
    private val questionsAdapter: PracticeQuestionsAdapter,
    private val dialogManager: DialogManager,
    private val baseActivity: BaseActivity,
    private val actionBarView: ExerciseBarPagerBinder,
    private val quickAskUI: QuickAskUI,
    private val indexManager: PracticeIndexManager,
    private val practiceExtraPageProvider: PracticeExtraPageProvider,
    private val timer: PracticeTimer,
    private val userExerciseState: SolutionSource,
    private val learnTimeCollecter: LearnTimeCollecter,
) : ViewListener2 {

    override fun onViewCreated(root: ViewGroup) {
        val binding = SplitExerciseWithExtraActivityBinding.inflate(LayoutInflater.from(root.context), root, true)
        dialogManager.dismissCurrent()
        // The pager gets its adapter before the position state, the index manager and the bar
        // attach to it.
        questionsAdapter.bindViewPager(binding.viewPager)
        positionState.bindViewPager2(binding.viewPager)
        questionIndexUI.attach(binding.questionIndex)
        indexManager.attach(baseActivity, chapterQuestionSuite, positionState, userExerciseState, binding.viewPager)
        actionBarView.bindPager(binding.questionBar, binding.viewPager)
        quickAskUI.initHelper(root)
        practiceExtraPageProvider.bindExtraContainer(binding.drawer, binding.extra)
        timer.start()
        learnTimeCollecter.attach(LearnTimeScene.current())
        StatusBarHelper.setFloatingStatusBar(baseActivity, root)
    }
}
