/*
 * Reports each question's answer status. A locally stored answer is graded against the
 * repository's correct answer. With no local answer, the answer card's recorded status is used
 * instead. getStatus delegates to judgeResult, and no exercise report is ever supplied.
 */
package unnamed

import com.vallenix.android.business.question.data.Solution
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.business.question.data.answer.Answer
import com.vallenix.android.business.question.data.report.ExerciseReport
import com.vallenix.android.exercise.objective.solution.UserExerciseState

class AnswerResultState(
    private val answerSyncer: UserAnswerStore2,
    private val solutionsState: SolutionRepository,
    private val answerCardMap: AnswerCardMap
): UserExerciseState {
    override fun getUserAnswer(questionId: Long): UserAnswer? {
        return answerSyncer.getAnswer(questionId)
    }

    override fun getExerciseReport(): ExerciseReport? {
        return null
    }

    // Results: 1 correct, -1 wrong, 11 no correct answer to judge against, 10 otherwise
    fun judgeResult(questionId: Long): Int {
        val answer = getUserAnswer(questionId)
        // With no local answer, only a card status of exactly 1 or -1 passes through; a missing
        // card entry or any other status gives 10.
        if (answer == null) {
            val info = answerCardMap.getResultInfoByQuestionId(questionId)
            if (info == null) {
                return 10
            }

            return when (info.resultStatus) {
                -1 -> -1
                1 -> 1
                else -> 10
            }
        }

        // A null answer payload does not stop here. It falls through to grading and ends as 11 or
        // -1.
        if (answer.answer?.isAnswered() == false) {
            return 10
        }

        // The solution's current value is read once, not observed. A null value leads to 11.
        val solution =
            solutionsState.observeSolution(questionId).value as Solution?

        val correctAnswer: Answer? = solution?.correctAnswer
        if (correctAnswer == null) {
            return 11
        }

        return if (answer.answer?.isCorrect(correctAnswer) == true) {
            1
        } else {
            -1
        }
    }

    override fun getStatus(questionId: Long): Int {
        return judgeResult(questionId)
    }
}
