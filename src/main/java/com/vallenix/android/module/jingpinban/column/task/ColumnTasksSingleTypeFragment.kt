/*
 * Shows one tab's paged task list for a lecture column, with pull-to-refresh, and records when the
 * tab was last seen so newer tasks can be set apart. onCreate reads the arguments that newInstance
 * packs. onViewCreated builds a fragment-scoped ColumnTasksViewModel, using an update time looked
 * up in the activity-scoped ShowTimeCache, and connects it to the RecyclerView through
 * PagingHelper. onResume then writes the tab's latest time back into that cache. Because
 * onViewCreated reads the cache before onResume writes it, the placeholder marks tasks published
 * since the previous visit.
 */
package com.vallenix.android.module.jingpinban.column.task

import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.module.jingpinban.common.Task
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.module.jingpinban.column.ColumnHomeViewModel
import com.vallenix.android.module.jingpinban.column.ColumnTaskTab
import com.vallenix.android.module.jingpinban.column.jilei.JileiSummary
import com.vallenix.android.module.jingpinban.databinding.JpbColumnHomeListSingleTypePagerBinding
import com.vallenix.android.module.jingpinban.utils.JpbTaskListContainer
import com.vallenix.android.paging2.PagingFooterAdapter
import com.vallenix.android.paging2.pulldownrefresh.DefaultHeaderView
import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.PagingHelper
import unnamed.PullDownRefreshBinder
import unnamed.ShowTimeCache
import unnamed.TaskController
import unnamed.TaskListAdapter4
import unnamed.ViewPagerProvider

class ColumnTasksSingleTypeFragment : BaseFragment(), JpbTaskListContainer {

    @ViewBinding
    private lateinit var binding: JpbColumnHomeListSingleTypePagerBinding

    @JvmField
    var lectureId = 0L
    @JvmField
    var columnType = 0
    private var tabType = 0
    var taskTag: ColumnTaskTab.TaskTag? = null
    var subject: JileiSummary.JileiSubject? = null

    private lateinit var homeViewModel: ColumnHomeViewModel
    private lateinit var viewModel: ColumnTasksViewModel

    /**
     * Scoped to the activity, so every fragment of that activity shares one cache. The factory
     * captures lectureId on first access, which happens in onViewCreated, after onCreate has set
     * it.
     */
    private val redDotViewModel by activityViewModels<ShowTimeCache> {
        viewModelFactory {
            initializer { ShowTimeCache(lectureId) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the ids stay 0 and taskTag and subject stay null.
        arguments?.also {
            lectureId = it.getLong("lecture_id", 0)
            columnType = it.getInt("column_type", 0)
            tabType = it.getInt("column_tab_type", 0)
            taskTag = it.getParcelable("column_tag")
            subject = it.getParcelable("task_subject")
        }
    }

    override fun onResume() {
        super.onResume()
        val type = taskTag?.tagType ?: 0
        // With a subject, the key gains the subject id and the stored time is the subject's
        // updatedTime. Otherwise the tag's updatedTime is stored, or the current time when there
        // is no tag.
        subject?.run {
            redDotViewModel.saveLatestShowTimeByKeys(updatedTime, listOf(columnType, tabType, type, id))
        } ?: run {
            redDotViewModel.saveLatestShowTimeByKeys(taskTag?.updatedTime ?: System.currentTimeMillis(), listOf(columnType, tabType, type))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeViewModel = ViewModelProvider(requireActivity(), ColumnHomeViewModel.Factory(lectureId, columnType))[ColumnHomeViewModel::class.java]
        val type = taskTag?.tagType ?: 0
        val subjectId = subject?.id ?: 0L
        // A value of -1 tells the view model to insert no placeholder.
        val updateTime = getLatestUpdateTime()
        // Scoped to this fragment, so each tab keeps its own paging state and loaded offset.
        viewModel = ViewModelProvider(this, ColumnTasksViewModel.ViewModelFactory(lectureId, columnType, type, subjectId, updateTime))[ColumnTasksViewModel::class.java]
        val adapter = TaskListAdapter4 {
            openTaskWhenResumed(requireContext(), lectureId, it)
        }
        TaskListAdapter4.setupRecyclerView(binding.taskList)
        // Pages of 10 tasks are requested, and the footer never shows a finished state.
        val pagingHelper = PagingHelper.Builder<Task, Int, RecyclerView.ViewHolder>().apply {
            setPagingViewModel(viewModel)
            setFooterViewHolderCreator(object : PagingFooterAdapter.DefaultViewHolderCreator() {
                override fun shouldShowFinished(): Boolean = false
            })
            setPageSize(10)
            setPagingAdapter(adapter)
            setRecyclerView(binding.taskList)
            setLifecycleOwner(viewLifecycleOwner)
        }.build()
        PullDownRefreshBinder(binding.refreshLayout, pagingHelper).bind()
        val ctx = requireContext()
        val header = DefaultHeaderView(ctx)
        // Pager swiping is disabled while the list is being pulled down
        binding.refreshLayout.setHeaderView(header, object : PullDownRefreshLayout.RefreshCallback {
            // Re-enabling input on reset and on refresh start keeps the pager locked only while
            // the finger is pulling.
            override fun reset() {
                header.reset()
                setPagerInputEnabled(true)
            }

            override fun onPull(offset: Int, percent: Int) {
                header.onPull(offset, percent)
                setPagerInputEnabled(false)
            }

            override fun onRefreshStarted() {
                super.onRefreshStarted()
                setPagerInputEnabled(true)
            }

            override fun showLoading() {
                header.showLoading()
            }
        })
    }

    // Returns the update time if it is newer than the last shown time, otherwise -1
    private fun getLatestUpdateTime(): Long {
        // The result is nonzero only when the stored show time is strictly older. For example, a
        // tag updatedTime of 500 with a stored 300 returns 500, and a stored 500 returns -1.
        // Without a tag it returns -1 even when a subject is present. With a subject, the
        // subject's time and key are used instead of the tag's.
        return taskTag?.let {
            subject?.run {
                if (redDotViewModel.getLatestShowTimeByKeys(listOf(columnType, tabType, it.tagType, id)) < updatedTime) {
                    updatedTime
                } else {
                    -1
                }
            } ?: run {
                if (redDotViewModel.getLatestShowTimeByKeys(listOf(columnType, tabType, it.tagType)) < it.updatedTime) {
                    it.updatedTime
                } else {
                    -1
                }
            }
        } ?: -1
    }

    /**
     * Both the parent fragment and the activity are toggled when they provide a pager. A null
     * pager is ignored.
     */
    private fun setPagerInputEnabled(isEnabled: Boolean) {
        (parentFragment as? ViewPagerProvider)?.run {
            getViewPager()?.isUserInputEnabled = isEnabled
        }
        (activity as? ViewPagerProvider)?.run {
            getViewPager()?.isUserInputEnabled = isEnabled
        }
    }

    /**
     * The view model is lateinit, so calling this before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    override fun getTaskController(): TaskController {
        return viewModel
    }

    companion object {
        fun newInstance(
            lectureId: Long,
            columnType: Int,
            tabType: Int,
            tag: ColumnTaskTab.TaskTag,
            subject: JileiSummary.JileiSubject?,
        ): ColumnTasksSingleTypeFragment {
            return ColumnTasksSingleTypeFragment().apply {
                arguments = Bundle().apply {
                    putLong("lecture_id", lectureId)
                    putInt("column_type", columnType)
                    putInt("column_tab_type", tabType)
                    putParcelable("column_tag", tag)
                    // The subject is stored only when it is non-null, so onCreate then reads null
                    // for it.
                    subject?.apply {
                        putParcelable("task_subject", subject)
                    }
                }
            }
        }
    }
}
