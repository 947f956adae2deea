/*
 * Binds a Task's title, subtitle and status text into a simple offline-task row, and reports row
 * clicks to a caller-supplied callback plus click tracking.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.module.jingpinban.databinding.JpbOfflineTaskItemSimpleViewholderBinding
import unnamed.OfflineEpisodeTaskViewHolder.Companion.updateStatusText
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

open class OfflineTaskViewHolder(parent: ViewGroup) : BindingViewHolder<JpbOfflineTaskItemSimpleViewholderBinding>(parent, JpbOfflineTaskItemSimpleViewholderBinding::class.java) {

    open fun bindTask(task: Task, clickCallback: Function1<Task, Unit>) {
        binding.taskTitle.setText(task.title)
        binding.taskSubtitle.setText(task.subTitle)
        // Status text comes from the updateStatusText extension shared with
        // OfflineEpisodeTaskViewHolder.
        binding.statusString.updateStatusText(task)
        // The listener is replaced on every bind, so a recycled holder always reports the task it
        // currently shows.
        binding.root.setOnClickListener { onTaskClick(clickCallback, task, it) }
    }

    @SensorsDataInstrumented
    protected fun onTaskClick(clickCallback: Function1<Task, Unit>, task: Task, v: View?) {
        clickCallback.invoke(task)
        // Tracking runs after the callback, so the callback runs even if tracking fails.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
