/*
 * Paged task list adapter that picks a row layout from each task's taskType and passes row taps to
 * the constructor callback. Call setupRecyclerView on the list to get a vertical linear layout and
 * the spacing decoration. It clears the existing decorations first, so calling it again does not
 * add the offsets twice.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.module.jingpinban.databinding.JpbColumnHomeListTaskUpdateDividerBinding
import com.vallenix.android.paging2.PagingAdapter

class TaskListAdapter4(private val taskClickCallback: (Task) -> Unit) : PagingAdapter<Task, RecyclerView.ViewHolder>() {

    companion object {
        fun setupRecyclerView(recyclerView: RecyclerView) {
            recyclerView.clearItemDecorations()
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.addItemDecoration(TaskItemDecoration())
        }

        private class TaskItemDecoration : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every row gets 15dp of space at the top, left and right. Only the last row
                // (position itemCount - 1) also gets 15dp at the bottom; with 5 items that is
                // position 4.
                val position = parent.getChildViewHolder(view).bindingAdapterPosition
                outRect.top = 15f.dp()
                outRect.left = 15f.dp()
                outRect.right = 15f.dp()
                outRect.bottom = if (position == state.itemCount - 1) 15f.dp() else 0
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item binds nothing, and divider holders match neither branch, so they are left
        // unchanged.
        getItem(position)?.also { task ->
            when (holder) {
                is FullTaskViewHolder -> holder.bind(task, taskClickCallback)
                is TaskSimpleViewHolder -> holder.bind(task, taskClickCallback)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            // A type of -1997 gives a divider row, taskType 1, 6 or 9 gives the full card, and any
            // other type gives the simple layout.
            viewType == -1997 -> {
                // divider row
                BindingViewHolder(parent, JpbColumnHomeListTaskUpdateDividerBinding::class.java)
            }
            viewType == 1 || viewType == 6 || viewType == 9 -> {
                FullTaskViewHolder(parent)
            }
            else -> {
                TaskSimpleViewHolder(parent)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A missing item maps to type 0, which gets a TaskSimpleViewHolder.
        return getItem(position)?.taskType ?: 0
    }
}
