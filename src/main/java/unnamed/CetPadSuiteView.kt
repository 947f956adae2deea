/*
 * Shows one question suite in a pad layout with three parts: a transition view, a material pane
 * and a scrolling question list, all from one view binding. createView must run first; until then
 * the binding is null and bindSuite does nothing. bindSuite connects the material pane and the
 * question list to the suite, the exercise state, the shared answer holder and the view model's
 * answer cache. Choices picked in the list go to onChoiceSelected, which saves and publishes the
 * answer. Index jumps from the material pane scroll the question list through jumpToIndex.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import com.vallenix.android.module.yingyu.english.exercise.databinding.CetEnglishExercisePadCommonQuestionSuiteViewBinding
import com.vallenix.android.module.yingyu.english.exercise.question.CetQuestionStateSyncer
import com.vallenix.android.module.yingyu.english.exercise.question.suiteview.ui.CetSuiteMaterialUI
import com.vallenix.android.module.yingyu.english.exercise.question.suiteview.ui.CetSuiteQuesitonsUI
import com.vallenix.android.module.yingyu.english.exercise.question.suiteview.ui.CetSuiteQuestionActionBarUI

class CetPadSuiteView(
    private val baseActivity: BaseActivity,
    private val chapterQuestionSuite: ChapterSuiteList,
    private val exerciseFeatures: ExerciseState,
    private val cetSuiteAnswerState: AnswerHolder,
    private val actionBarUI: CetSuiteQuestionActionBarUI,
    private val questionStateSyncer: CetQuestionStateSyncer
) : BaseQuestionSuiteFragment2() {

    /**
     * Null until createView inflates the layout, so bindSuite and jumpToIndex do nothing before
     * then.
     */
    private var binding: CetEnglishExercisePadCommonQuestionSuiteViewBinding? = null

    private val transitionUI = TransitionUI()
    private val materialUI = CetSuiteMaterialUI()
    private val questionsUI = CetSuiteQuesitonsUI()

    private fun onChoiceSelected(
        questionHost: ExerciseQuestionHost,
        question: EnglishQuestion,
        choices: IntArray,
    ) {
        // ChoiceUtils encodes the chosen indices into the single value the answer holds, and that
        // value is what gets saved.
        val answer = ChoiceAnswer(ChoiceUtils.encode(choices))
        questionHost.saveAnswer(question.id, answer)
        // publish the answer to the suite's answer state
        cetSuiteAnswerState.answers.value = answer
        // single-choice and judge questions move on once answered
        if (!CollectionUtils.isEmpty(choices) && (QuestionTypeUtils.isSingleAnswer(question.type) || QuestionTypeUtils.isJudge(
                question.type
            ))
        ) {
            // updateQuestionIndex runs 100 ms later on the content view's queue, and only for
            // single-answer or judge questions; an empty choice array never schedules it.
            getContentView().postDelayed({
                updateQuestionIndex(question)
            }, 100)
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = CetEnglishExercisePadCommonQuestionSuiteViewBinding.inflate(inflater, container, false)
        // The non-null assertion holds because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onHide() {
        super.onHide()
        // Stops material audio so it does not keep playing while the suite is hidden.
        materialUI.stopAudio()
    }

    override fun bindSuite(questionSuite: QuestionSuite) {
        val binding = this.binding ?: return
        transitionUI.bind(binding.viewTrans, questionSuite, exerciseFeatures)
        // Index requests from the material pane go through jumpToIndex, so they scroll the
        // question list below.
        materialUI.attach(
            this@CetPadSuiteView.viewLifecycleOwner,
            binding.questionMaterialView,
            questionSuite,
            exerciseFeatures,
            { questionId -> exerciseViewModel?.optionCache?.getAnswer(questionId) },
            { integer: Int -> jumpToIndex(integer) },
            cetSuiteAnswerState,
            true
        )
        // A choice from the list arrives as a pair of question and chosen indices, and
        // onChoiceSelected handles it with the exercise view model as the host that saves it.
        questionsUI.attach(
            baseActivity,
            viewLifecycleOwner,
            binding.questionRecyclerView,
            questionSuite,
            exerciseFeatures,
            { questionId -> exerciseViewModel.optionCache?.getAnswer(questionId) },
            { pair: Pair<EnglishQuestion, IntArray> ->
                onChoiceSelected(exerciseViewModel, pair.first, pair.second)
            },
            chapterQuestionSuite,
            actionBarUI,
            questionStateSyncer
        )
    }

    /**
     * Always reports position 0.
     */
    override fun getSuitePosition(): Int = 0

    /**
     * Puts item i at the very top of the list with zero offset. Nothing happens before inflation
     * or if the layout manager is not a LinearLayoutManager.
     */
    override fun jumpToIndex(i: Int) {
        (binding?.questionRecyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
            i, 0
        )
    }

    /**
     * No lookups here, because all views come from the binding.
     */
    override fun bindViews(view: View) { }
}
