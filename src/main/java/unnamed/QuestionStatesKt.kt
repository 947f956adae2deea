/*
 * Builds per-option display states for a question. The user's chosen indices become selected, and
 * any option still idle that the exclusion store reports as excluded becomes excluded.
 */
package unnamed

import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.UserAnswer
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer
import com.vallenix.android.split.question.common.view.OptionButton.QuestionState

/**
 * Judge-type questions always get two states; other questions get one state per parsed option, or
 * an empty array when there are none. Choices at or beyond the array size are skipped.
 */
internal fun createStates(
    question: Question,
    choices: IntArray?,
): Array<QuestionState> {
    val states =
        when {
            QuestionTextUtils.isJudgeType(question.type) -> Array(2) { QuestionState.IDLE }
            else -> {
                val options = OptionPanelPresenter.getOptionsFrom(question.accessories)
                if (options.isNullOrEmpty()) return arrayOf()
                Array(options.size) { QuestionState.IDLE }
            }
        }

    choices?.forEach { choice ->
        if (choice < states.size) {
            states[choice] = QuestionState.SELECT
        }
    }

    return states
}

/**
 * Only a ChoiceAnswer supplies choices. For example, choice [1] over three options gives IDLE,
 * SELECT, IDLE; if index 2 is excluded, the result is IDLE, SELECT, EXCLUDE. A selected option
 * never becomes excluded.
 */
fun createExcludedStates(
    question: Question,
    userAnswer: UserAnswer?,
    optionExcludeStorage: ExclusionStore,
): Array<QuestionState> {
    val choices = (userAnswer?.answer as? ChoiceAnswer)?.choiceArr
    val states = createStates(question, choices)
    if (states.isEmpty()) {
        return states
    }
    states.forEachIndexed { index, questionState ->
        if (questionState == QuestionState.IDLE && optionExcludeStorage.isExcluded(question.id, index)) {
            states[index] = QuestionState.EXCLUDE
        }
    }
    return states
}
