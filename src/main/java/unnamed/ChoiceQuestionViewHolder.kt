/*
 * Builds a full-span list item that shows an option panel for one choice question. The init block
 * installs a creator and a binder. The creator wraps the panel from optionPanelCreator in a
 * LinearLayout and tags it "PANEL_TAG". The binder first runs the binder that was set before it,
 * then finds the panel by that tag, wires its listeners and renders the options. Option states
 * come from the QuestionSuiteProvider: saved states first, otherwise states rebuilt from the
 * cached answer.
 */
package unnamed

import unnamed.Provider4 as Provider3

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer
import com.vallenix.android.cet.question.view.option.CetWordGroupEnPanel
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion
import com.vallenix.android.split.question.common.view.OptionButton
import com.vallenix.android.split.question.common.view.OptionPanel
import com.vallenix.android.tracker.view.ViewStatistics
import androidx.core.util.Consumer as Consumer3
import androidx.arch.core.util.Function as Function3

class ChoiceQuestionViewHolder(
    question: Question,
    exerciseViewModel: QuestionSuiteProvider?,
    optionPanelCreator: Function3<Question, OptionPanel>,
    choiceChangedListener: OptionPanel.ChoiceChangeListener?,
    showTrans: Boolean,
    editable: Provider3<Boolean>
) : MarginItem(
    QuestionViewFactory5.cacheKey(
        ChoiceQuestionViewHolder::class.java,
        question,
        showTrans
    )
) {

    companion object {
        /**
         * Runs when the list needs a new view, and applies the item's margin fields as they are at
         * that moment.
         */
        private fun createOptionPanelHolder(
            optionPanelCreator: Function3<Question, OptionPanel>,
            question: Question,
            editable: Provider3<Boolean>,
            holder: ChoiceQuestionViewHolder,
            input: ViewGroup
        ): RecyclerView.ViewHolder {
            val container = LinearLayout(input.context)
            val panel = optionPanelCreator.apply(question)
            panel.isEnabled = editable.get()
            // The binder looks the panel up by this tag inside the container, so both places must
            // use the same string.
            panel.tag = "PANEL_TAG"
            ViewUtils5.addChild(container, panel)
            ViewUtils5.setMargins(
                panel,
                holder.marginLeft,
                holder.marginTop,
                holder.marginRight,
                holder.marginBottom
            )
            return ViewHolderFactory2.create(container)
        }

        private fun bindOptionPanel(
            previousBinder: ValueConsumer<RecyclerView.ViewHolder>?,
            choiceListener: OptionPanel.ChoiceChangeListener?,
            exerciseViewModel: QuestionSuiteProvider?,
            question: Question,
            editable: Provider3<Boolean>,
            viewHolder: RecyclerView.ViewHolder
        ) {
            // Runs the binder that was installed before this one, so earlier binding is kept
            // rather than replaced.
            previousBinder?.accept(viewHolder)
            val panel = viewHolder.itemView.findViewWithTag<OptionPanel>("PANEL_TAG")
            panel.setChoiceChangedListener(choiceListener)
            // Every state change reports a practice.answer event carrying the question id.
            panel.setStateChangeListener {
                trackAnswer(question, panel, it)
            }
            // States stay null when there is no provider. Otherwise saved states win. If none are
            // saved, states are built from the cached answer, with null choices when that answer
            // is not a ChoiceAnswer.
            var states: Array<OptionButton.QuestionState?>? = null
            exerciseViewModel?.let {
                states = it.getOptionStates(question.id)
                if (states == null) {
                    val answer =
                        it.getOptionCache().getAnswer(question.id)
                    val choices = (answer as? ChoiceAnswer)?.choiceArr
                    states = QuestionViewFactory5.buildOptionStates(question, choices)
                }
            }
            // Only the word-group panel gets the map of which questions picked which option.
            if (panel is CetWordGroupEnPanel) {
                panel.selectedQuestionOrder = buildChoiceIndexMap(exerciseViewModel, question)
            }
            panel.renderOptions(
                question.type,
                OptionPanelPresenter.getOptionsFrom(question.accessories),
                states
            )
            // Re-read at every bind, so a reused panel follows the current editable value rather
            // than the one at creation.
            panel.isEnabled = editable.get()
        }

        private fun trackAnswer(question: Question, panel: OptionPanel, it: Array<out OptionButton.QuestionState>) {
            val extData = java.util.HashMap<String, Any>()
            extData["question_id"] = question.id
            ViewStatistics.getInstance().reportEvent(panel, "practice.answer", extData)
        }

        /**
         * Maps each chosen option index to the paper indexes of the questions that chose it,
         * across the first suite that contains this question. Only the first entry of each cached
         * ChoiceAnswer counts; answers of other types, or with empty choices, are skipped.
         * Example: questions at paper indexes 3 and 5 both picked option 2, and index 7 picked 0,
         * giving {2: [3, 5], 0: [7]}. Without a provider or a matching suite, the map is empty.
         */
        private fun buildChoiceIndexMap(
            exerciseViewModel: QuestionSuiteProvider?,
            question: Question
        ): Map<Int, MutableList<Int>> {
            val result = HashMap<Int, MutableList<Int>>()
            exerciseViewModel?.let {
                val list = mutableListOf<EnglishQuestion>()
                val suites = it.getSuites()
                for (suite in suites) {
                    // Stops once one suite has been collected, so later suites that also hold this
                    // question id are ignored.
                    if (CollectionUtils.isNotEmpty(list)) {
                        break
                    }
                    for (q in suite.questions) {
                        if (q.id == question.id) {
                            list.addAll(suite.questions)
                            break
                        }
                    }
                }
                for (q in list) {
                    val answer =
                        it.getOptionCache()?.getAnswer(q.id)
                    val choiceAnswer = answer as? ChoiceAnswer ?: continue
                    if (!CollectionUtils.isNotEmptyArray(choiceAnswer.choiceArr)) {
                        continue
                    }
                    val choiceIndex = choiceAnswer.choiceArr[0]
                    if (!result.containsKey(choiceIndex)) {
                        result[choiceIndex] = ArrayList()
                    }
                    result[choiceIndex]?.add(q.paperQuestionIndex)
                }
            }
            return result
        }
    }

    /**
     * The creator is set here and the binder is chained onto the existing one, so the base class's
     * binding still runs first.
     */
    init {
        viewCreator = Transformer { parent ->
            createOptionPanelHolder(
                optionPanelCreator, question, editable, this@ChoiceQuestionViewHolder, parent
            )
        }
        setFullSpan(true)
        val previousBinder = viewBinder
        viewBinder = ValueConsumer { holder: RecyclerView.ViewHolder ->
            bindOptionPanel(
                previousBinder,
                choiceChangedListener,
                exerciseViewModel,
                question,
                editable,
                holder
            )
        }
    }
}
