/*
 * Shows the pending tasks of one task type for a lecture. Route parameters feed a TasksViewModel
 * built by TasksViewModelFactory2, and TaskListBinder wires that view model to the shared layout
 * with a click handler. Opening a task routes away and remembers it in pendingTask. The next
 * onResume asks the view model to re-fetch that task and then clears it, so each opened task is
 * refreshed at most once.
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
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.StatusBarUtils
import unnamed.TaskListBinder
import unnamed.TasksViewModelFactory2

@Route("/jingpinban/coreTask/singleType")
class CoreTaskSingleTypeActivity : BaseActivity() {

    @RequestParam
    private var taskType = 0

    @RequestParam
    private var userLectureId = 0L

    @RequestParam
    private var typeName: String? = ""

    @ViewBinding
    lateinit var coreTaskBinding: JpbCoreTaskActivityBinding

    private lateinit var viewModel: TasksViewModel

    // 打开过的任务，回到本页时刷新其状态
    private var pendingTask: Task? = null

    override fun applyStatusBarStyle() {
        StatusBarUtils.setLightAppearance(window)
        StatusBarUtils.applyStatusBarColor(window, Color.parseColor("#F5F7FA"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        coreTaskBinding.title.text = "待完成" + typeName
        coreTaskBinding.currRangeName.visibility = View.GONE
        coreTaskBinding.backButton.setOnClickListener { onBackPressed() }

        // ViewModelProvider keys the instance to this activity, so the factory only runs when no
        // TasksViewModel exists yet for it.
        val factory = TasksViewModelFactory2(userLectureId, taskType)
        viewModel = ViewModelProvider(this, factory).get(TasksViewModel::class.java)
        TaskListBinder(userLectureId, viewModel, this).bind(coreTaskBinding) { task -> openTask(task) }
    }

    private fun openTask(task: Task) {
        RouterUtils.openTaskWithView(this, userLectureId, task, null)
        // Set after routing so that the onResume that follows, when the user comes back, knows
        // which task to re-fetch.
        pendingTask = task
    }

    override fun onResume() {
        super.onResume()
        pendingTask?.let {
            viewModel.refreshTask(it)
        }
        // Cleared even when it was already null, so later resumes do not refresh the same task
        // again.
        pendingTask = null
    }
}
