package unnamed

import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.exercise.objective.solution.SolutionParams
import com.vallenix.android.question.common.extra_service.quick_ask.QuickAskQuestion
import com.vallenix.android.smartpen.data.PageAreaInfo

/**
 * Default arguments are evaluated on each call and may read earlier parameters, so
 * exerciseFeaturesModule's default must stay after quickAskQuestion and exercise.
 */
interface QuickAskSolutionFactory : ExerciseComponent {
    interface Creator {
        fun create(
            tiCourse: String,

            exercise: Exercise,

            quickAskQuestion: QuickAskQuestion,

            params: SolutionParams,

            uniSolutionsDataModule: UniSolutionsDataModule,

            module: AndroidModule,

            smartpenPageList: List<PageAreaInfo> = emptyList(),

            exerciseFeaturesModule: ExerciseFeaturesModule = ExerciseFeaturesModule(
                DataService(quickAskQuestion.tikuPrefix, exercise).setFeatureEnabled(false)
            ),

            subjectExerciseDownloadModule: QuickAskModule = QuickAskModule(
                object : QuickAskSdkWrapper.Config {
                    // The default download module always reports that no PDF download is in
                    // progress.
                    override fun isPdfDownloading(): Boolean = false
                }
            )
        ): ExerciseComponent
    }
}
