/*
 * Shows a lecture's past choice tasks. onCreate asks the default lecture API for the user's task
 * summaries for lectureId and binds nothing until they arrive. The response then fills the shared
 * task-list header through JpbTaskListActivity's static helpers with the Zenletia config and a
 * submitted count. It hides the filter row, shrinks the header background and lists every summary
 * in the RecyclerView. Each row reuses the simple task layout, derives its status text and colour
 * from submission and end time, and opens the lesson-arrangement route for that summary's id when
 * tapped.
 */
package com.vallenix.android.module.jingpinban.zenletia.history

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.jingpinban.R
import com.vallenix.android.module.jingpinban.databinding.JpbTaskListActivityBinding
import com.vallenix.android.module.jingpinban.task.tasklist.JpbTaskListActivity
import com.vallenix.android.module.jingpinban.task.tasklist.TypedUiConfig
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.DateUtils3
import unnamed.DensityUtils
import unnamed.PrimeLectureApi2
import unnamed.Router
import unnamed.StatusBarUtils
import unnamed.TaskSimpleViewHolder
import unnamed.clearItemDecorations
import androidx.core.content.res.ResourcesCompat as lpe

/**
 * 历史选课页面
 */
@Route("/jingpinban/task/list/{lectureId}/500", priority = 1)
class ZenletiaHistoryActivity : BaseActivity() {
    @ViewBinding
    private lateinit var binding: JpbTaskListActivityBinding

    /**
     * Taken from the {lectureId} segment of the route path and sent as the only argument of
     * getUserTasks.
     */
    @PathVariable
    private var lectureId: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.back.setOnClickListener { onBackPressed() }

        // The header titles, counts and list are set only inside onRspData, so before a response
        // arrives the screen shows the layout's defaults.
        PrimeLectureApi2.getDefaultApi().getUserTasks(lectureId)
            .subscribe(object : BaseRspObserver<List<ZenletiaSummary>>() {
                override fun onRspData(data: List<ZenletiaSummary>) {
                    // bind UI config
                    val uiConfig = TypedUiConfig.Zenletia

                    // bind header
                    val headerBinding = binding
                    JpbTaskListActivity.bindUiConfig(headerBinding, uiConfig)
                    JpbTaskListActivity.setupAppBarScrollListener(headerBinding)

                    headerBinding.title.text = "精品选课"
                    headerBinding.summary.typeName.text = uiConfig.formatTypeName("精品选课")

                    // With five summaries of which two are submitted, formatSummaryStat receives
                    // (5, 2); an empty list gives (0, 0) and an empty RecyclerView.
                    val numTasks = data.size
                    val numFinished = data.count { it.isUserSubmitted }
                    headerBinding.summary.summaryData.text = uiConfig.formatSummaryStat(numTasks, numFinished)

                    // bind list
                    headerBinding.bgView.minimumHeight = DensityUtils.dp2px(98f)
                    headerBinding.filterViewBg.updateLayoutParams {
                        height = DensityUtils.dp2px(20f)
                    }

                    // The filter row is hidden here, and only the 20dp filterViewBg strip sized
                    // just above stays under the header.
                    headerBinding.filterContainer.root.isGone = true

                    headerBinding.taskList.run {
                        layoutManager =
                            LinearLayoutManager(this@ZenletiaHistoryActivity)
                        adapter = SummaryAdapter(data)
                        // Runs after the adapter is set. applyTo clears any earlier decorations
                        // first, so spacing does not stack if the list is bound again.
                        SummaryAdapter.applyTo(this)
                    }
                }
            })
    }

    override fun applyStatusBarStyle() {
        StatusBarUtils.applyDarkStyle(window)
    }

    private class SummaryAdapter(
        private val summaries: List<ZenletiaSummary>,
    ) : RecyclerView.Adapter<SummaryViewHolder>() {
        companion object {
            fun applyTo(recyclerView: RecyclerView) {
                recyclerView.apply {
                    clearItemDecorations()
                    addItemDecoration(ItemSpacingDecoration())
                }
            }

            /**
             * Gives every row 20dp on both sides and 15dp below, with no top offset, so the first
             * row touches the list's top edge.
             */
            class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View, // child
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.apply {
                        left = DensityUtils.dp2px(20f)
                        right = DensityUtils.dp2px(20f)
                        bottom = DensityUtils.dp2px(15f)
                    }
                }
            }
        }

        override fun getItemCount(): Int = summaries.size

        override fun onBindViewHolder(holder: SummaryViewHolder, position: Int) {
            holder.bindSummary(summaries[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SummaryViewHolder {
            return SummaryViewHolder(parent)
        }
    }

    /**
     * 复用任务条目的布局, 但是不显示 taskCoreIcon
     */
    private class SummaryViewHolder(parent: ViewGroup) :
        TaskSimpleViewHolder(parent) {
        fun bindSummary(summary: ZenletiaSummary) {
            binding.run {
                // Set on every bind because recycled holders come from the shared task row layout,
                // where the icon may be visible.
                taskCoreIcon.isGone = true
                taskTitle.text = summary.title
                taskSubtitle.text = "截止时间：" + DateUtils3.formatTime(summary.endTime)

                // Checks run in order, so a submitted task reads 查看 even after its end time. An
                // unsubmitted one is 已过期 once the current epoch millis reaches endTime, equality
                // included, and is otherwise 去选择.
                val (status, shouldGoHandleResult) = when {
                    summary.isUserSubmitted -> ("查看" to true)
                    System.currentTimeMillis() >= summary.endTime -> ("已过期" to true)
                    else -> ("去选择" to false)
                }

                // The route is the same for all three states and takes only the summary id.
                root.setOnClickListener {
                    Router.getInstance()
                        .open(it.context, "/jingpinban/lessonArrangement/" + summary.id)
                }
                statusString.text = status
                // The finished colour covers both 查看 and 已过期, and only 去选择 uses the ongoing
                // colour.
                statusString.setTextColor(
                    lpe.getColor(
                        itemView.getResources(),
                        if (shouldGoHandleResult) {
                            R.color.jpb_home_task_card_status_text_finished
                        } else {
                            R.color.jpb_home_task_card_status_text_ongoing
                        },
                        null
                    )
                )
            }
        }
    }
}
