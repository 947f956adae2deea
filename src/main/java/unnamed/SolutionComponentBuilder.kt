/*
 * Declares how the solution-screen component is created. One factory method takes the five values
 * every caller must give, fills in defaults for the rest, and returns the component builder, which
 * extends ExerciseComponent10.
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

/**
 * The solution screen graph of SolutionComponents5, built from loaded solutions (a browse screen:
 * by default no user answers).
 */
interface SolutionComponentBuilder : ExerciseComponent10 {

    interface SolutionComponentFactoryContract {
        /**
         * Kotlin evaluates the defaults on each call in parameter order, so the default
         * exerciseFeatures is built from this call's token and exercise. A DataService passed by
         * the caller is used as given, with no check against them.
         */
        fun create(
            activityContext: ActivityContext,
            dataModule: QuestionSolutionMapper,
            token: String,
            exercise: Exercise,
            indexManager: IndexManager,
            exerciseFeatures: DataService = DataService(token, exercise),
            solutionParams: SolutionParams = SolutionParams(Bundle.EMPTY),
            userExerciseState: UserExerciseState = UserExerciseState.EmptyUserExerciseState(),
            answerStateMapper: Function<ViewGroup, View>? = null,
            aiSolutionEntryInfo: AiTeacherEntryUI.AiSolutionEntryInfo = AiTeacherEntryUI.AiSolutionEntryInfo(5, 0)
        ): SolutionComponentBuilder
    }
}
