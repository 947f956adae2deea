/*
 * Fills a container with the ExercisePadActivityBinding layout and wires the solution screen to
 * it. Page position and the solutions adapter are attached to the layout's recycler view, and an
 * index manager is attached with the activity. The sheet name and question bar are then filled in.
 * After that it starts learn-time collection, dismisses open dialogs, applies a floating status
 * bar and hands the container to postExerciseUI.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.exercise.objective.exercise.padmode.PadSolutionIndexManager
import com.vallenix.android.exercise.objective.exercise.padmode.PadSolutionsAdapter
import com.vallenix.android.exercise.objective.solution.SolutionParams
import com.vallenix.android.exercise.timer.LearnTimeCollecter
import com.vallenix.android.gwy.question.databinding.ExercisePadActivityBinding

class PadSolutionPresenter(
    private val exercise: Exercise,
    private val solutionParams: SolutionParams,
    private val uniSolutionDataSource: SolutionGroupList,
    private val actionBarUI: ExerciseBarBinder4,
    private val positionState: PagePositionController,
    private val solutionsAdapter: PadSolutionsAdapter,
    private val postExerciseUI: ExerciseUIGroup,
    private val baseActivity: BaseActivity,
    private val learnTimeCollecter: LearnTimeCollecter
) : ExerciseRenderer {

    override fun onViewCreated(container: ViewGroup) {
        // Clears old content so the inflated layout becomes the container's only child.
        container.removeAllViews()

        // With attachToParent true, the layout is added to the container right away.
        ExercisePadActivityBinding.inflate(LayoutInflater.from(container.context), container, true)
            .run {
                // The positionState bound to this recycler view is the same object the index
                // manager attaches to below.
                positionState.bindRecyclerView(this.recyclerView)
                solutionsAdapter.setupRecyclerView(recyclerView)

                // The index manager takes the activity's ViewModelStore and the solution data
                // source, and attaches with positionState and the activity.
                PadSolutionIndexManager(solutionParams, baseActivity.viewModelStore, uniSolutionDataSource).attach(positionState, baseActivity)
                // Shows the exercise sheet's name in the question index view.
                questionIndex.setText(exercise.sheet.name)
                actionBarUI.bind(questionBar)
            }

        learnTimeCollecter.attach(1)
        baseActivity.dialogManager.dismissAll()
        StatusBarHelper.setFloatingStatusBar(baseActivity, container)

        // postExerciseUI gets the container last, after the pad layout and status bar are set.
        postExerciseUI.onViewCreated(container)
    }
}
