package unnamed

import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.business.question.data.report.ExerciseReport
import com.vallenix.android.exercise.objective.solution.UserExerciseState

/**
 * The state of a finished exercise as its solution pages read it: the answers the exercise holds
 * and each question's result status from the exercise report (10, not judged, for a question the
 * report does not list or when there is no report).
 */
class ReportExerciseState(
    private val tiCourse: String,
    private val exercise: Exercise,
    private val exerciseReport: ExerciseReport?
) : UserExerciseState {

    override fun getUserAnswer(questionId: Long): UserAnswer? = exercise.getUserAnswer(questionId)

    override fun getExerciseReport(): ExerciseReport? = exerciseReport

    override fun getStatus(questionId: Long): Int =
        exerciseReport?.answers?.firstOrNull { it.questionId == questionId }?.status ?: 10
}
