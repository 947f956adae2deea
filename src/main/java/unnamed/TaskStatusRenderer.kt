package unnamed

import android.graphics.Color
import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.ui.shadow.ShadowButton

/**
 * The status button of a core task row: the task's status text, grey once the task is done
 * (status 10) and orange while it is still to do.
 */
object TaskStatusRenderer {
    @JvmStatic
    fun bindStatusButton(button: ShadowButton, task: Task) {
        button.text = task.statusShowName
        if (task.isStatusTen()) {
            button.setTextColor(Color.parseColor("#AEB6C2"))
            button.setSolidColor(Color.parseColor("#F5F7FA"))
        } else {
            button.setTextColor(Color.parseColor("#FF7F00"))
            button.setSolidColor(Color.parseColor("#FFF4E5"))
        }
    }
}
