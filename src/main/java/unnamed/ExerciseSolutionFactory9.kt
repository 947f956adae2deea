/*
 * Declares a creator that builds an ExerciseComponent10 from an exercise, its solutions and
 * display settings.
 */
package unnamed

import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.exercise.objective.solution.SolutionParams
import com.vallenix.android.exercise.objective.solution.UserExerciseState

interface ExerciseSolutionFactory9 : ExerciseComponent10 {

    interface Creator {

        /**
         * Defaults are evaluated on each call from the earlier arguments. Solutions come from
         * uniSolutionDataSource, and features start with interaction, extras and favorites
         * disabled.
         */
        fun create(
            fbAndroidModule: ActivityContext,
            tiCourse: String,
            exercise: Exercise,
            pdfUrls: List<String>,
            userExerciseState: UserExerciseState,
            uniSolutionDataSource: SolutionGroupList,
            solutionParams: SolutionParams,
            filteredQuestionIds: List<Long>,
            solutionsState: SolutionRepository = SolutionDataSource2(uniSolutionDataSource.getSolutions()),
            exerciseFeatures: DataService = DataService(tiCourse, exercise).enableInteraction(false).enableExtras(false)
                .setFavoriteEnabled(false)
        ): ExerciseComponent10
    }
}
