/*
 * Builds the item list for one question screen: an optional step-quote description, the stem with
 * an optional translation, and for choice or cloze questions a choice holder with its option
 * panel, each given dp margins. It also derives per-option button states from selected indices,
 * and an integer cache key from a holder class, question id and translation flag.
 */
package unnamed

import unnamed.Provider4 as Provider3

import android.app.Activity
import android.text.TextUtils
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.accessory.Accessory
import com.vallenix.android.business.split.question.data.accessory.StepQuoteAccessory
import com.vallenix.android.split.question.common.view.OptionButton
import com.vallenix.android.split.question.common.view.OptionPanel

object QuestionViewFactory5 {
    /**
     * Items are added in display order. The stem appears only when showQuestionContentFunc is
     * given and returns true, and the translation only inside that block.
     */
    fun buildQuestionViews(
        activity: Activity?,
        exerciseViewModel: ExerciseSession?,
        question: Question,
        showQuestionContentFunc: Mapper<Question, Boolean>?,
        stemTrans: String?,
        showTrans: Boolean,
        editable: Provider3<Boolean>,
        choiceChangedListener: OptionPanel.ChoiceChangeListener?
    ): ItemSelectionTracker {
        val items = ItemSelectionTracker()
        val itemSpaceSmall: Int = DensityUtils.dp(10f)
        val extraMargin: Int = DensityUtils.dp(15f)
        // 107: accessory type of the step quote
        val accessory: Accessory? = AccessoryUtils.getAccessory(question.accessories, 107)
        // Null unless the accessory found is a StepQuoteAccessory.
        var quoteAccessory: StepQuoteAccessory? =
            (if (accessory is StepQuoteAccessory) accessory as StepQuoteAccessory? else null) as StepQuoteAccessory?
        if (quoteAccessory != null && !TextUtils.isEmpty(quoteAccessory.content)) {
            items.add(
                DescriptionQuestionItem(question, quoteAccessory.content).setMargins(
                    extraMargin,
                    itemSpaceSmall,
                    extraMargin,
                    0
                )
            )
        }
        if (showQuestionContentFunc != null && showQuestionContentFunc.invoke(question)) {
            items.add(
                StemDescViewHolder(question, question.content)
                    .setMargins(extraMargin, DensityUtils.dp(11f), extraMargin, 0)
            )
            if (CollectionUtils.isNotEmpty(stemTrans)) {
                items.add(
                    StemTransItem(question, stemTrans)
                        .setMargins(extraMargin, DensityUtils.dp(13f), extraMargin, 0)
                )
            }
        }
        if (QuestionTypes.isChoiceOrCloze(question.type)) {
            // The option panel is passed as a function, so it is built only when the holder
            // invokes it, not here.
            items.add(
                ChoiceQuestionViewHolder(question, exerciseViewModel, { question1 ->
                    buildOptionPanel(
                        activity,
                        question,
                        showTrans,
                        question1
                    )
                }, choiceChangedListener, showTrans, editable)
                    .setMargins(
                        extraMargin,
                        DensityUtils.dp((if (QuestionUtils.needsWideOptionMargin(question)) 22 else 9).toFloat()),
                        extraMargin,
                        0
                    )
            )
            return items
        }
        return items
    }

    /**
     * Returns null when a question that is not type 5 has no options; a type 5 question always
     * gets two states.
     */
    fun buildOptionStates(question: Question, choices: IntArray?): Array<OptionButton.QuestionState?>? {
        var states: Array<OptionButton.QuestionState?>
        if (QuestionTypes.isType5(question.type)) {
            states = arrayOfNulls(2)
            for (i in states.indices) {
                states[i] = OptionButton.QuestionState.IDLE
            }
        } else {
            val optionsFrom: Array<String> = OptionPanelPresenter.getOptionsFrom(question.accessories)
            if (CollectionUtils.isEmpty(optionsFrom)) {
                return null
            }
            states = arrayOfNulls(optionsFrom.size)
            for (i in states.indices) {
                states[i] = OptionButton.QuestionState.IDLE
            }
        }
        // Each choice is an option index marked SELECT, and an index outside the array throws.
        // Example: 4 options and choices [1, 3] give IDLE, SELECT, IDLE, SELECT.
        if (choices != null) {
            for (i in choices.indices) {
                val c = choices[i]
                states[c] = OptionButton.QuestionState.SELECT
            }
        }
        return states
    }

    private fun buildOptionPanel(
        activity: Activity?,
        question: Question,
        showTrans: Boolean,
        question2: Question?
    ): OptionPanel {
        return OptionPanelFactory.create(activity, question, showTrans)
    }

    /**
     * Joins the class simple name, question id and showTrans, as in Item_42_true, and returns that
     * String's hash, which is the same for equal inputs in every run.
     */
    fun cacheKey(clazz: Class<out MarginItem>, quesiton: Question, showTrans: Boolean): Int {
        return (clazz.simpleName + "_" + quesiton.id + "_" + showTrans).hashCode()
    }
}
