/*
 * Lists a task set in a RecyclerView as one header row followed by its subtasks, so adapter
 * position p shows task p-1. The header shows a type icon when the set type has one and the type's
 * name otherwise. updateTask swaps a task in the adapter's own list by id and refreshes only that
 * row. setupRecyclerView installs a linear layout and the spacing decoration.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.module.jingpinban.R
import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.module.jingpinban.databinding.JpbTaskSetHeaderViewholderBinding
import com.vallenix.android.module.jingpinban.task.taskset.JpbTaskSetDetail

class TaskSetAdapter(
    private val taskSetType: Int,
    private val taskSetDetail: JpbTaskSetDetail,
    private val taskClick: (task: Task) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class HeaderViewHolder(parent: ViewGroup) :
        BindingViewHolder<JpbTaskSetHeaderViewholderBinding>(
            parent,
            JpbTaskSetHeaderViewholderBinding::class.java
        ) {
        fun bind(type: Int, taskSetDetail: JpbTaskSetDetail) {
            binding.taskSetType.text = taskSetDetail.typeName
            binding.taskSetSubtitle.text = taskSetDetail.title
            val iconRes = imageRes(type)
            binding.taskSetTypeImage.visibility = if (iconRes != 0) View.VISIBLE else View.GONE
            binding.taskSetType.visibility = if (iconRes != 0) View.GONE else View.VISIBLE
            if (iconRes != 0) {
                binding.taskSetTypeImage.setImageResource(iconRes)
            }
        }

        /**
         * Types without a mapped drawable return 0, which bind reads as no icon. Type 10 shows the
         * evaluation image, while an unmapped type such as 7 shows the typeName text.
         */
        fun imageRes(type: Int): Int =
            when (type) {
                10 -> R.drawable.jpb_task_set_type_image_evaluation
                104 -> R.drawable.jpb_task_set_type_image_interview_practice
                105 -> R.drawable.jpb_task_set_type_image_question_collect
                102 -> R.drawable.jpb_task_set_type_image_jilei
                103 -> R.drawable.jpb_task_set_type_image_yuxi
                101 -> R.drawable.jpb_task_set_type_image_master_live
                else -> 0
            }
    }

    companion object {
        private const val VIEW_TYPE_HEADER = 1997
        private const val VIEW_TYPE_TASK = 1999

        fun setupRecyclerView(rv: RecyclerView) {
            rv.layoutManager = LinearLayoutManager(rv.context)
            rv.clearItemDecorations()
            rv.addItemDecoration(ItemSpacingDecoration())
        }
    }

    class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The header row gets 10dp top and 7dp bottom, the last row 15dp top and bottom, and
            // middle rows 15dp top only; every row gets 20dp on each side. With a header and two
            // tasks, index 2 gets 15dp top and bottom.
            super.getItemOffsets(outRect, view, parent, state)
            val index = parent.getChildAdapterPosition(view)
            outRect.top = if (index == 0) DensityUtils.dpToPx(10f) else DensityUtils.dpToPx(15f)
            outRect.bottom = if (index == 0) DensityUtils.dpToPx(7f)
            else if (index == state.itemCount - 1) DensityUtils.dpToPx(15f) else 0
            outRect.left = DensityUtils.dpToPx(20f)
            outRect.right = DensityUtils.dpToPx(20f)
        }
    }

    /**
     * A copy of subTasks, so updateTask replaces entries here without changing taskSetDetail.
     */
    private val tasks = taskSetDetail.subTasks.toMutableList()

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            VIEW_TYPE_HEADER
        } else VIEW_TYPE_TASK
    }

    override fun getItemCount(): Int = tasks.size + 1
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_HEADER) HeaderViewHolder(parent)
        else FullTaskViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is HeaderViewHolder) {
            holder.bind(taskSetType, taskSetDetail)
        } else if (holder is FullTaskViewHolder) {
            // Subtracting one skips the header: position 1 binds tasks[0].
            holder.bind(tasks[position - 1], taskClick)
        }
    }

    /**
     * The list index is shifted by one for the header when notifying. An id not in the list gives
     * -1, and the assignment then throws IndexOutOfBoundsException.
     */
    fun updateTask(task: Task) {
        var taskIndex = tasks.indexOfFirst { it.id == task.id }
        tasks[taskIndex] = task
        notifyItemChanged(taskIndex + 1)
    }
}
