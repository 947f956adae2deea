/*
 * Builds a solution view by asking the creator for a provider and rendering its question view into
 * the given layout. A single ReportIndex, made once from the exercise report, is shared by every
 * view this factory creates.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.business.question.data.Solution
import com.vallenix.android.exercise.objective.solution.UserExerciseState

class SolutionViewFactory4(
    private val factory: QuestionViewProvider.Creator,
    userExerciseState: UserExerciseState
) : SolutionViewCreator {
    private val renderer: ReportIndex =
        ReportIndex(userExerciseState.getExerciseReport())

    override fun createSolutionView(
        solution: Solution,
        lifecycleOwner: LifecycleOwner,
        frameLayout: ViewGroup,
        materialView: View?
    ): View {
        return factory.create(solution, lifecycleOwner, renderer, materialView).getQuestionView().createView(frameLayout, materialView)
    }
}
