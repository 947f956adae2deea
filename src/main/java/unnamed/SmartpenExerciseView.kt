/*
 * Declares an exercise controller for smart-pen exercises and a factory for it. If no download
 * module is given, one is built from a file downloader for the course, the exercise and the
 * activity from fbAndroidModule. The page list defaults to null.
 */
package unnamed

import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.exercise.objective.solution.SolutionParams
import com.vallenix.android.exercise.objective.solution.UserExerciseState
import com.vallenix.android.smartpen.data.PageAreaInfo

interface SmartpenExerciseView : ExerciseController {

    interface SmartpenViewCreator {
        fun create(
            fbAndroidModule: ActivityContext,
            uniSolutionsDataModule: UniSolutionsDataModule,
            tiCourse: String,
            exercise: Exercise,
            params: SolutionParams,
            userExerciseState: UserExerciseState,
            exerciseDownloadModule: PdfDownloadModule = PdfDownloadModule(
                ExerciseFileDownloader(tiCourse, exercise, fbAndroidModule.provideActivity()),
            ),
            smartpenPageList: List<PageAreaInfo>? = null,
        ): SmartpenExerciseView
    }
}
