/*
 * Declares a nested Creator that builds an ExerciseSolutionFactory6 for an exercise's solutions.
 * It takes the exercise, PDF links, an index manager, the user's state and the question ids to
 * show.
 */
package unnamed

import android.os.Bundle
import androidx.arch.core.util.Function
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.split.exercise.objective.IndexManager
import com.vallenix.android.exercise.objective.solution.SolutionParams
import com.vallenix.android.exercise.objective.solution.UserExerciseState
import com.vallenix.android.exercise.timer.TimerParam

interface ExerciseSolutionFactory6 : ExerciseComponent10 {
    interface Creator {
        /**
         * Callers may leave out the last four arguments. The default data service has caching and
         * source turned off, the timer is built from an empty Bundle, no extra view is provided
         * and a new UI group is made.
         */
        fun create(fbAndroidModule: ActivityContext, uniSolutionsDataModule: QuestionSolutionMapper, params: SolutionParams, tiCourse: String, exercise: Exercise, pdfUrls: List<String>, indexManager: IndexManager, userExerciseState: UserExerciseState, filteredQuestionIds: List<Long>, exerciseFeatures: DataService = DataService(tiCourse, exercise).enableCache(false).enableSource(false), timer: TimerParam = TimerParam(Bundle.EMPTY), extraViewProvider: Function<ViewGroup, View>? = null, exerciseUIGroup: ExerciseUIGroup = ExerciseUIGroup()): ExerciseSolutionFactory6
    }
}
