/*
 * Shows one teacher's paged task list for a lecture inside a RecyclerView, which is the binding's
 * root. The lecture id and Teacher come from the arguments set by newInstance and are read in
 * onCreate. onViewCreated then builds a MasterTeacherTaskViewModel keyed by both, and PagingHelper
 * joins that view model, the TeacherPagingAdapter and a footer creator to the list.
 * SectionDividerDecoration spaces the items and paints a panel behind every row after the first.
 */
package com.vallenix.android.module.jingpinban.teacher

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.view.get
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.business.ke.data.Teacher
import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.module.jingpinban.databinding.JpbMasterTeacherContentFragmentBinding
import com.vallenix.android.module.jingpinban.task.taskitem.EpisodeTaskActionView
import com.vallenix.android.module.jingpinban.utils.JpbTaskListContainer
import com.vallenix.android.paging2.PagingFooterAdapter
import com.vallenix.android.viewbinding.ViewBinding
import kotlin.math.max
import unnamed.DensityUtils
import unnamed.PagingHelper
import unnamed.TeacherPagingAdapter

class MasterTeacherFragment : BaseFragment(), JpbTaskListContainer {
    private var lectureId = 0L
    private var teacher: Teacher? = null

    @ViewBinding
    private lateinit var binding: JpbMasterTeacherContentFragmentBinding
    private lateinit var viewModel: MasterTeacherTaskViewModel
    /**
     * viewModel is lateinit and assigned in onViewCreated, so this is usable only after the view
     * has been created.
     */
    override fun getTaskController() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            lectureId = getLong("lecture_id")
            teacher = getParcelable("teacher")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // teacher is non-null only when the fragment was built through newInstance; otherwise this
        // line throws.
        val factory = MasterTeacherTaskViewModel.Factory(lectureId, teacher!!.id)
        viewModel = ViewModelProvider(this, factory).get(MasterTeacherTaskViewModel::class.java)
        // Item clicks open the task once the fragment is resumed, using this lecture id.
        val adapter = TeacherPagingAdapter(teacher!!, { openTaskWhenResumed(requireContext(), lectureId, it) },
            EpisodeTaskActionView.DefaultActionListener())
        binding.root.addItemDecoration(SectionDividerDecoration())
        PagingHelper.Builder<Task, Int, RecyclerView.ViewHolder>()
            .setRecyclerView(binding.root)
            .setPagingViewModel(viewModel)
            .setLifecycleOwner(this)
            .setFooterViewHolderCreator(NoFooterLoadMoreAdapter())
            .setPagingAdapter(adapter)
            .build()
    }

    class NoFooterLoadMoreAdapter: PagingFooterAdapter.DefaultViewHolderCreator(){
        /**
         * Returning false tells the default footer creator not to show its finished state at the
         * end of the list.
         */
        override fun shouldShowFinished(): Boolean {
            return false
        }
    }

    class SectionDividerDecoration : RecyclerView.ItemDecoration() {
        private val dividerPaint = Paint().apply {
            style = Paint.Style.FILL
            color = Color.parseColor("#F5F8FC")
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            // Position 0 gets no insets. Each later item is pushed 10 dp down and 30 dp in from
            // both sides, and the last item gets 50 dp below it.
            outRect.top = if (position == 0) 0 else DensityUtils.dp(10f)
            outRect.left = if (position == 0) 0 else DensityUtils.dp(30f)
            outRect.right = if (position == 0) 0 else DensityUtils.dp(30f)
            outRect.bottom = if (position == state.itemCount - 1) DensityUtils.dp(50f) else 0
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDraw(c, parent, state)
            // onDraw runs before the children are drawn, so the rectangle lies behind the items.
            if (parent.childCount <= 0) return
            val first = parent[0]
            var top = parent.paddingTop
            // While item 0 is on screen, the panel starts 3 px above its bottom edge but never
            // above the top padding. Once item 0 has scrolled away, the panel starts at the top
            // padding.
            if (parent.getChildAdapterPosition(first) == 0) {
                top = max(first.bottom - 3, parent.paddingTop)
            }
            c.drawRect(
                DensityUtils.dp(15f).toFloat(),
                top.toFloat(),
                parent.width - DensityUtils.dp(15f).toFloat(),
                parent.height.toFloat(),
                dividerPaint
            )
        }
    }

    companion object {
        /**
         * These argument keys must match the ones read in onCreate.
         */
        fun newInstance(lectureId: Long, teacher: Teacher): MasterTeacherFragment {
            return MasterTeacherFragment().apply {
                arguments = Bundle().apply {
                    putLong("lecture_id", lectureId)
                    putParcelable("teacher", teacher)
                }
            }
        }
    }
}
