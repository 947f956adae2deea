/*
 * Declares an exercise state component and its single-method creator.
 */
package unnamed

import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.exercise.objective.solution.UserExerciseState

interface ExerciseStateModule : ExerciseComponent10 {
    /**
     * Because it is a fun interface, it can be written as a lambda; it returns the base
     * ExerciseComponent10, not this type.
     */
    fun interface Creator {
        fun create(
            fbAndroidModule: ActivityContext,
            tiCourse: String,
            exercise: Exercise,
            userExerciseState: UserExerciseState,
            userSolutionsState: SolutionRepository
        ): ExerciseComponent10
    }
}
