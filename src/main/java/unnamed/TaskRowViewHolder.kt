package unnamed

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.vallenix.android.module.jingpinban.R
import com.vallenix.android.module.jingpinban.common.Task

/**
 * A task row of the jingpinban task lists.
 */
class TaskRowViewHolder {
    companion object {
        /**
         * The task's status text, in the finished colour for status 10 and the ongoing colour
         * otherwise, as the home task cards show it.
         */
        @JvmStatic
        fun applyStatus(statusView: TextView, task: Task) {
            statusView.text = task.statusShowName
            val colorRes = if (task.isStatusTen()) R.color.jpb_home_task_card_status_text_finished
            else R.color.jpb_home_task_card_status_text_ongoing
            statusView.setTextColor(ResourcesCompat.getColor(statusView.resources, colorRes, null))
        }
    }
}
