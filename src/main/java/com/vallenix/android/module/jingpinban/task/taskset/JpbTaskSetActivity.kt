/*
 * Shows one task set, with lectureId, taskSetId and type taken from the route path. onCreate
 * requests the set's detail. When the response arrives, it sets the title, prepares the list, and
 * installs an adapter whose clicks open a task through openTaskWhenResumed. The activity serves as
 * its own TaskController, and refreshTask re-fetches a single task and hands it to the adapter. A
 * scroll listener moves the two background images with the list and fades in the bar mask and
 * title over the first 30dp of scrolling.
 */
package com.vallenix.android.module.jingpinban.task.taskset

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.module.jingpinban.databinding.JpbTaskSetActivityBinding
import com.vallenix.android.module.jingpinban.utils.JpbTaskListContainer
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.ShareUrls
import unnamed.StatusBarUtils
import unnamed.TaskController
import unnamed.TaskSetAdapter
import unnamed.DensityUtils
import kotlin.math.abs
import kotlin.math.min

/***
 * 任务集
 */
@Route("/jingpinban/taskSet/{lectureId}/{taskSetId}/{type}", "/offline/jingpinban/taskSet/{lectureId}/{taskSetId}/{type}", priority = 10)
class JpbTaskSetActivity : BaseActivity(), JpbTaskListContainer, TaskController {

    /**
     * Defaults to 0 until filled from the matching route segment.
     */
    @PathVariable
    private var lectureId: Long = 0

    @PathVariable
    private var taskSetId: Long = 0

    @PathVariable
    private var type: Int = 0

    companion object {
        private class TaskSetScrollListener(
            private val binding: JpbTaskSetActivityBinding
        ) : RecyclerView.OnScrollListener() {

            /**
             * Running sum of every dy since the listener was attached, so it tracks the net scroll
             * offset.
             */
            private var totalDy = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalDy += dy
                // Subtracting dy moves the backgrounds with the content: scrolling 20px down
                // shifts them 20px up.
                binding.bgRightTop.translationY -= dy
                binding.bgLeftTop.translationY -= dy
                // If 30dp is 90px, a totalDy of 45 gives alpha 0.5, and from 90 on it stays at 1;
                // abs keeps the value positive.
                binding.barMask.alpha = min(1f, abs(totalDy) / DensityUtils.dp(30f).toFloat())
                binding.title.alpha = min(1f, abs(totalDy) / DensityUtils.dp(30f).toFloat())
            }
        }

        /**
         * Extension on the binding so onCreate can attach the listener in one call.
         */
        fun JpbTaskSetActivityBinding.addScrollListener() {
            taskList.addOnScrollListener(
                TaskSetScrollListener(this@addScrollListener)
            )
        }
    }

    @ViewBinding
    private lateinit var binding: JpbTaskSetActivityBinding

    /**
     * Null until the detail response arrives, so refreshTask before then has no effect.
     */
    private var taskAdapter: TaskSetAdapter? = null

    override fun getTaskController(): TaskController {
        return this@JpbTaskSetActivity
    }

    /**
     * Fetches the current state of the given task and passes it to the adapter's updateTask.
     */
    override fun refreshTask(task: Task) {
        ShareUrls.getShareConfig()
            .getTaskDetail(lectureId, task.id)
            .subscribe(object : BaseRspObserver<Task>() {
                override fun onRspData(data: Task) {
                    taskAdapter?.updateTask(data)
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.addScrollListener()
        binding.back.setOnClickListener(::onBackClick)
        ShareUrls.getShareConfig()
            .getTaskSetDetail(lectureId, taskSetId)
            .subscribe(object : BaseRspObserver<JpbTaskSetDetail>(this@JpbTaskSetActivity) {
                override fun onRspData(data: JpbTaskSetDetail) {
                    binding.title.text = data.typeName
                    // Setup happens inside the response, so the list has no adapter until the
                    // detail has loaded.
                    TaskSetAdapter.setupRecyclerView(binding.taskList)
                    taskAdapter = TaskSetAdapter(
                        type, data
                    ) { task ->
                        openTaskWhenResumed(
                            this@JpbTaskSetActivity,
                            lectureId,
                            task
                        )
                    }
                    binding.taskList.adapter = taskAdapter
                }
            })
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * Applies the light status bar style to this window.
     */
    override fun applyStatusBarStyle() {
        StatusBarUtils.applyLightStyle(window)
    }

}
