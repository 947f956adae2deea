/*
 * A pad-mode list holder that draws one English question under its index bar and draws it again
 * only when the suite's answers change. refresh builds a key from the cached answer of every
 * question in the suite and compares it with the key it last drew. On a change, renderOptions
 * fills the container again with the index bar and a new EnglishQuestionView. exerciseViewModel
 * supplies both the answer cache and the index counter, and editableSupplier is read again on each
 * render.
 */
package unnamed

import unnamed.Provider4 as Provider3

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.answer.Answer
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import com.vallenix.android.module.kaoyan.english.exercise.databinding.KaoyanEnglishExercisePadQuestionIndexBinding
import com.vallenix.android.module.kaoyan.english.exercise.question.EnglishQuestionView
import com.vallenix.android.module.kaoyan.english.exercise.question.padmode.ui.EnglishPadQuestionActionBarUI
import com.vallenix.android.split.question.common.view.OptionPanel

/**
 * 平板模式下单个题目的 holder。
 *
 * - 每次渲染都会整体移除子视图
 */
class EnglishQuestionViewHolder(
    private val parent: ViewGroup,
    private val question: EnglishQuestion,
    private val questionSuite: QuestionSuite,
    private val exerciseViewModel: QuestionSuiteProvider,
    private val actionBarUi: EnglishPadQuestionActionBarUI,
    private val choiceListener: OptionPanel.ChoiceChangeListener,
    private val editableSupplier: Provider3<Boolean>?,
    private val optionsContainer: LinearLayout = LinearLayout(parent.context)
) : RecyclerView.ViewHolder(optionsContainer) {

    /**
     * The container is this holder's itemView, so it must fill the row's width and stack the bar
     * above the question.
     */
    init {
        this.optionsContainer.orientation = LinearLayout.VERTICAL
        this.optionsContainer.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Appends the string form of each question's answer in suite order, so a missing answer adds
     * "null". The key reflects the whole suite, so a change to a sibling question's answer also
     * triggers a new render.
     */
    private fun buildAnswerKey(suite: QuestionSuite, answerSupplier: Mapper<Long, Answer>): String {
        val builder = StringBuilder()
        for (question in suite.questions) {
            builder.append(answerSupplier.invoke(question.id))
        }
        return builder.toString()
    }

    /**
     * Starts null, so the first refresh always renders, because buildAnswerKey never returns null.
     */
    private var lastRenderKey: String? = null

    /**
     * 刷新答案状态，判断是否需要重新渲染选项。
     */
    fun refresh() {
        val answerKey = buildAnswerKey(questionSuite) { lookupAnswer(it) }
        if (lastRenderKey != answerKey) {
            lastRenderKey = answerKey
            renderOptions()
        }
    }
 
    /**
     * Gives null when the view model has no option cache yet.
     */
    private fun lookupAnswer(questionId: Long): Answer? = exerciseViewModel.getOptionCache()?.getAnswer(questionId)

    private fun renderOptions() {
        optionsContainer.removeAllViews()

        optionsContainer.setPadding(0, DimenUtils.dpToPx(10), 0, DimenUtils.dpToPx(15))

        val inflater = LayoutInflater.from(parent.context)
        val questionIndexBinding = KaoyanEnglishExercisePadQuestionIndexBinding.inflate(inflater, optionsContainer, true)
        val cursor = exerciseViewModel.getLayoutHelper()
        // The index is zero-based, so the first of five questions shows "1/5".
        questionIndexBinding.questionIndex.text = "${cursor.getQuestionIndex(question.getId()) + 1}/${cursor.questionCount()}"
        actionBarUi.bindExerciseBar(questionIndexBinding.questionBar, question)
        val view = EnglishQuestionView(optionsContainer.context)

        view.renderQuestion(
            question,
            exerciseViewModel.getOptionCache()?.getAnswer(question.getId()),
            exerciseViewModel,
            choiceListener
        ) { resolveEditable(it) }
        // With no supplier, the question stays editable.
        view.setEditable(editableSupplier?.get() ?: true)
        optionsContainer.addView(view)
    }

    /**
     * renderQuestion gets this as a per-question callback that answers with
     * QuestionFilters.isQuestionVisible.
     */
    private fun resolveEditable(question: Question) = QuestionFilters.isQuestionVisible(question)
}
