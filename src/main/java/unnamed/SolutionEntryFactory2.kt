package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.exercise.objective.IndexManager
import com.vallenix.android.exercise.objective.exercise.AiTeacherEntryUI
import com.vallenix.android.exercise.objective.solution.SolutionParams
import com.vallenix.android.exercise.objective.solution.UserExerciseState
import com.vallenix.android.question.common.data.QuestionAuth

interface SolutionEntryFactory2 : ExerciseComponent {

    abstract class SolutionEntryDefaults {

        companion object SolutionStateFactory {
            fun resolveCustomState(
                customSolutionState: SolutionRepository?,
                solutionState: StateProvider<SolutionDataSource>
            ): SolutionRepository {
                // A custom state, when given, takes precedence over the provider's state.
                return customSolutionState ?: solutionState.get()
            }
        }
    }

    interface SolutionEntryCreator {
        /**
         * questionAuth has no default and follows defaulted parameters, so callers pass it by
         * name. exerciseFeatures defaults to one built from the same tiCourse and exercise.
         */
        fun create(
            module: ActivityContext,
            tiCourse: String,
            exercise: Exercise,
            indexManager: IndexManager,
            userExerciseState: UserExerciseState,
            params: SolutionParams = SolutionParams(Bundle.EMPTY),
            exerciseFeatures: DataService = DataService(tiCourse, exercise),
            extraViewProvider: ((ViewGroup) -> View)? = null,
            questionAuth: QuestionAuth,
            customSolutionState: SolutionRepository? = null,
            aiTeacherSolutionEntryInfo: AiTeacherEntryUI.EntryInfo = AiTeacherEntryUI.EntryInfo(5, 0)
        ): ExerciseComponent
    }
}
