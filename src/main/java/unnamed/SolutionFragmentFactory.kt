/*
 * Describes a solution page that exposes its SolutionPageBuilder. Its Creator builds one from
 * module dependencies, a course, an exercise and a solution.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.Solution
import com.vallenix.android.exercise.objective.exercise.AiTeacherEntryUI
import com.vallenix.android.exercise.objective.solution.SolutionParams
import com.vallenix.android.exercise.objective.solution.UserExerciseState

interface SolutionFragmentFactory {

    interface Creator {
        /**
         * Several defaults derive from earlier arguments. questionId falls back to the solution's
         * id. The exercise features are built from tiCourse and exercise. The solution state holds
         * only this single solution.
         */
        fun create(
            fbAndroidModule: ModuleDependencies,
            tiCourse: String,
            exercise: Exercise,
            solution: Solution,
            questionId: Long = solution.id,
            materialView: View? = null,
            userExerciseState: UserExerciseState = UserExerciseState.EmptyUserExerciseState(),
            params: SolutionParams = SolutionParams(Bundle.EMPTY),
            exerciseFeatures: DataService = DataService(tiCourse, exercise),
            solutionsState: SolutionRepository = SolutionDataSource2(listOf(solution)),
            aiTeacherSolutionEntryInfo: AiTeacherEntryUI.AiSolutionEntryInfo = AiTeacherEntryUI.AiSolutionEntryInfo(5, 0)
        ): SolutionFragmentFactory
    }

    val content: SolutionPageBuilder
}
