/*
 * Declares a factory for quick-ask exercise components whose only required inputs are the course,
 * exercise, question and activity context.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.arch.core.util.Function
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.split.exercise.objective.IndexManager
import com.vallenix.android.split.exercise.objective.browsersolution.BrowserIndexManager
import com.vallenix.android.split.exercise.objective.solution.SolutionParams
import com.vallenix.android.split.question.common.extra_service.quick_ask.QuickAskQuestion

interface QuickAskExerciseComponent : ExerciseComponentBase {
    interface SolutionFactory {
        /**
         * The defaults are an empty-bundle params and a BrowserIndexManager keyed by "quick_ask"
         * plus the exercise id. The last is a DataService with features off and notes enabled as
         * AbilityUtils reports for the course. They are evaluated on each call, after tiCourse and
         * exercise.
         */
        fun create(tiCourse: String, exercise: Exercise, quickAskQuestion: QuickAskQuestion, module: ActivityContext, params: SolutionParams =
                SolutionParams(Bundle.EMPTY)
, indexManager: IndexManager = BrowserIndexManager(tiCourse, "quick_ask" +
                exercise.getId())
, exerciseFeatures: DataService = DataService(tiCourse,
exercise).setFeatureEnabled(false).setNoteEnable(AbilityUtils.isNoteEnable(tiCourse)
), extraViewProvider: Function<ViewGroup, View>? = null): ExerciseComponentBase
    }
}
