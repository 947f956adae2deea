/*
 * Builds the item views for an English question: an option panel, the question text, its
 * description and its material. The text and material renders are UbbContentRender instances with
 * fixed sizes and colours. createTextRender either puts the question order in front in bold or
 * bolds paragraphs through QuestionTextFormatter.
 */
package unnamed

import unnamed.Provider4 as Provider3

import android.content.Context
import android.widget.ScrollView
import com.vallenix.android.business.split.question.data.answer.Answer
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import com.vallenix.android.module.yingyu.english.exercise.R
import com.vallenix.android.split.question.common.view.OptionPanel
import androidx.arch.core.util.Function as Function3

object QuestionViewFactory3 {
    fun createQuestionView(
        context: Context,
        question: EnglishQuestion,
        showTrans: Boolean,
        answerSupplier: Function3<Long, Answer>?,
        editStateSupplier: Provider3<Boolean>?,
        choiceChangedListener: OptionPanel.ChoiceChangeListener?,
        questionSuite: QuestionSuite?,
    ): BaseItemView? {
        // Questions without options get no panel, so callers must handle null.
        if (CollectionUtils.isNullOrEmpty(QuestionUtils.getOptions(question))) {
            return null
        }
        return QuestionOptionPanelBinder(
            context,
            question,
            showTrans,
            answerSupplier,
            editStateSupplier,
            choiceChangedListener,
            questionSuite
        )
    }

    fun createTextRender(
        context: Context,
        question: EnglishQuestion,
        parentScrollView: ScrollView? = null
    ): BaseItemView {
        // A null formatter result becomes an empty string, so the regex steps below always get
        // text.
        var text = QuestionTextFormatter.markMultipleChoice(question.type, question.content).orEmpty()
        val questionOrder = question.questionOrder
        text = if (questionOrder > 0) {
            prependQuestionOrder(text, questionOrder)
        } else {
            QuestionTextFormatter.boldParagraphs(text)
        }
        return UbbContentRender(context, text, parentScrollView)
            .setTextSize(DimenUtils.dpToPx(context, 16f))
            .setTextColor(context.getResources().getColor(R.color.fb_black))
    }

    fun createDescRender(
        context: Context,
        question: EnglishQuestion,
        answer: Answer? = null,
        parentScrollView: ScrollView? = null
    ): BaseItemView {
        // This size comes from a dimension resource in pixels, truncated to Int, unlike the
        // dp-converted sizes of the other renders.
        val textSize = context.getResources()
            .getDimension(R.dimen.cet_english_exercise_question_text_size).toInt()
        return QuestionDescRender(context, question, answer, parentScrollView)
            .setTextSize(textSize)
            .setShowType(false)
    }

    fun createMaterialRender(
        context: Context,
        question: EnglishQuestion,
        parentScrollView: ScrollView? = null
    ): BaseItemView? {
        // No UBB material text means no render at all.
        val material = QuestionUtils.getUbbText(question, true) ?: return null
        return UbbContentRender(context, material, parentScrollView)
            .setTextSize(DimenUtils.dpToPx(context, 15f))
            .setTextColor(context.getResources().getColor(R.color.fb_gray))
    }

    /**
     * Only the first [p] and the first [/p] are replaced, so only the opening paragraph is
     * numbered and bolded. Example: "[p]Read[/p][p]More[/p]" with index 2 becomes "[p][b]2.
     * Read[/b][/p][p]More[/p]".
     */
    fun prependQuestionOrder(ubb: String, showIndex: Int): String {
        return "\\[p\\]".toRegex().replaceFirst(ubb, "[p][b]${showIndex}. ")
            .let { "\\[/p\\]".toRegex().replaceFirst(it, "[/b][/p]") }
    }
}
