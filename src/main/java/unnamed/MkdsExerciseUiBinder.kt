/*
 * Renderer that, once the container exists, sets up the exercise UI first and then shows the
 * status UI in the same container.
 */
package unnamed

import android.view.ViewGroup
import com.vallenix.android.gwy.mkds.exercise.MkdsStatusUI

class MkdsExerciseUiBinder(
    val exerciseUI: ExerciseSubjectivePresenter,
    val jamStatusUI: MkdsStatusUI,
) : ExerciseRenderer {

    override fun onViewCreated(container: ViewGroup) {
        exerciseUI.onViewCreated(container)
        jamStatusUI.showStatus(container)
    }


}
