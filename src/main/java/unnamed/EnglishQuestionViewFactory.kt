/*
 * Builds the ordered list of item views for one English question: the numbered stem when the
 * question has content, its description, its material only when translations are shown, then the
 * answer view. Each piece comes from QuestionViewFactory3 and is skipped when that factory returns
 * null, so the list can hold fewer than four items or none. Every kept item gets 20 dp side
 * margins and a top gap, which its view applies later through the callback that setSpacing
 * installs.
 */
package unnamed

import androidx.arch.core.util.Function as AnswerStateMapper

import android.content.Context
import com.vallenix.android.business.split.question.data.answer.Answer
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import com.vallenix.android.split.question.common.view.OptionPanel

object EnglishQuestionViewFactory {
    fun createQuestionViews(
        context: Context,
        question: EnglishQuestion,
        showTrans: Boolean,
        answerSupplier: AnswerStateMapper<Long, Answer>?,
        editStateSupplier: Provider4<Boolean>?,
        choiceChangedListener: OptionPanel.ChoiceChangeListener?,
        questionSuite: QuestionSuite?): MutableList<BaseItemView> {
        val componentList = mutableListOf<BaseItemView>()
        if (shouldShowTextRender(question)) {
            QuestionViewFactory3.createTextRender(context, question)?.let {
                componentList.add(it)
                // The stem sits 10 dp below the top, the description 11 dp, and the material and
                // question views 15 dp; no item has a bottom margin.
                setSpacing(it, 20, 10, 20, 0)
            }
        }
        QuestionViewFactory3.createDescRender(context, question)?.let {
            componentList.add(it)
            setSpacing(it, 20, 11, 20, 0)
        }
        if (showTrans) {
            QuestionViewFactory3.createMaterialRender(context, question)?.let {
                componentList.add(it)
                setSpacing(it, 20, 15, 20, 0)
            }
        }
        // The answer, edit-state, choice-listener and suite arguments are used only by this view,
        // and nulls among them are passed on as they are.
        QuestionViewFactory3.createQuestionView(context, question, showTrans, answerSupplier, editStateSupplier, choiceChangedListener, questionSuite)
            ?.let {
                componentList.add(it)
                setSpacing(it, 20, 15, 20, 0)
            }
        return componentList
    }

    /** The numbered stem is drawn when the question has a stem to show. */
    private fun shouldShowTextRender(question: EnglishQuestion): Boolean {
        return QuestionUtils.hasContent(question)
    }

    /**
     * Margins in dp (left, top, right, bottom), put on the item's view by its callback once the
     * view is placed in its container (CetQuestionViewHolder).
     */
    private fun setSpacing(item: BaseItemView, left: Int, top: Int, right: Int, bottom: Int) {
        item.setData { view ->
            ViewUtils5.setMargins(
                view,
                DensityUtils.dp(left.toFloat()),
                DensityUtils.dp(top.toFloat()),
                DensityUtils.dp(right.toFloat()),
                DensityUtils.dp(bottom.toFloat())
            )
        }
    }
}
