/*
 * Lists a lecture's pending tasks for a course. The lecture, course, title, keypoint ids and task
 * types come from the route, and a TasksViewModel built by TasksViewModelFactory is wired to the
 * shared layout through TaskListBinder. Unlike the single-type screen, opening a task only routes
 * away, and nothing is refreshed when the user returns.
 */
package com.vallenix.android.module.jingpinban.core.single

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.module.jingpinban.databinding.JpbCoreTaskActivityBinding
import com.vallenix.android.module.jingpinban.utils.RouterUtils
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.StatusBarUtils
import unnamed.TaskListBinder
import unnamed.TasksViewModelFactory

@Route("/{tiCourse}/jingpinban/{lectureId}/tasks")
class TodoTasksActivity : BaseActivity() {

    @ViewBinding
    lateinit var coreTaskBinding: JpbCoreTaskActivityBinding

    /**
     * Being lateinit, it must be injected before onCreate builds the factory, or reading it throws
     * UninitializedPropertyAccessException.
     */
    @PathVariable
    private lateinit var tiCourse: String

    @PathVariable
    private var lectureId = 0L

    @RequestParam
    private val title = "理论课"

    @RequestParam
    private val keypotintIds = ""

    @RequestParam
    private var taskTypes: String = ""

    private lateinit var viewModel: TasksViewModel

    override fun applyStatusBarStyle() {
        StatusBarUtils.setLightAppearance(window)
        StatusBarUtils.applyStatusBarColor(window, Color.parseColor("#F5F7FA"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        coreTaskBinding.title.text = title
        coreTaskBinding.currRangeName.visibility = View.GONE
        coreTaskBinding.backButton.setOnClickListener { onBackPressed() }

        val factory = TasksViewModelFactory(tiCourse, lectureId, keypotintIds, taskTypes)
        // Same TasksViewModel class as the single-type screen, so paging and row removal behave
        // alike and only the factory inputs differ.
        viewModel = ViewModelProvider(this, factory).get(TasksViewModel::class.java)
        TaskListBinder(lectureId, viewModel, this).bind(coreTaskBinding) { task -> openTask(task) }
    }

    /**
     * There is no pendingTask bookkeeping here, so the opened task's row is not re-fetched from
     * this screen when the user comes back.
     */
    private fun openTask(task: Task) {
        RouterUtils.openTaskWithView(this, lectureId, task, null)
    }
}
