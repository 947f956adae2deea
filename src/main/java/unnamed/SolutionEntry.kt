/*
 * Declares an ExerciseComponent10 solution type and a factory that builds one from an exercise,
 * its solution params, the user's state and several modules. The last four parameters have
 * defaults: a DataService made from tiCourse and the exercise, an AcceptAllFilter, no smartpen
 * pages, and a new ExerciseUIGroup.
 */
package unnamed

import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.exercise.objective.solution.SolutionParams
import com.vallenix.android.exercise.objective.solution.UserExerciseState
import com.vallenix.android.smartpen.data.PageAreaInfo

interface SolutionEntry : ExerciseComponent10 {

    interface SolutionEntryFactory {
        fun create(
                exercise: Exercise,
                params: SolutionParams,
                uniSolutionsDataModule: QuestionSolutionMapper,
                fbAndroidModule: ActivityContext,
                exerciseDownloadModule: AppComponent2,
                tiCourse: String,
                userExerciseState: UserExerciseState,
                exerciseFeatures: DataService = DataService(tiCourse, exercise),
                templateItemFilter: AcceptAllFilter = AcceptAllFilter(),
                smartpenPageList: List<PageAreaInfo>? = null,
                postExerciseUI: ExerciseUIGroup = ExerciseUIGroup()
        ): SolutionEntry
    }
}
