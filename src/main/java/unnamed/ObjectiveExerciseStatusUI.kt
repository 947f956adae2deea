/*
 * Chains two view setups: the exercise UI is created in the container first, then the jam status
 * UI refreshes against that same container.
 */
package unnamed

import android.view.ViewGroup

import com.vallenix.android.split.gwy.mkds.exercise.JamStatusUI

class ObjectiveExerciseStatusUI constructor(
    private val objectiveExerciseUI: ExerciseViewListener,
    private val jamStatusUI: JamStatusUI
) : ViewListener2 {

    override fun onViewCreated(container: ViewGroup) {
        objectiveExerciseUI.onViewCreated(container)
        this.jamStatusUI.refresh(container)
    }
}
