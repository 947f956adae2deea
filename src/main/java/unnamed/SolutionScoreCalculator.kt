/*
 * Base class that turns one quick-ask question into solution data. Subclasses supply only
 * buildReport. The SolutionSource methods read the user answer from quickAskQuestion and the
 * correct answer from solutionsState. getDefaultIndex returns the score code for the question: 1
 * when the answer matches, -1 when it differs, and 10 when the question is unanswered or has no
 * correct answer.
 */
package unnamed

import com.vallenix.android.business.split.question.data.Solution
import com.vallenix.android.business.split.question.data.UserAnswer
import com.vallenix.android.business.split.question.data.report.ExerciseReport
import com.vallenix.android.split.question.common.extra_service.quick_ask.QuickAskQuestion

abstract class SolutionScoreCalculator<
        T : ExerciseReport>(
    val quickAskQuestion: QuickAskQuestion,
    val solutionsState: SolutionDataSource3,
) : SolutionSource {

    /**
     * -1 - 错误
     * 1 - 正确
     * 10 - 未作答或无正确答案
     */
    open fun scoreAnswer(questionId: Long): Int {
        val userAnswer = getUserAnswer(questionId)
        // A missing user answer, a null answer, or one that reports not answered all score 10
        // before the solution is looked up.
        if (userAnswer?.answer == null || !userAnswer.answer.isAnswered()) {
            return 10
        }

        // A missing solution or a null correctAnswer also gives 10.
        val correctAnswer = (solutionsState.getSolution(questionId).getValue() as Solution?)?.correctAnswer
        correctAnswer ?: return 10

        return when {
            correctAnswer.isCorrect(userAnswer.answer) -> 1
            else -> -1
        }

    }

    abstract fun buildReport(quickAskQuestion: QuickAskQuestion): T

    // SolutionSource begin

    override fun getUserAnswer(questionId: Long): UserAnswer? {
        // The questionId is ignored; every id gets the single answer attached to quickAskQuestion.
        return quickAskQuestion.userAnswer
    }

    override fun getExerciseReport(): ExerciseReport = buildReport(quickAskQuestion)

    override fun getDefaultIndex(questionId: Long): Int = scoreAnswer(questionId)

    // SolutionSource end
}
