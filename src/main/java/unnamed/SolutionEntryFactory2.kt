/*
 * Declares the factory contract for solution-view components. A creator builds an
 * ExerciseComponent10 from the exercise, its index and user state, with defaults for most options.
 * A companion helper picks which SolutionRepository to use.
 */
package unnamed

import android.os.Bundle
import androidx.arch.core.util.Function
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.split.exercise.objective.IndexManager
import com.vallenix.android.exercise.objective.exercise.AiTeacherEntryUI
import com.vallenix.android.exercise.objective.solution.SolutionParams
import com.vallenix.android.exercise.objective.solution.UserExerciseState
import com.vallenix.android.question.common.data.QuestionAuth

interface SolutionEntryFactory2 : ExerciseComponent10 {

    abstract class SolutionEntryDefaults {

        companion object SolutionStateFactory {
            fun resolveCustomState(
                customSolutionState: SolutionRepository?,
                solutionState: javax.inject.Provider<SolutionDataSource>
            ): SolutionRepository {
                // A custom state wins, and the provider's get() is only called when none is given.
                return customSolutionState ?: solutionState.get()
            }
        }
    }

    interface SolutionEntryCreator {
        /**
         * Only module, tiCourse, exercise, indexManager, userExerciseState and questionAuth lack
         * defaults. params defaults to an empty bundle, and exerciseFeatures is built from
         * tiCourse and exercise. Because questionAuth follows defaulted parameters, callers that
         * skip those must pass it by name.
         */
        fun create(
            module: ActivityContext,
            tiCourse: String,
            exercise: Exercise,
            indexManager: IndexManager,
            userExerciseState: UserExerciseState,
            params: SolutionParams = SolutionParams(Bundle.EMPTY),
            exerciseFeatures: DataService = DataService(tiCourse, exercise),
            extraViewProvider: Function<ViewGroup, View>? = null,
            questionAuth: QuestionAuth,
            customSolutionState: SolutionRepository? = null,
            aiTeacherSolutionEntryInfo: AiTeacherEntryUI.AiSolutionEntryInfo = AiTeacherEntryUI.AiSolutionEntryInfo(5, 0)
        ): ExerciseComponent10
    }
}
