/*
 * Declares a factory that builds an ExerciseComponentBase from a course, an exercise, a quick-ask
 * question, solution params, a solution resolver and an activity context.
 */
package unnamed

import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.smartpen.data.PageAreaInfo
import com.vallenix.android.split.exercise.objective.solution.SolutionParams
import com.vallenix.android.split.question.common.extra_service.quick_ask.QuickAskQuestion

interface SolutionModuleFactory: ExerciseComponentBase {
    // 创建组件的工厂
    interface CreateFactory {
        /**
         * The defaults are: no smartpen pages; a features module whose DataService is built from
         * the quick-ask question's tikuPrefix and the exercise, with setFeatureEnabled(false); and
         * a download module that reports itself invisible. Because the features default reads
         * quickAskQuestion and exercise, it is built from the caller's own arguments.
         */
        fun create(
            tiCourse: String,
            exercise: Exercise,
            quickAskQuestion: QuickAskQuestion,
            params: SolutionParams,
            uniSolutionsDataModule: SolutionListResolver,
            module: ActivityContext,
            // optional
            smartpenPageList: List<PageAreaInfo> = listOf(),
            // optional
            exerciseFeaturesModule: ExerciseFeaturesModule = ExerciseFeaturesModule(
                DataService(quickAskQuestion.tikuPrefix, exercise).setFeatureEnabled(false)
            ),
            // optional
            subjectExerciseDownloadModule: AppComponent2 = AppComponent2(object : DownloadController {
                // The default download item is hidden, and a tap on it does nothing.
                override fun download() {
                }

                override fun isVisible(): Boolean {
                    return false
                }
            })
        ): ExerciseComponentBase
    }
}
