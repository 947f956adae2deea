/*
 * Shows one lecture column's subject summary as a list, with red dots on subjects updated since
 * they were last read, pull-to-refresh, and navigation to a subject's tasks or the plan detail.
 * newInstance packs the arguments; onCreate unpacks them into fields that both activity-scoped
 * view models use when they are first built, so those view models must not be touched before
 * onCreate. Each summary emission rebuilds the list adapter. After a task or subject screen is
 * opened, task status is refreshed either when that screen returns a result or at the next
 * onResume.
 */
package com.vallenix.android.module.jingpinban.column.jilei

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.module.jingpinban.column.ColumnHomeViewModel
import com.vallenix.android.module.jingpinban.column.ColumnTaskTab
import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.module.jingpinban.databinding.JpbColumnHomeListSingleTypePagerBinding
import com.vallenix.android.module.jingpinban.utils.OpenTaskUtils
import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.ApiRequest
import unnamed.DensityUtils
import unnamed.JileiSummaryAdapter
import unnamed.ShowTimeCache
import unnamed.Router

class JileiFragment : BaseFragment(), JileiSummaryAdapter.SummaryItemAction {

    @ViewBinding
    private lateinit var binding: JpbColumnHomeListSingleTypePagerBinding

    var lectureId = 0L
    var columnType = 0
    var columnTab: ColumnTaskTab? = null
    private var showTabHeader = false
    /**
     * Set after a quick-start task is opened; run once and cleared at the next onResume.
     */
    private var pendingRunnable: Runnable? = null

    companion object Factory {
        /**
         * The bundle keys here must match the ones read back in onCreate.
         */
        fun newInstance(lectureId: Long, columnType: Int, columnTab: ColumnTaskTab, showTab: Boolean) =
            JileiFragment()
                .apply {
                    arguments = Bundle().apply {
                        putLong("lecture_id", lectureId)
                        putInt("column_type", columnType)
                        putParcelable("column_tab", columnTab)
                        putBoolean("show_tab_header", showTab)
                    }
                }
    }

    // Shared with the activity; creation extras come from this fragment.
    private val columnHomeViewModel: ColumnHomeViewModel by ViewModelLazy(
        ColumnHomeViewModel::class,
        { requireActivity().viewModelStore },
        { viewModelFactory { initializer { ColumnHomeViewModel(lectureId, columnType) } } },
        { defaultViewModelCreationExtras }
    )

    /**
     * Lives in the activity's store, so the factory runs only if that store has no instance yet;
     * later fragments reuse the first instance.
     */
    private val redDotViewModel: ShowTimeCache by ViewModelLazy(
        ShowTimeCache::class,
        { requireActivity().viewModelStore },
        { viewModelFactory { initializer { ShowTimeCache(lectureId) } } },
        { defaultViewModelCreationExtras }
    )

    // A subject shows a red dot when it was updated after its last recorded read time.
    override fun isSubjectNew(subject: JileiSummary.JileiSubject): Boolean {
        // With no tab, a subject is never marked as new.
        val tab = columnTab ?: return false
        // A tab without tags uses tag type 0 in the key.
        val tagType = columnTab?.tags?.firstOrNull()?.tagType ?: 0
        // The key is columnType, pageType, tagType, subject id; e.g. a stored time of 100 and an
        // updatedTime of 120 shows a dot.
        return redDotViewModel.getLatestShowTimeByKeys(listOf(columnType, tab.pageType, tagType, subject.id)) < subject.updatedTime
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            lectureId = it.getLong("lecture_id", 0L)
            columnType = it.getInt("column_type", 0)
            columnTab = it.getParcelable("column_tab")
            showTabHeader = it.getBoolean("show_tab_header", false)
        }
    }

    override fun onResume() {
        super.onResume()
        pendingRunnable?.let {
            it.run()
            pendingRunnable = null
        }
        columnTab?.let {
            // Stores the tab's own update time under the two-element key columnType and pageType,
            // separate from the four-element subject keys.
            redDotViewModel.saveLatestShowTimeByKeys(it.updatedTime, listOf(columnType, it.pageType))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setPadding(0, DensityUtils.dp(15f), 0, 0)

        // Every emission stops the refresh spinner and replaces the layout manager and adapter
        // with ones built from the new summary.
        columnHomeViewModel.summaryLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.stopRefreshing()
            binding.taskList.layoutManager = LinearLayoutManager(context)
            // The tab header is passed to the adapter only when the fragment was created with
            // showTab set.
            val tab = if (showTabHeader) columnTab else null
            binding.taskList.adapter = JileiSummaryAdapter(tab, it, this@JileiFragment)
            JileiSummaryAdapter.addSpacingDecoration(binding.taskList)
        }

        binding.refreshLayout.addRefreshListener(object : PullDownRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Task status is refreshed only when the tab header is shown; the summary is
                // always reloaded.
                if (showTabHeader) {
                    columnHomeViewModel.refreshTaskStatus()
                }
                columnHomeViewModel.loadSummary()
            }
        })
    }

    override fun onSubjectSelected(subject: JileiSummary.JileiSubject) {
        // Falls back to the first tab with pageType 1 from the shared view model; if neither
        // exists, the tap does nothing.
        val tab = columnTab
            ?: columnHomeViewModel.tabsLiveData.value?.firstOrNull { it.pageType == 1 }
            ?: return
        val request = ApiRequest.Builder()
            .setUrl("/jingpinban/column/jileiTasks/${lectureId}/${columnType}")
            .putParam("tab", tab)
            .putParam("subject", subject)
            .build()
        helper.startForResult(
            context,
            request,
            ::onTaskResult
        )
    }

    /**
     * The result's contents are ignored; any return triggers a status refresh.
     */
    private fun onTaskResult(result: ActivityResult) {
        columnHomeViewModel.refreshTaskStatus()
    }

    override fun onQuickStartTask(task: Task) {
        OpenTaskUtils.openTask(context, lectureId, task, null)
        // The refresh is not run now but when this fragment next resumes.
        pendingRunnable = Runnable {
            columnHomeViewModel.refreshTaskStatus()
        }
    }

    override fun onPlanAction() {
        Router.getInstance().open(context, "/jingpinban/column/planDetail/${lectureId}/${columnType}")
    }
}
