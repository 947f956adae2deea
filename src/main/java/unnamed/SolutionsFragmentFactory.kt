/*
 * Declares a component contract whose nested Creator builds an ExerciseComponent10 for solutions.
 * It takes the activity, course, exercise, user state, solution groups, params and filtered
 * question ids.
 */
package unnamed

import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.exercise.objective.exercise.AiTeacherEntryUI
import com.vallenix.android.exercise.objective.solution.SolutionParams
import com.vallenix.android.exercise.objective.solution.UserExerciseState

interface SolutionsFragmentFactory : ExerciseComponent10 {
    interface Creator {
        /**
         * Some defaults are built from earlier arguments. solutionsState wraps
         * uniSolutionDataSource.getSolutions(), the features come from tiCourse and exercise, and
         * the AI entry info is built from 1 and 3.
         */
        fun create(
            fbAndroidModule: ActivityContext,
            tiCourse: String,
            exercise: Exercise,
            userExerciseState: UserExerciseState,
            uniSolutionDataSource: SolutionGroupList,
            solutionParams: SolutionParams,
            filteredQuestionIds: List<Long>,
            solutionsState: SolutionRepository = SolutionDataSource2(uniSolutionDataSource.getSolutions()),
            exerciseFeatures: DataService = DataService(tiCourse, exercise),
            postExerciseUI: ExerciseUIGroup = ExerciseUIGroup(),
            aiTeacherSolutionEntryInfo: AiTeacherEntryUI.AiSolutionEntryInfo = AiTeacherEntryUI.AiSolutionEntryInfo(1, 3)
        ): ExerciseComponent10
    }
}
