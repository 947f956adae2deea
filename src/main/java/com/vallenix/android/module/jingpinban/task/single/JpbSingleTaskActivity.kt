/*
 * Shows one task of a lecture as a single expanded card, with lectureId and taskId taken from the
 * route. onCreate adds a TaskCardViewHolder to the bound root view and loads the task detail. That
 * detail is bound into the card. The activity is the card's item listener and its TaskController,
 * so refreshTask reloads the card by id. Clicking an episode opens its material file if it is
 * ready, or else registers a listener that reloads the task once the download succeeds.
 */
package com.vallenix.android.module.jingpinban.task.single

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.module.jingpinban.databinding.JpbTaskSingleDisplayActivityBinding
import com.vallenix.android.module.jingpinban.utils.JpbTaskListContainer
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.ValueConsumer as Consumer4
import unnamed.DensityUtils
import unnamed.MaterialDownloadTask
import unnamed.ShareUrls
import unnamed.TaskCardViewHolder
import unnamed.TaskController
import unnamed.TodayTaskAdapter
import unnamed.hasMaterial

@Route("/jingpinban/lecture/{lectureId}/task/{taskId}")
class JpbSingleTaskActivity : BaseActivity(), TodayTaskAdapter.TaskItemListener, JpbTaskListContainer, TaskController {
    @PathVariable
    private var lectureId: Long = 0

    @PathVariable
    private var taskId: Long = 0

    @ViewBinding
    private lateinit var binding: JpbTaskSingleDisplayActivityBinding

    private lateinit var taskCardHolder: TaskCardViewHolder

    /**
     * Uses the route's lectureId with the given taskId, so refreshTask can reload whichever task
     * it is passed.
     */
    private fun loadTask(taskId: Long) {
        ShareUrls.getShareConfig().getTaskDetail(lectureId, taskId).subscribe(object : BaseRspObserver<Task>() {
            override fun onRspData(data: Task) {
                taskCardHolder.bindTask(data)
                // Expansion and the icon click are posted to the card view, so they run in a later
                // main-thread pass after bindTask has returned.
                taskCardHolder.itemView.post {
                    taskCardHolder.setExpanded(true)
                    taskCardHolder.binding.taskExpandIcon.performClick()
                }
            }

            // After the base handling, any HTTP error closes the screen, because there is no task
            // to show.
            override fun onHttpError(code: Int, e: Throwable?) {
                super.onHttpError(code, e)
                finish()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The holder must exist before loadTask runs, because onRspData binds into it.
        taskCardHolder = TaskCardViewHolder(binding.root, this)
        // Full width and its own height, with a 60dp top margin and 15dp side margins.
        binding.root.addView(taskCardHolder.itemView, ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT,ViewGroup.MarginLayoutParams.WRAP_CONTENT).also {
            it.topMargin = DensityUtils.dp2px(60f)
            it.leftMargin = DensityUtils.dp2px(15f)
            it.rightMargin = DensityUtils.dp2px(15f)
        })
        loadTask(taskId)
    }

    /**
     * Keeps only the most recent download listener, and each click on a material that is not ready
     * replaces it.
     */
    private var actionEvents: Consumer4<String>? = null

    override fun onTaskEpisodeClick(view: View, task: Task, episode: Episode) {
        if (episode.hasMaterial().not()) {
            ToastUtils.showShort("暂无讲义")
            return
        }
        // A ready file opens straight away; otherwise only a listener is registered here.
        val taskDownLoader = MaterialDownloadTask(episode.kePrefix, episode)
        if (taskDownLoader.isFileReady()) {
            taskDownLoader.openFile(this)
        } else {
            // Only the "action_download_material_succ" action reloads the task; every other action
            // is ignored.
            val listener = Consumer4<String> { action ->
                if (action == "action_download_material_succ") refreshTask(task)
            }
            actionEvents = listener
            taskDownLoader.registerListener(listener)
        }
    }

    override fun getTaskController(): TaskController {
        return this
    }

    override fun refreshTask(task: Task) {
        loadTask(task.id)
    }

    /**
     * Opening is handed to openTaskWhenResumed with this activity and the route's lectureId.
     */
    override fun onTaskClick(view: View, task: Task) {
        openTaskWhenResumed(this, lectureId, task)
    }
}
