/*
 * Declares a component whose nested Creator builds it from a context, course, exercise and index
 * manager. The features module, the solution params (built from an empty Bundle) and the answer
 * callback have defaults, so callers can leave them out.
 */
package unnamed

import android.os.Bundle
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.UserAnswer
import com.vallenix.android.split.exercise.objective.exercise.practice.PracticeIndexManager
import com.vallenix.android.split.exercise.objective.solution.SolutionParams

interface PracticeExerciseFactory : ExerciseComponentBase {
    interface Creator {
        fun create(
            fbAndroidModule: ActivityContext,
            exerciseFeaturesModule: ExerciseFeaturesModule = ExerciseFeaturesModule(),
            tiCourse: String,
            exercise: Exercise,
            practiceIndexManager: PracticeIndexManager,
            solutionParams: SolutionParams = SolutionParams(Bundle.EMPTY),
            questionDoneCallback: AnswerCallback = object : AnswerCallback {
                // The default callback ignores every answer, so callers that don't track answers
                // can omit it.
                override fun onAnswer(question: Question, userAnswer: UserAnswer) {}
            }
        ): PracticeExerciseFactory
    }
}
