/*
 * Shows a paged list of core tasks for one user lecture, with pull-down refresh, per-item spacing,
 * and a header showing the range name of the first loaded item. CoreTaskViewModel supplies the
 * pages through PagingHelper and CoreTaskAdapter2, and its loading state shows or hides a progress
 * dialog. Tapping a task records it and routes to it. When the activity resumes afterwards, the
 * view model checks whether a clear-range popup is due, and the activity either shows
 * ClearRangeDialog, which can lead to the rank page, or refreshes that task.
 */
package com.vallenix.android.module.jingpinban.core

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.module.jingpinban.databinding.JpbCoreTaskActivityBinding
import com.vallenix.android.module.jingpinban.utils.RouterUtils
import com.vallenix.android.paging2.PagingFooterAdapter
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.vallenix.android.module.jingpinban.core.data.CoreTaskItem
import unnamed.ClearRangeDialog
import unnamed.CoreTaskPagingKey
import unnamed.UnitObject
import unnamed.CoreTaskAdapter2
import unnamed.DensityUtils
import unnamed.LoadState2
import unnamed.PagingHelper
import unnamed.PullDownRefreshBinder
import unnamed.Router
import unnamed.StatusBarUtils
import unnamed.ApiRequest

@Route("/jingpinban/coreTask")
class CoreTaskActivity : BaseActivity() {

    class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.left = DensityUtils.dp2px(20f)
            outRect.right = DensityUtils.dp2px(20f)

            val position = parent.getChildAdapterPosition(view)
            val viewType = parent.getChildViewHolder(view)?.itemViewType

            // Position is checked first, so the first item gets 20dp on top whatever its type.
            // After that, type 1997 gets 18dp, type 1999 gets 30dp and every other type 12dp; for
            // example, a plain item at position 3 gets 12dp above and 4dp below.
            outRect.top = when {
                position == 0 -> DensityUtils.dp2px(20f)
                viewType == 1997 -> DensityUtils.dp2px(18f)
                viewType == 1999 -> DensityUtils.dp2px(30f)
                else -> DensityUtils.dp2px(12f)
            }
            // Types 1997 and 1999 get no bottom gap, so the space around them comes only from top
            // offsets.
            outRect.bottom =
                if (viewType == 1997 || viewType == 1999) {
                    0
                } else {
                    DensityUtils.dp2px(4f)
                }
        }
    }

    class EmptyFooter : PagingFooterAdapter.DefaultViewHolderCreator() {
        override fun getNoMoreDataText(): String {
            return ""
        }
    }

    @ViewBinding
    lateinit var coreTaskBinding: JpbCoreTaskActivityBinding

    @RequestParam
    private var userLectureId: Long = 0

    /**
     * Holds the task last opened through openTask until onResume has handled it; null means no
     * check is pending.
     */
    private var task: Task? = null

    private lateinit var viewModel: CoreTaskViewModel

    override fun applyStatusBarStyle() {
        StatusBarUtils.setLightAppearance(window)
        StatusBarUtils.applyStatusBarColor(window, Color.parseColor("#F5F7FA"))
    }

    fun openTask(task: Task) {
        this.task = task
        RouterUtils.openTaskWithView(this, userLectureId, task, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory hands userLectureId to the view model, which is created once here and used
        // by the adapter callbacks, the paging helper and the observer below.
        viewModel = ViewModelProvider(
            this,
            CoreTaskViewModel.CoreTaskViewModelFactory(userLectureId)
        ).get(CoreTaskViewModel::class.java)
        coreTaskBinding.backButton.setOnClickListener {
            onBackPressed()
        }
        val adapter = CoreTaskAdapter2(
            userLectureId,
            taskClick = {
                openTask(it)
                UnitObject
            },
            nextRangeClick = {
                viewModel.loadNextRange()
                UnitObject
            }
        )

        // Pages of CoreTaskItem are loaded ten at a time. After each successful load, the header
        // shows the rangeName of the first item in the view model's current list, and is set to
        // null when that list is empty or absent.
        val helper = PagingHelper.Builder<CoreTaskItem, CoreTaskPagingKey, RecyclerView.ViewHolder>()
            .setRecyclerView(coreTaskBinding.taskList)
            .setPagingViewModel(viewModel)
            .setPagingAdapter(adapter)
            .setLifecycleOwner(this@CoreTaskActivity)
            .setPageSize(10)
            .addLoadStateListener(object : PagingHelper.LoadStateListener {
                override fun onSuccess(loadState: LoadState2.Loaded) {
                    super.onSuccess(loadState)
                    coreTaskBinding.currRangeName.text =
                        viewModel.currentList?.firstOrNull()?.rangeName
                }

                override fun onError(loadState: LoadState2.Error) {
                    super.onError(loadState)
                }

                override fun onLoading(loadState: LoadState2.Loading) {
                    super.onLoading(loadState)
                }
            })
            .setFooterViewHolderCreator(EmptyFooter())
            .build()
        PullDownRefreshBinder(coreTaskBinding.pullDownRefreshLayout, helper).bind()
        coreTaskBinding.taskList.addItemDecoration(SpacingDecoration())

        // A dialog is shown while the view model reports loading, and the current dialog is
        // dismissed when loading ends.
        viewModel.loadingState().observe(this) {
            if (it) {
                dialogManager.show2(this, "")
            } else {
                dialogManager.dismissCurrent()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (task != null) {
            // The callback sets task back to null when it finishes, so each opened task is checked
            // only once. Any current dialog is dismissed before the clear-range popup is shown.
            viewModel.fetchClearRangePop(task!!) {
                if (it?.needPop == true) {
                    dialogManager.dismissCurrent()
                    ClearRangeDialog(self, it) { toRank() }.show()
                } else {
                    viewModel.refreshTask(task!!)
                }
                task = null
            }
        }
    }

    /**
     * Opens the task rank page for this lecture; ClearRangeDialog receives this as its action.
     */
    fun toRank() {
        Router.getInstance().open(
            self, ApiRequest.Builder()
                .setUrl("/jingpinban/taskRank")
                .putParam("userLectureId", userLectureId)
                .build()
        )
    }
}
