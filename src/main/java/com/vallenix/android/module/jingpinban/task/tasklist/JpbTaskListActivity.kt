/*
 * Shows a paged task list for one lecture and task type, both taken from the route path. onCreate
 * styles the screen from TypedUiConfig and wires the collapsing app bar. It then creates
 * JpbTaskListViewModel with a TaskFilterStatus and DayTaskMapper and lets PagingHelper load the
 * list in pages of five. The statistics observer, the filter view and the paging helper all use
 * the view model, so they are set up after it exists. The date label above the list follows the
 * first visible row while scrolling and is reset after each initial load.
 */
package com.vallenix.android.module.jingpinban.task.tasklist

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.jingpinban.databinding.JpbTaskListActivityBinding
import com.vallenix.android.module.jingpinban.task.JpbTaskListViewModel
import com.vallenix.android.module.jingpinban.task.filter.TaskFilterView
import com.vallenix.android.module.jingpinban.task.pdf.JpbViewPdfActivity
import com.vallenix.android.module.jingpinban.task.statistics.TaskStatistics
import com.vallenix.android.module.jingpinban.utils.JpbTaskListContainer
import com.vallenix.android.paging2.LoadType
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.max
import unnamed.ActivityUtils
import androidx.core.graphics.ColorUtils as ColorInterpolator
import unnamed.ColorUtils3
import unnamed.DensityUtils
import unnamed.LoadState2
import unnamed.PagingHelper
import androidx.core.content.res.ResourcesCompat as ResourceColorUtils
import unnamed.StatusBarUtils
import unnamed.TaskController
import unnamed.TaskFilterStatus
import unnamed.TaskListAdapter5
import unnamed.getIconResIdByType
import unnamed.runOnMainThread

@Route(value = ["/jingpinban/task/list/{lectureId}/{taskType}", "/offline/jingpinban/task/list/{lectureId}/{taskType}"], priority = 10)
open class JpbTaskListActivity : BaseActivity(), JpbTaskListContainer, TaskFilterView.OnStatusChangeListener {

    /**
     * Filled from the {lectureId} segment of either route pattern.
     */
    @PathVariable
    var lectureId: Long = 0
    /**
     * Filled from the {taskType} segment; it selects the TypedUiConfig and is passed to the view
     * model factory.
     */
    @PathVariable
    var taskType: Int = 0
    @ViewBinding
    lateinit var binding: JpbTaskListActivityBinding

    /**
     * Assigned in onCreate; getTaskController and the list listeners read it, so none of them may
     * run before onCreate creates it.
     */
    lateinit var viewModel: JpbTaskListViewModel

    override fun getTaskController(): TaskController = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Computed once and reused by setupConfig and by every statistics update.
        val uiConfig = TypedUiConfig.fromTaskType(taskType)
        binding.back.setOnClickListener {
            onBackPressed()
        }

        setupConfig(uiConfig)
        // The scroll listener reads viewModel only when a scroll happens, so it can be attached
        // before the view model is created.
        setupDateHeaderScroll()

        // The same status object goes to both the view model and the filter view, so both start
        // from the same filter.
        val filterStatus = TaskFilterStatus(lectureId)

        // ViewModelProvider keeps the view model across configuration changes, and the factory is
        // used only when none exists yet.
        viewModel = ViewModelProvider(this, JpbTaskListViewModel.Factory(lectureId, taskType, filterStatus, DayTaskMapper())).get(JpbTaskListViewModel::class.java)

        viewModel.getStatistics().observe(this) { taskStatistics ->
            bindStatistics(taskStatistics, uiConfig)
        }

        binding.filterContainer.filterView.setFilterStatus(filterStatus, this)

        val taskListAdapter = TaskListAdapter5 { task -> openTaskWhenResumed(
            this@JpbTaskListActivity,
            lectureId,
            task
        ) }
        TaskListAdapter5.installSpacingDecoration(binding.taskList)

        // The helper connects the list, the adapter, the view model and the footer, and is bound
        // to this activity's lifecycle.
        PagingHelper.Builder<JpbTaskListViewModel.TaskListItem, Long, RecyclerView.ViewHolder>()
            .setRecyclerView(binding.taskList)
            .setPageSize(5)
            .setPagingAdapter(taskListAdapter)
            .setPagingViewModel(viewModel)
            .addLoadStateListener(object : PagingHelper.LoadStateListener {
                override fun onSuccess(success: LoadState2.Loaded) {
                    super.onSuccess(success)
                    // Only initial loads reset the date label and the filter bar; appended pages
                    // leave them unchanged.
                    if (success.loadType == LoadType.INIT) {
                        runOnMainThread {
                             val dayTime = viewModel.currentList?.firstOrNull()?.dayTime
                             // An empty list clears the label instead of showing a stale date.
                             if (dayTime == null) {
                                 binding.filterContainer.daytime.text = null
                             } else {
                                 binding.filterContainer.daytime.text = SimpleDateFormat("MM月dd日", Locale.getDefault()).format(dayTime)
                             }
                        }

                        // Visibility changes only while no filter is set. With no data and no
                        // filter, the bar turns INVISIBLE and keeps its space. Once a filter is
                        // set, the bar stays, so a filter that matches nothing never hides its own
                        // controls.
                        if (TaskFilterStatus.isUnfiltered(viewModel.getFilterStatus())) {
                            binding.filterContainer.root.visibility = if (success.hasNewData) View.VISIBLE else View.INVISIBLE
                        }
                    }
                }
            })
            .setFooterViewHolderCreator(EmptyFooterAdapter())
            .setLifecycleOwner(this)
            .build()
    }


    override fun applyStatusBarStyle() {
        StatusBarUtils.applyDarkStyle(window)
    }

    override fun onStatusChanged(
        taskFilterView: TaskFilterView,
        newStatus: TaskFilterStatus
    ) {
        // The new status is pushed back into the filter view before the view model receives it.
        taskFilterView.setFilterStatus(newStatus, this)
        viewModel.setFilterStatus(newStatus)
    }

    fun setupDateHeaderScroll() {
        setupAppBarScrollListener(binding)

        binding.taskList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Returns if the layout manager is not linear. It also returns if the position
                // lies outside the loaded list: for example NO_POSITION (-1) or a footer row gives
                // null from getOrNull.
                val firstVisiblePosition = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: return
                val firstItem = viewModel.currentList?.getOrNull(firstVisiblePosition) ?: return
                // Day entries and task entries both carry dayTime, so the label shows the day of
                // whichever row is topmost.
                binding.filterContainer.daytime.text = SimpleDateFormat("MM月dd日", Locale.getDefault()).format(firstItem.dayTime)
            }
        })
    }

    /**
     * Open so that subclasses can render statistics differently; nothing is bound while taskData
     * is null.
     */
    open fun bindStatistics(taskStatistics: TaskStatistics, uiConfig: TypedUiConfig) {
        taskStatistics.taskData?.let { task ->
            binding.title.text = task.name
            binding.summary.typeName.text = uiConfig.formatTypeName(task.name)
            val statsText =
                uiConfig.formatSummaryStat(task.totalCount, if (taskStatistics.taskType == 21) 0 else task.finishCount)
            binding.summary.summaryData.text = statsText
        }
    }


    fun setupConfig(uiConfig: TypedUiConfig) {
        bindUiConfig(binding, uiConfig)

        // The clear-cache button appears only for task type 7.
        binding.clearCache.visibility = if (uiConfig.taskType == 7) View.VISIBLE else View.GONE
        binding.clearCache.setOnClickListener {
            // The negative button, labelled 继续, performs the clearing; the positive button, 取消,
            // has no handler here.
            AlertDialog2.AlertDialogBuilder(this)
                .setManager(dialogManager)
                .setMessage("清空所有已下载的学习资料，如果查看需要重新下载")
                .setNegativeText("继续")
                .setPositiveText("取消")
                .setListener(object : AlertDialog2.AlertListener {
                    override fun onNegative() {
                        JpbViewPdfActivity.clearPdfCache()

                        // After 500 ms the view model reloads the list from its initial page.
                        binding.taskList.postDelayed({
                            viewModel.loadInitial(true)
                        }, 500L)
                    }

                })
                .build()
                .show()
        }

    }

    companion object {
        /**
         * This method is static, so the binding alone is enough to install the listener. Every app
         * bar offset change recomputes the collapse styling.
         */
        fun setupAppBarScrollListener(binding: JpbTaskListActivityBinding) {
            binding.barLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                updateAppBarAppearance(binding, appBarLayout, verticalOffset)
            })
        }

        fun updateAppBarAppearance(
            binding: JpbTaskListActivityBinding,
            appBarLayout: AppBarLayout,
            verticalOffset: Int
        ) {
            val offset = Math.abs(verticalOffset)
            val scrollRange = binding.barLayout.totalScrollRange
            // For an offset of 150 in a 200 px range, progress is 0.75, and the fraction below is
            // 0.5.
            val progress = offset.toFloat() / scrollRange
            // Stays 0 for the first half of the collapse, then rises to 1
            val fraction = max(0f, 2 * progress - 1f)
            // The mask, the title and the back arrow change together with fraction. At full
            // collapse, the mask is opaque #F5F5FA, the title is fully visible and the arrow is
            // dark instead of white.
            binding.barBgMask.setBackgroundColor(
                ColorUtils3.withAlpha(
                    Color.parseColor("#F5F5FA"),
                    fraction
                )
            )
            binding.title.alpha = fraction
            binding.back.imageTintList = ColorStateList.valueOf(
                ColorInterpolator.blendARGB(
                    Color.WHITE,
                    Color.parseColor("#1B2126"),
                    fraction
                )
            )
            binding.filterViewBg.setFillColor(
                ColorInterpolator.blendARGB(
                    Color.WHITE,
                    Color.parseColor("#F5F5FA"),
                    fraction
                )
            )

            // Without a hosting activity, the colours above still apply, but the status bar and
            // the shadow stay as they were.
            val activity = ActivityUtils.getActivity(binding.root) ?: return
            // From fraction 0.5, which is three quarters collapsed, the status bar switches to
            // light appearance and the filter background drops its shadow. Below that, the shadow
            // is restored from the 20 dp and -10 dp values.
            if (fraction >= 0.5) {
                StatusBarUtils.setLightAppearance(activity.window)
                binding.filterViewBg.setShadow(
                    0,
                    0,
                    0,
                    0,
                    0
                )
            } else {
                StatusBarUtils.clearLightAppearance(activity.window)
                binding.filterViewBg.setShadow(
                    DensityUtils.dpToPx(20f),
                    0,
                    0,
                    -DensityUtils.dpToPx(10f),
                    Color.parseColor("#149B9BBA")
                )
            }
        }
        /**
         * Applies the type's icon, colours and corner decoration. Colours are resolved through the
         * view's resources with no theme.
         */
        fun bindUiConfig(binding: JpbTaskListActivityBinding, uiConfig: TypedUiConfig) {
            val context = binding.root.resources

            binding.summary.root.bindBackground(binding.bgView)

            binding.summary.icon.setImageResource(getIconResIdByType(uiConfig.taskType))

            val gradientColor = ResourceColorUtils.getColor(context, uiConfig.iconBgColor, null)
            // The icon background fades from the type colour to white, and the border below fades
            // the opposite way; both use the same -90 angle argument.
            binding.summary.iconBg.setGradient(
                gradientColor,
                Color.WHITE,
                -90
            )

            val borderColorStart = ResourceColorUtils.getColor(context, uiConfig.iconBorderColor, null)
            binding.summary.iconBgBorder.setGradient(
                Color.WHITE,
                borderColorStart,
                -90
            )

            binding.topRightDecorate.setImageResource(uiConfig.bgRightDecorate)

            // The page background gradient runs between the type's two background colours.
            val bgGradientStart = ResourceColorUtils.getColor(context, uiConfig.bgGradientStart, null)
            val bgGradientEnd = ResourceColorUtils.getColor(context, uiConfig.bgGradientEnd, null)
            binding.bgGradient.setGradient(bgGradientStart, bgGradientEnd, 90)
        }
    }
}
