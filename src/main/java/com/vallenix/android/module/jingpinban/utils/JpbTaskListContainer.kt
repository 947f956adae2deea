/*
 * Opens a task from a lifecycle-owning screen, then asks the task controller to refresh that task
 * once the screen resumes after a pause.
 */
package com.vallenix.android.module.jingpinban.utils

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.module.jingpinban.common.Task
import unnamed.TaskController

interface JpbTaskListContainer : LifecycleOwner {

    fun getTaskController(): TaskController

    fun openTaskWhenResumed(context: Context, id: Long, task: Task) {
        lifecycle.addObserver(object : LifecycleEventObserver {
            // addObserver replays ON_RESUME at once on an already resumed owner. This flag ignores
            // that replay, so only a resume that follows a pause refreshes the task, and only
            // once.
            private var paused = false
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_PAUSE) paused = true
                if (paused && event == Lifecycle.Event.ON_RESUME) {
                    getTaskController().refreshTask(task)
                    lifecycle.removeObserver(this)
                }
                // Removes the observer if no such resume comes before the owner is destroyed.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    lifecycle.removeObserver(this)
                }
            }
        })
        RouterUtils.openTaskWithView(context, id, task, null)
    }
}
