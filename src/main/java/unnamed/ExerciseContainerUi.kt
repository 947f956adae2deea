/*
 * Combines a PadExerciseUI and an MkdsStatusUI into one ExerciseRenderer; addToContainer adds the
 * exercise UI first and then shows the status in the same container.
 */
package unnamed

import android.view.ViewGroup
import com.vallenix.android.exercise.objective.exercise.padmode.PadExerciseUI
import com.vallenix.android.gwy.mkds.exercise.MkdsStatusUI

class ExerciseContainerUi(
        val objectiveExerciseUI: PadExerciseUI,
        val mkdsStatusUI: MkdsStatusUI
) : ExerciseRenderer {

    override fun addToContainer(container: ViewGroup) {
        objectiveExerciseUI.addToContainer(container)
        mkdsStatusUI.showStatus(container)
    }
}
