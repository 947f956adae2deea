/*
 * Declares a solution controller built for a quick-ask question, together with its Creator. By
 * default the feature module wraps a DataService built from the question's tiku prefix and the
 * exercise, with setFeatureEnabled(false) applied. The smartpen page list defaults to empty.
 */
package unnamed

import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.exercise.objective.solution.SolutionParams
import com.vallenix.android.question.common.extra_service.quick_ask.QuickAskQuestion
import com.vallenix.android.smartpen.data.PageAreaInfo

interface QuickAskSolutionFactory : ExerciseComponent10 {
    interface Creator {
        /**
         * The feature-module default can read quickAskQuestion and exercise because Kotlin lets a
         * default use any parameter declared before it.
         */
        fun create(
            tiCourse: String,

            exercise: Exercise,

            quickAskQuestion: QuickAskQuestion,

            params: SolutionParams,

            uniSolutionsDataModule: QuestionSolutionMapper,

            module: ActivityContext,

            smartpenPageList: List<PageAreaInfo> = emptyList(),

            exerciseFeaturesModule: ExerciseFeaturesModule = ExerciseFeaturesModule(
                DataService(quickAskQuestion.tikuPrefix, exercise).setFeatureEnabled(false)
            ),

            subjectExerciseDownloadModule: AppComponent2 = AppComponent2()
        ): ExerciseComponent10
    }
}
