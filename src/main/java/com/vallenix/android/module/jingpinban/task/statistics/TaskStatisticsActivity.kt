/*
 * Shows a statistics screen for one lecture's tasks. The route supplies lectureId and taskType,
 * which seed a filter status and a JpbTaskListViewModel. The view model's statistics LiveData
 * fills the title and detail header and reveals the filter bar. PagingHelper uses the same view
 * model as the paging source for the list, with TaskItemBuilder turning each day into a header row
 * followed by its task rows. Filter changes go from TaskFilterView to the view model and back to
 * the view, while collapsing the app bar fades in the title and title bar.
 */
package com.vallenix.android.module.jingpinban.task.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.jingpinban.common.DayTask
import com.vallenix.android.module.jingpinban.databinding.JpbEmptyListViewholderWhiteBgBinding
import com.vallenix.android.module.jingpinban.databinding.JpbTaskStatisticsActivityBinding
import com.vallenix.android.module.jingpinban.task.JpbTaskListViewModel
import com.vallenix.android.module.jingpinban.task.filter.TaskFilterView
import com.vallenix.android.module.jingpinban.utils.JpbTaskListContainer
import com.vallenix.android.paging2.PagingFooterAdapter
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.BindingViewHolder
import unnamed.DensityUtils
import unnamed.PagingHelper
import unnamed.StatusBarUtils
import unnamed.TaskController
import unnamed.TaskFilterStatus
import unnamed.TaskListAdapter6

@Route(value = ["/jingpinban/task/statistics/{lectureId}/{taskType}","/offline/jingpinban/task/statistics/{lectureId}/{taskType}"], priority = 10)
class TaskStatisticsActivity : BaseActivity(), JpbTaskListContainer, TaskFilterView.OnStatusChangeListener {

    @PathVariable // 精品班id
    private var lectureId: Long = 0

    @PathVariable
    private var taskType: Int = 0

    @ViewBinding
    private lateinit var binding: JpbTaskStatisticsActivityBinding

    /**
     * Assigned in onCreate, so getTaskController must not be called before then or the lateinit
     * access throws.
     */
    lateinit var viewModel: JpbTaskListViewModel

    override fun applyStatusBarStyle() {
        StatusBarUtils.applyLightStyle(window)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.back.setOnClickListener { view ->
            onBackClick(view)
        }

        // The same status object goes to both the filter view and the view model factory, so both
        // start from the same filter.
        val initFilterStatus = TaskFilterStatus(lectureId = lectureId)
        binding.headerFilterView.taskFilterView.setFilterStatus(initFilterStatus, this)

        // ViewModelProvider reuses an existing instance for this activity, so the factory only
        // runs when none exists yet.
        viewModel = ViewModelProvider(this,
            JpbTaskListViewModel.Factory(lectureId, taskType, initFilterStatus, TaskItemBuilder())
        ).get(JpbTaskListViewModel::class.java)

        viewModel.getStatistics().observe(this, Observer {
            binding.title.text = it.taskData.name
            // The filter header is shown only after the first statistics arrive.
            binding.headerFilterView.root.visibility = View.VISIBLE
            binding.statisticsDetailView.render(it)
        })

        val adapter = TaskListAdapter6 { openTaskWhenResumed(this, lectureId, it) }
        TaskListAdapter6.setupRecyclerView(binding.statisticsList)
        PagingHelper.Builder<JpbTaskListViewModel.TaskListItem, Long, RecyclerView.ViewHolder>()
            .setRecyclerView(binding.statisticsList)
            .setPagingAdapter(adapter)
            .setPagingViewModel(viewModel)
            .setFooterViewHolderCreator(EmptyFooterAdapter())
            .setPageSize(5)
            .setLifecycleOwner(this)
            .build()

        // verticalOffset is 0 when fully expanded and turns negative while collapsing. If 20dp is
        // 60px, an offset of -30 gives the title an alpha of 0.5 and the title bar min(1, 30/30) =
        // 1. The decorate icon moves up by the same offset.
        binding.detailHeader.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            binding.title.alpha = minOf(1f, kotlin.math.abs(verticalOffset).toFloat() / DensityUtils.dp2px(20f))
            binding.titleBar.alpha = minOf(1f, kotlin.math.abs(verticalOffset).toFloat() / DensityUtils.dp2px(10f))
            binding.decorateIcon.translationY = verticalOffset.toFloat()
        })

    }

    override fun getTaskController(): TaskController {
        return viewModel
    }

    /**
     * The new status is pushed back into the view so its display matches the status the view model
     * now uses.
     */
    override fun onStatusChanged(taskFilterView: TaskFilterView, newStatus: TaskFilterStatus) {
        viewModel.setFilterStatus(newStatus)
        binding.headerFilterView.taskFilterView.setFilterStatus(newStatus, this)
    }

    /**
     * Ignores firstPage and taskStat and keeps the input order. For each day, a 1997 header row
     * comes first, then one 1998 row per task. Days with 2 and 0 tasks give [header, task, task,
     * header]. An empty dayTasks gives an empty list.
     */
    private class TaskItemBuilder : JpbTaskListViewModel.DataConverter{
        override fun buildItems(
            firstPage: Boolean,
            taskStat: TaskStatistics,
            dayTasks: List<DayTask>
        ): List<JpbTaskListViewModel.TaskListItem> {

            val itemList = mutableListOf<JpbTaskListViewModel.TaskListItem>()
            dayTasks.forEach { dayTask ->
                // day header item
                itemList.add(JpbTaskListViewModel.TaskListItem(1997, dayTask.dayTime))
                dayTask.tasks.forEach { task ->
                    // task item of that day
                    itemList.add(JpbTaskListViewModel.TaskListItem(1998, dayTask.dayTime, task))
                }
            }
            return itemList
        }
    }

    /**
     * Supplies the white-background empty-state view holder that PagingHelper shows when the list
     * has no items.
     */
    class EmptyFooterAdapter : PagingFooterAdapter.DefaultViewHolderCreator() {
        override fun createEmptyViewHolder(parent: ViewGroup, inflater: LayoutInflater): RecyclerView.ViewHolder {
            return BindingViewHolder(parent, JpbEmptyListViewholderWhiteBgBinding::class.java)
        }
    }

    /**
     * The click is reported to the analytics helper after the back navigation runs.
     */
    @SensorsDataInstrumented
    private fun onBackClick(view: View){
        onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
