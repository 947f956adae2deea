/*
 * Creates a solution view creator from the user's exercise state and a page factory; the result is
 * always a PadSolutionViewCreator.
 */
package unnamed

import com.vallenix.android.exercise.objective.solution.UserExerciseState

object ExerciseStateFactory2 {
    fun create(
        userExerciseState: UserExerciseState,
        factory: PadSolutionPageComponentBuilder.PadSolutionPageFactoryContract,
    ): SolutionViewCreator {
        return PadSolutionViewCreator(userExerciseState, factory)
    }
}
