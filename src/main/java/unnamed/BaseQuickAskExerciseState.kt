/*
 * Scores a quick-ask question and builds its exercise report. The status asked for by
 * UserExerciseState comes from scoreQuestion. It compares the single answer held by the
 * QuickAskQuestion with the correct answer that the SolutionRepository currently holds. Subclasses
 * choose the report type T by implementing createReport.
 */
package unnamed

import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.business.question.data.report.ExerciseReport
import com.vallenix.android.exercise.objective.solution.UserExerciseState
import com.vallenix.android.question.common.extra_service.quick_ask.QuickAskQuestion

abstract class BaseQuickAskExerciseState<T : ExerciseReport>(
    protected val quickAskQuestion: QuickAskQuestion,
    protected val solutionsState: SolutionRepository
) : UserExerciseState {

    override fun getStatus(questionId: Long): Int {
        return scoreQuestion(questionId)
    }

    /**
     * questionId is ignored, so the same stored answer comes back for every id.
     */
    override fun getUserAnswer(questionId: Long): UserAnswer? {
        return quickAskQuestion.userAnswer
    }

    // 10: not answered or no correct answer available, 1: correct, -1: wrong
    open fun scoreQuestion(questionId: Long): Int {
        val userAnswer = getUserAnswer(questionId)
        if (userAnswer?.answer == null || !userAnswer.answer.isAnswered()) {
            return 10
        }
        // Only the current value is read, so a solution that has not loaded yet scores 10 instead
        // of being waited for.
        val question = solutionsState.observeSolution(questionId).value
        if (question?.correctAnswer == null) {
            return 10
        }
        return if (question.correctAnswer.isCorrect(userAnswer.answer)) {
            1
        } else -1
    }

    /**
     * A new report is built on every call from the current question state.
     */
    override fun getExerciseReport(): ExerciseReport? {
        return createReport(quickAskQuestion)
    }

    abstract fun createReport(quickAskQuestion: QuickAskQuestion): T
}
