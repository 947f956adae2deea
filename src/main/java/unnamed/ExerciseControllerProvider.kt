/*
 * Declares a nested factory that builds an ExerciseComponentBase from an activity context, a tiKu
 * string, an exercise, its user-state source and its solution source.
 */
package unnamed

import com.vallenix.android.business.split.question.data.Exercise

interface ExerciseControllerProvider : ExerciseComponentBase {
    interface ControllerFactory {
        fun createExerciseController(
            ti: ActivityContext,
            tiKu: String,
            exercise: Exercise,
            userExerciseState: SolutionSource,
            solutionsState: SolutionDataSource3
        ): ExerciseComponentBase
    }
}
