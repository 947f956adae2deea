package unnamed

import android.view.ViewGroup

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.gwy.mkds.exercise.MkdsStatusUI

class ExercisePanelGroup(
    private val objectiveExerciseUI: ExerciseViewBinder,
    private val mkdsStatusUI: MkdsStatusUI
) : ExerciseRenderer {

    override fun bindToActivity(activity: BaseActivity) {
        super.bindToActivity(activity)
    }

    /**
     * The objective UI attaches first, then the status is shown in the same container.
     */
    override fun attachTo(container: ViewGroup) {
        objectiveExerciseUI.attach(container)
        mkdsStatusUI.showStatus(container)
    }
}
