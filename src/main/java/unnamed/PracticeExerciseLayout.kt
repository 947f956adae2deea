package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.split.exercise.objective.exercise.QuestionIndexUI
import com.vallenix.android.split.exercise.objective.exercise.QuickAskUI
import com.vallenix.android.split.exercise.objective.exercise.practice.PracticeExtraPageProvider
import com.vallenix.android.split.exercise.objective.exercise.practice.PracticeIndexManager
import com.vallenix.android.split.exercise.objective.exercise.practice.PracticeQuestionsAdapter
import com.vallenix.android.split.exercise.objective.exercise.practice.PracticeTimer
import com.vallenix.android.exercise.timer.LearnTimeCollecter
import com.vallenix.android.split.gwy.question.databinding.SplitExerciseWithExtraActivityBinding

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
    override fun bindView(root: ViewGroup) {
        // attachToRoot is true, so the layout is added to root here. Every step below works on
        // views from this binding.
        val binding = SplitExerciseWithExtraActivityBinding.inflate(
            LayoutInflater.from(root.context),
            root,
            true,
        )

        // Any dialog still showing is dismissed before the new pager is wired up.
        dialogManager.dismissCurrent()
        // The adapter, position sync, index manager and action bar all share binding.viewPager.
        questionsAdapter.attachViewPager(binding.viewPager)
        positionState.bindViewPager2(binding.viewPager)
        questionIndexUI.attach(binding.questionIndex)

        indexManager.bind(
            baseActivity,
            chapterQuestionSuite,
            positionState,
            userExerciseState,
            binding.viewPager,
        )

        actionBarView.bindPager(binding.questionBar, binding.viewPager)
        quickAskUI.initHelper(root)

        practiceExtraPageProvider.bindExtraContainer(
            binding.drawer,
            binding.extra,
        )

        // Timing starts only after every view is bound. Each bindView call starts the timer and
        // learn-time collection again.
        timer.start()
        learnTimeCollecter.attach(LearnTimeSources.create())

        // This runs last, once the layout is inflated into root and every part is bound.
        ContainerUtils.attach(baseActivity, root)
    }
}
