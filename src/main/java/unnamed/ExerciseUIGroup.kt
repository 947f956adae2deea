/*
 * Acts as one ExerciseRenderer that forwards onViewCreated to each wrapped renderer in list order.
 */
package unnamed

import android.view.ViewGroup

import com.vallenix.android.base.activity.BaseActivity

class ExerciseUIGroup(private val exerciseUIs: List<ExerciseRenderer>) : ExerciseRenderer {

    override fun onViewCreated(container: ViewGroup) {
        for (ui in exerciseUIs) {
            ui.onViewCreated(container)
        }
    }

    /**
     * With no renderers, onViewCreated does nothing.
     */
    constructor() : this(emptyList())

    override fun onAttach(activity: BaseActivity) {
        super.onAttach(activity)
    }
}
