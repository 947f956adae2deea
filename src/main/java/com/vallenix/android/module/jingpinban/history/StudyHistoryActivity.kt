/*
 * Shows a lecture's study history as a paged, pull-to-refresh list and handles taps on its task
 * cards and episode materials. onCreate gets a StudyHistoryViewModel through its Factory using the
 * routed lectureId, then gives that view model, a StudyHistoryAdapter that reports clicks back
 * here, and the RecyclerView to a PagingHelper that loads ten items per page. A task tap opens the
 * task and logs an event tagged with the task's time bucket. An episode tap opens its material
 * file if it is already downloaded; otherwise it registers a listener that asks the view model to
 * refresh that task once the download succeeds.
 */
package com.vallenix.android.module.jingpinban.history

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.module.jingpinban.databinding.JpbStudyHistoryActivityBinding
import com.vallenix.android.module.jingpinban.utils.JpbTaskListContainer
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.ValueConsumer as Consumer3
import unnamed.DensityUtils
import unnamed.EventTracker
import unnamed.MaterialDownloadTask
import unnamed.PagingHelper
import unnamed.PullDownRefreshBinder
import unnamed.StudyHistoryAdapter
import unnamed.TaskController
import unnamed.TimeUtils3
import unnamed.TodayTaskAdapter
import unnamed.hasMaterial

@Route("/jingpinban/studyHistory")
class StudyHistoryActivity : BaseActivity(), TodayTaskAdapter.TaskItemListener,
    JpbTaskListContainer {

    /**
     * Passed to the view model factory and to every task open and tracking call, so it must hold
     * its routed value by the time onCreate runs.
     */
    @RequestParam
    private var lectureId: Long = 0

    @ViewBinding
    private lateinit var binding: JpbStudyHistoryActivityBinding

    lateinit var viewModel: StudyHistoryViewModel

    /**
     * Returns the lateinit viewModel, so calling this before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    override fun getTaskController(): TaskController = viewModel


    /**
     * Replaced on each episode click whose material file is not ready yet.
     */
    private var downloadEvent: Consumer3<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider hands back the existing instance for this activity when one exists, so
        // the Factory and its lectureId apply only on first creation.
        viewModel =
            ViewModelProvider(this, StudyHistoryViewModel.Factory(lectureId)).get(
                StudyHistoryViewModel::class.java
            )

        val adapter = StudyHistoryAdapter(this)

        // The page size of 10 becomes the count that loadPage requests and compares against to
        // decide whether more pages exist.
        val pagingHelper = PagingHelper.Builder<StudyHistoryViewModel.StudyHistoryItem, Int, RecyclerView.ViewHolder>()
            .setRecyclerView(binding.taskList)
            .setPagingViewModel(viewModel)
            .setPagingAdapter(adapter)
            .setLifecycleOwner(this)
            .setPageSize(10)
            .build()
        PullDownRefreshBinder(binding.pullDownRefreshLayout, pagingHelper).bind()

        binding.taskList.addItemDecoration(SpacingDecoration())
    }

    override fun onTaskClick(view: View, task: Task) {
        openTaskWhenResumed(this, lectureId, task)
        val studiedTime = TimeUtils3.toTimestamp(task.studiedTime)
        // Buckets are ordered newest first, so the first limit at or below the studied time wins;
        // a task studied yesterday afternoon fails "today" (limit is today's start) and matches
        // "yesterday".
        val timeLimitTitle =
            StudyHistoryViewModel.buildTimeTitles()
                .first { it.timeLimit <= studiedTime }

        EventTracker.Factory.createDefault()
            .putProperty("element_content", "任务卡片")
            .putProperty("study_time", timeLimitTitle.showName)
            .putProperty("task_type", task.typeName)
            .trackEvent(lectureId, "fb_primelecture_studyhistory_click")
    }

    override fun onTaskEpisodeClick(view: View, task: Task, episode: Episode) {
        // Episodes without material only show a toast, and nothing is downloaded.
        if (!episode.hasMaterial()) {
            ToastUtils.showShort("暂无讲义")
            return
        }

        val mdt = MaterialDownloadTask(episode.kePrefix, episode)
        if (mdt.isFileReady()) {
            mdt.openFile(this)
        } else {
            // Only the download-success action triggers a refresh, which refetches this task so
            // its row shows the new state.
            downloadEvent = Consumer3<String> {
                if (it == "action_download_material_succ") {
                    viewModel.refreshTask(task)
                }
            }
            mdt.registerListener(downloadEvent!!)
        }
    }


    /**
     * Gives every item 15dp of space on the top, left and right, with no bottom offset.
     */
    class SpacingDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The base implementation zeroes outRect, so the bottom stays 0 after the three sides
            // are set below.
            super.getItemOffsets(outRect, view, parent, state)

            val spacing = DensityUtils.dp2px(15f)

            with(outRect) {
                top = spacing
                left = spacing
                right = spacing
            }
        }
    }
}
