/*
 * Builds the per-option display states for a question: chosen options are selected, and still-idle
 * options stored as excluded become excluded.
 */
package unnamed

import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.business.question.data.answer.ChoiceAnswer
import com.vallenix.android.question.common.view.OptionButton

/**
 * Judge-type questions always get two states. Other types get one state per split accessory entry,
 * or an empty array when there are none. Chosen indices at or beyond the array size are ignored.
 */
private fun buildStates(question: Question, choosedOptions: IntArray?): Array<OptionButton.QuestionState> {
    val states = if (QuestionTextUtils.isJudgeType(question.type)) {
        Array(2) { OptionButton.QuestionState.IDLE }
    } else {
        val accessories = StringUtils2.split(question.accessories)
        if (CollectionUtils.isEmpty(accessories)) {
            return Array(0) { OptionButton.QuestionState.IDLE }
        }
        Array(accessories.size) { OptionButton.QuestionState.IDLE }
    }
    choosedOptions?.let {
        it.forEach { index ->
            if (index < states.size) {
                states[index] = OptionButton.QuestionState.SELECT
            }
        }
    }
    return states
}

fun buildStatesExcluding(
    question: Question,
    answer: UserAnswer?,
    optionExcludeStorage: ExcludeOptions.StoredExclusions
): Array<OptionButton.QuestionState> {
    // Only a ChoiceAnswer supplies chosen options; any other answer, or null, selects nothing.
    val choosedOptions =
        if (answer != null && answer.answer is ChoiceAnswer) (answer.answer as ChoiceAnswer).choiceArr else null
    val states = buildStates(question, choosedOptions)
    if (CollectionUtils.isEmpty(states)) {
        return states
    }

    // Only IDLE states can become EXCLUDE, so a selected option wins. For example, [IDLE, SELECT,
    // IDLE] with options 1 and 2 excluded gives [IDLE, SELECT, EXCLUDE].
    for ((i, state) in states.withIndex()) {
        if (state == OptionButton.QuestionState.IDLE && optionExcludeStorage.isExcluded(question.id, i)) {
            states[i] = OptionButton.QuestionState.EXCLUDE
        }
    }
    return states
}
