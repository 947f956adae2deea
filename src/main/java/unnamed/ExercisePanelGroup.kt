/*
 * Combines the objective exercise UI with a status view. It creates the exercise view first, then
 * adds the status to the same container.
 */
package unnamed

import android.view.ViewGroup

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.gwy.mkds.exercise.MkdsStatusUI

class ExercisePanelGroup(
    private val objectiveExerciseUI: ExerciseRenderer,
    private val mkdsStatusUI: MkdsStatusUI
) : ExerciseRenderer {

    override fun onAttach(activity: BaseActivity) {
        // onAttach reaches neither wrapped UI.
        super.onAttach(activity)
    }

    override fun onViewCreated(container: ViewGroup) {
        objectiveExerciseUI.onViewCreated(container)
        mkdsStatusUI.showStatus(container)
    }
}
