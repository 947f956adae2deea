/*
 * Renders one English question inside a vertical LinearLayout that serves as the holder's item
 * view. render rebuilds everything: an index header with an action bar, then the views built by
 * EnglishQuestionViewFactory. refreshIfChanged joins the suite's current answers into a key and
 * calls render only when that key differs from the last one.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.arch.core.util.Function as Function3

import com.vallenix.android.business.split.question.data.answer.Answer
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import com.vallenix.android.module.yingyu.english.exercise.databinding.CetEnglishExercisePadQuestionIndexBinding
import com.vallenix.android.module.yingyu.english.exercise.question.suiteview.ui.CetSuiteQuestionActionBarUI
import com.vallenix.android.split.question.common.view.OptionPanel

class CetQuestionViewHolder(
    private val context: Context,
    private val parent: ViewGroup,
    private val question: EnglishQuestion,
    private val questionSuite: QuestionSuite,
    private val showTrans: Boolean,
    private val answerSupplier: Function3<Long, Answer>,
    private val editStateSupplier: Provider4<Boolean>? = null,
    private val choiceChangedListener: OptionPanel.ChoiceChangeListener? = null,
    private val chapterQuestionSuite: ChapterSuiteList,
    private val cetSuiteQuestionActionBarUI: CetSuiteQuestionActionBarUI,
    private val container: LinearLayout = LinearLayout(parent.context)
) : RecyclerView.ViewHolder(container) {
    /**
     * Null until the first refreshIfChanged, so that first call always renders; calling render
     * directly leaves this key unchanged.
     */
    private var renderedKey: String? = null

    /**
     * Full width and content height, stacking the header and question views top to bottom.
     */
    init {
        container.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        container.orientation = LinearLayout.VERTICAL
    }

    fun refreshIfChanged() {
        val key = EnglishAnswerJoiner.joinAnswers(questionSuite, answerSupplier)
        if (renderedKey != key) {
            renderedKey = key
            render()
        }
    }

    fun render() {
        // Clearing first keeps repeated renders from stacking duplicate views.
        container.removeAllViews()
        container.setPadding(0, DensityUtils.dp(10f), 0, DensityUtils.dp(15f))

        val questionBinding = CetEnglishExercisePadQuestionIndexBinding.inflate(
            LayoutInflater.from(parent.context), container, true
        )

        // The +1 turns the position from getQuestionIndex into a 1-based label, for example
        // position 2 of 10 questions shows 3/10.
        questionBinding.questionIndex.text = "${chapterQuestionSuite.getQuestionIndex(question.id) + 1}/${chapterQuestionSuite.questionCount()}"
        cetSuiteQuestionActionBarUI.bindBar(questionBinding.questionBar, question)

        val questionViews = EnglishQuestionViewFactory.createQuestionViews(
            context, question, showTrans,
            answerSupplier, editStateSupplier,
            choiceChangedListener, questionSuite
        )

        // Views whose createView returns null are skipped, and onViewCreated runs only after the
        // view has been added to the container.
        questionViews.forEach { questionView ->
            questionView.createView()?.let { view ->
                ViewUtils5.addChild(container, view)
                questionView.data?.onViewCreated(view)
            }
        }
    }
}
