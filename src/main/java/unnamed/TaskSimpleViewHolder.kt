/*
 * Binds a Task to a simple list row that shows its title, subtitle, coloured status text and an
 * optional core icon. Row clicks go to a caller-supplied callback and are then reported to Sensors
 * Data click tracking. The status styling is a TextView extension in the companion, so it does not
 * depend on a holder instance.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.module.jingpinban.R
import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.module.jingpinban.databinding.JpbTaskItemSimpleViewholderBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

open class TaskSimpleViewHolder(parent: ViewGroup) :
    BindingViewHolder<JpbTaskItemSimpleViewholderBinding>(
        parent,
        JpbTaskItemSimpleViewholderBinding::class.java
    ) {

    companion object {
        fun TextView.applyStatus(task: Task) {
            setText(task.getStatusString());
            val colorResId: Int
            // Running is checked first: running tasks get the "coming" colour, status-ten tasks
            // get "finished", and all others get "ongoing".
            if (task.isRunning()) {
                colorResId = R.color.jpb_home_task_card_status_text_coming;
            } else if (task.isStatusTen()) {
                colorResId = R.color.jpb_home_task_card_status_text_finished;
            } else {
                colorResId = R.color.jpb_home_task_card_status_text_ongoing;
            }
            setTextColor(ResourcesCompat.getColor(getResources(), colorResId, null))
        }
    }

    fun bind(task: Task, clickCallback: (Task) -> Unit, showCoreIcon: Boolean = false) {
        // The icon shows only when the caller asks for it and the task is core; otherwise it is
        // GONE and takes no layout space.
        binding.taskCoreIcon.setVisibility(if (showCoreIcon && task.isCore) View.VISIBLE else View.GONE);
        // A 38dp leading space is prepended to the title under the same condition that shows the
        // icon.
        binding.taskTitle.setText(
            if (showCoreIcon && task.isCore)
                SpanUtils().appendSpace(DensityUtils.dpToPx(38.0f))
                    .append(task.title)
                    .create()
            else
                task.title
        )
        binding.taskSubtitle.setText(task.subTitle)
        binding.statusString.applyStatus(task)
        // The listener is replaced on each bind, so a click uses the callback and task from the
        // most recent bind.
        binding.root.setOnClickListener { view ->
            taskClick(clickCallback, task, view)
        }
    }

    @SensorsDataInstrumented
    private fun taskClick(action: (Task) -> Unit, task: Task, view: View) {
        // The callback runs before the click is tracked.
        action.invoke(task);

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
