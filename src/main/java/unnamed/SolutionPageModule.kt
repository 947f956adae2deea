package unnamed

import com.vallenix.android.exercise.objective.solution.UserExerciseState

/**
 * The page creator of a (non-pad) solution pager: each solution's page comes from the per-page
 * component that the given creator builds.
 */
object SolutionPageModule {
    fun provideSolutionPage(
        factory: QuestionViewProvider.Creator,
        userExerciseState: UserExerciseState
    ): SolutionViewCreator = SolutionViewFactory4(factory, userExerciseState)
}
