/*
 * Builds the option panel for one English question and fills it with the user's saved choices.
 * createView wraps a factory-made OptionPanel in a LinearLayout, sets whether it can be edited,
 * tags it and calls bindPanel. bindPanel can also be called again on an existing panel to refresh
 * it. It hooks up the choice listener and turns the stored ChoiceAnswer into option states. For
 * word-group panels it also passes a map from each chosen option to the paper indexes of the
 * questions in the suite that chose it. With no answer supplier, the states are null and the map
 * is empty.
 */
package unnamed

import unnamed.Provider4 as Provider3

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.vallenix.android.business.split.question.data.answer.Answer
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer
import com.vallenix.android.cet.question.view.option.CetWordGroupEnPanel
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import com.vallenix.android.split.question.common.view.OptionPanel
import androidx.arch.core.util.Function as Function3

/**
 * 单个题目的选项面板
 */
class QuestionOptionPanelBinder(
    val context: Context,
    val question: EnglishQuestion,
    val showTrans: Boolean,
    val answerSupplier: Function3<Long, Answer>?,
    val editStateSupplier: Provider3<Boolean>?,
    val choiceChangedListener: OptionPanel.ChoiceChangeListener?,
    val questionSuite: QuestionSuite?,
) : AbstractBaseComponent() {
    public override fun createView(): View {
        val rootView = LinearLayout(context)
        val panel = OptionPanelFactory.create(context, question, showTrans)
        // With no edit-state supplier, the panel defaults to editable.
        panel.isEnabled = editStateSupplier?.get() ?: true
        // This fixed tag lets the panel be found later inside the wrapper view.
        panel.tag = "PANEL_TAG"
        ViewUtils5.attach(rootView, panel)
        bindPanel(panel)
        return rootView
    }

    fun bindPanel(panel: OptionPanel) {
        panel.setChoiceChangedListener(choiceChangedListener)
        // A non-ChoiceAnswer or a missing answer gives null choices, which are still passed to
        // buildOptionStates.
        val states = answerSupplier?.let { supplier ->
            val choices = (supplier.apply(question.id) as? ChoiceAnswer)?.choiceArr
            QuestionViewFactory5.buildOptionStates(question, choices)
        }
        if (panel is CetWordGroupEnPanel) {
            panel.setSelectedQuestionOrder(groupQuestionIndexesByChoice(questionSuite, answerSupplier))
        }
        panel.renderOptions(question.type, OptionPanelPresenter.getOptionsFrom(question.accessories), states)
    }

    companion object {
        /**
         * Groups by each question's first choice only; for example, if questions with indexes 3
         * and 5 both chose 2, the result maps 2 to [3, 5].
         */
        private fun groupQuestionIndexesByChoice(
            questionSuite: QuestionSuite?,
            answerSupplier: Function3<Long, Answer>?
        ): Map<Int, List<Int>> {
            val res = HashMap<Int, MutableList<Int>>()
            if (answerSupplier == null) {
                return res
            }
            // Returns an empty map when the suite or its question list is null.
            val questions = questionSuite?.questions ?: return res
            for (q in questions) {
                val answer = answerSupplier.apply(q.id).let {
                    it as? ChoiceAnswer
                } ?: continue
                // Questions with empty or absent choice arrays are left out of the map.
                if (!CollectionUtils.isNotEmpty(answer.choiceArr)) {
                    continue
                }
                val choice = answer.choiceArr[0]
                if (!res.containsKey(choice)) {
                    res[choice] = ArrayList()
                }
                res[choice]?.add(q.paperQuestionIndex)
            }
            return res
        }
    }
}
