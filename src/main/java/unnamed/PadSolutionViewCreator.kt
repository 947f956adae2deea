package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.business.question.data.Solution
import com.vallenix.android.exercise.objective.solution.UserExerciseState

/**
 * The pad page creator of a solutions pager: each solution's page comes from the pad per-page
 * component that the given factory builds. The pad twin of SolutionViewFactory4.
 */
class PadSolutionViewCreator(
    userExerciseState: UserExerciseState,
    private val factory: PadSolutionPageComponentBuilder.PadSolutionPageFactoryContract
) : SolutionViewCreator {
    /**
     * Built once from the report and shared by every page this creator makes.
     */
    private val reportIndex: ReportIndex = ReportIndex(userExerciseState.getExerciseReport())

    override fun createSolutionView(
        solution: Solution,
        lifecycleOwner: LifecycleOwner,
        frameLayout: ViewGroup,
        materialView: View?
    ): View {
        return factory.create(reportIndex, solution, lifecycleOwner, solution.id, materialView)
            .createPageCreator().createView(frameLayout, lifecycleOwner)
    }
}
