package unnamed

import android.view.ViewGroup

import com.vallenix.android.split.gwy.mkds.exercise.JamStatusUI

class ObjectiveExerciseStatusUI constructor(
    private val objectiveExerciseUI: ObjectiveExerciseUI,
    private val jamStatusUI: JamStatusUI
) : ContainerAttachable {

    override fun renderContainer(container: ViewGroup) {
        // The exercise renders first, then jamStatusUI refreshes the same container.
        objectiveExerciseUI.render(container)
        this.jamStatusUI.refresh(container)
    }
}
