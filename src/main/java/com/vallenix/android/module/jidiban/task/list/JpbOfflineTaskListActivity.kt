/*
 * Shows an offline task list for one lecture and task type. onCreate resolves an
 * OfflineTaskListUiConfig from taskType; an unknown type sends the user to the non-offline list
 * route and finishes. Otherwise it styles the header from the config, wires the app-bar and scroll
 * listeners, and finally calls renderList. The default renderList creates JpbTaskListViewModel,
 * connects its pages to TaskListAdapter through PagingHelper, and sends statistics to
 * renderStatistics. Subclasses can replace either step. The viewModel field, null until the
 * default renderList runs, is shared by getTaskController, hasItems and the scroll listener.
 */
package com.vallenix.android.module.jidiban.task.list

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.jingpinban.databinding.JpbOfflineTaskListActivityBinding
import com.vallenix.android.module.jingpinban.task.JpbTaskListViewModel
import com.vallenix.android.module.jingpinban.task.statistics.TaskStatistics
import com.vallenix.android.module.jingpinban.utils.JpbTaskListContainer
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs
import kotlin.math.min
import unnamed.DensityUtils
import unnamed.PagingHelper
import unnamed.Router
import unnamed.StatusBarUtils
import unnamed.TaskController
import unnamed.TaskFilterStatus
import unnamed.TaskListAdapter

open class JpbOfflineTaskListActivity : BaseActivity(), JpbTaskListContainer {
    /**
     * This stays null unless the default renderList runs. While it is null, hasItems returns false
     * and the scroll listener returns early.
     */
    private var viewModel : JpbTaskListViewModel? = null

    @PathVariable
    var lectureId: Long = 0
        private set

    /**
     * The setter is public, so a subclass can fix the type before super.onCreate reads it.
     */
    @PathVariable
    var taskType: Int = 0

    @ViewBinding
    lateinit var binding: JpbOfflineTaskListActivityBinding

    companion object {

        /**
         * The negative button carries the continue label and goes to ClearCacheDialogListener,
         * which clears the PDF cache.
         */
        fun onClearCacheClick(activity: JpbOfflineTaskListActivity, view: View) {
            AlertDialog2.AlertDialogBuilder(activity)
                .setManager(activity.dialogManager3)
                .setMessage("清空所有已下载的学习资料，如果查看需要重新下载")
                .setNegativeText("继续")
                .setPositiveText("取消")
                .setListener(ClearCacheDialogListener())
                .build()
                .show()
        }

        fun onBackClick(activity: JpbOfflineTaskListActivity, view: View)  {
            activity.onBackPressed()
        }

        fun onAppBarOffsetChanged(activity: JpbOfflineTaskListActivity, appBarLayout: AppBarLayout, verticalOffset: Int) {
            val totalScrollRange = appBarLayout.totalScrollRange
            val deltaY = abs(verticalOffset)
            // The mask and title fade in over the last 50dp of collapse. For example, with
            // totalScrollRange 300px and 50dp equal to 150px: deltaY 0 gives min(1, 2) = 1, so
            // ratio 0; deltaY 200 gives 100/150 ≈ 0.67, so ratio ≈ 0.33; deltaY 300 gives ratio 1.
            val ratio = 1.0f - min(
                1.0f,
                (totalScrollRange - deltaY).toFloat() / DensityUtils.dpToPx(50f)
            )
            activity.binding.headerMask.alpha = ratio
            activity.binding.barTitle.alpha = ratio
            // Once the bar is fully collapsed the shadow keeps whatever visibility it had last.
            if (deltaY < totalScrollRange) {
                activity.binding.firstItemShadow.visibility = if (activity.hasItems()) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uiConfig = OfflineTaskListUiConfig.findByType(taskType)
        // The return after finish stops every binding step below from running for an unsupported
        // type.
        if (uiConfig == null) {
            Router.getInstance().navigate(this, "/jingpinban/task/list/$lectureId/$taskType")
            finish()
            return
        }
        // Both the title bar and the header get the window insets so that each clears the status
        // bar.
        StatusBarUtils.applyWindowInsets(binding.titleBar)
        StatusBarUtils.applyWindowInsets(binding.header.root)
        bindUiConfig(uiConfig)
        setupListeners()
        binding.back.setOnClickListener {
            onBackClick(this, it)
        }

        // This runs last, after the header and listeners are set up, because subclasses fill the
        // list and statistics here.
        renderList(uiConfig)
    }

    /**
     * This requires the default renderList to have set viewModel first; otherwise the !! throws.
     */
    override fun getTaskController(): TaskController = viewModel!!

    open fun renderList(uiConfig: OfflineTaskListUiConfig) {
        val filterStatus = TaskFilterStatus(lectureId)
        // ViewModelProvider returns the existing instance for this activity if there is one, so
        // the factory arguments only count on first creation.
        val vm = ViewModelProvider(
            this,
            JpbTaskListViewModel.Factory(
                lectureId, taskType, filterStatus, TaskItemBuilder()
            )
        )[JpbTaskListViewModel::class.java].also {
            this.viewModel = it
        }
        vm.getStatistics().observe(this) { stat ->
            renderStatistics(uiConfig, stat)
        }
        // The adapter's decorations are attached before PagingHelper binds the list.
        TaskListAdapter.attach(binding.taskList)
        PagingHelper.Builder<JpbTaskListViewModel.TaskListItem, Long, RecyclerView.ViewHolder>()
            .setRecyclerView(binding.taskList)
            .setPagingViewModel(vm)
            .setLifecycleOwner(this)
            .setPagingAdapter(
                TaskListAdapter {
                    openTaskWhenResumed(this, lectureId, it)
                }
            ).build()

        // Filter changes are passed straight to vm::setFilterStatus.
        binding.filterView.setFilterStatus(filterStatus, vm::setFilterStatus)
    }

    open fun renderStatistics(uiConfig: OfflineTaskListUiConfig, stat: TaskStatistics) {
        val statData = stat.taskData

        // The statistics name is used for the collapsed bar title and, formatted by the config,
        // for the header title. The subtitle comes from the total and finish counts.
        binding.barTitle.setText(statData.name)
        binding.header.headerTitle.text = uiConfig.formatTypeName(statData.name)
        binding.header.subtitle.text = uiConfig.formatSummaryStat(statData.totalCount, statData.finishCount)
    }

    private fun bindUiConfig(uiConfig: OfflineTaskListUiConfig) {
        binding.header.root.setBackgroundResource(uiConfig.topBgRes)
        binding.header.summaryBg.setImageResource(uiConfig.summaryBgRes)
        binding.header.icon.setImageResource(uiConfig.iconRes)
        binding.header.rightIcon.setImageResource(uiConfig.rightIconRes)

        // Only config type 7 shows the clear-cache button.
        binding.clearCache.visibility = if (uiConfig.type == 7) View.VISIBLE else View.GONE
        binding.clearCache.setOnClickListener {
            onClearCacheClick(this, it)
        }
    }

    private fun setupListeners() {
        binding.filterBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(this, appBarLayout, verticalOffset)
        }
        binding.taskList.addOnScrollListener(object: RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // With any layout manager other than LinearLayoutManager, the date label and
                // shadow are left unchanged.
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val firstVisibleItemPos = layoutManager.findFirstVisibleItemPosition()
                // When the list is empty, findFirstVisibleItemPosition returns -1. getOrNull then
                // gives null and the listener returns early.
                val item = viewModel?.currentList?.getOrNull(firstVisibleItemPos) ?: return
                val dayTime = item.dayTime
                // The floating date label follows the day of the first visible row and uses the
                // device's default locale.
                binding.daytime.text = SimpleDateFormat("MM月dd日", Locale.getDefault()).format(dayTime)
                // The shadow shows only when the list sits exactly at its top: the first visible
                // position is 0 and the first child's top is at 0.
                binding.firstItemShadow.visibility =
                    if (firstVisibleItemPos == 0
                        && recyclerView.childCount > 0
                        && recyclerView.getChildAt(0).top == 0
                        && hasItems()
                    )
                        View.VISIBLE
                    else View.GONE
            }
        })
    }

    override fun applyStatusBarStyle() {
        StatusBarUtils.applyLightStyle(window)
    }

    private fun hasItems(): Boolean {
        // The result is false when viewModel is null, when currentList is null, or when the list
        // is empty.
        return !viewModel?.currentList.isNullOrEmpty()
    }
}
