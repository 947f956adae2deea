/*
 * Adapter for a flat list of QKeypoint parent rows, each rendered by ItemHolder. Tapping a row
 * flips its isLocalCollapse flag, rebinds that row and refreshes expandedIds from the current
 * list. All holders share one childViewMap across binds, and the listener passed to
 * setClickListener is forwarded to every render.
 */
package com.vallenix.android.yingyu.exercise.tab

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.yingyu.databinding.CetExerciseMyDetailItemChildBinding
import com.vallenix.android.yingyu.exercise.tab.data.QKeypoint

class MyDetailTreeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var dataList : ArrayList<QKeypoint> = ArrayList()
    private val childViewMap = mutableMapOf<Int, MutableList<CetExerciseMyDetailItemChildBinding>>()
    val expandedIds: HashSet<Long> = HashSet()
    private var clickListener: (Int, Int, QKeypoint) -> Unit = { _, _, _ -> }

    fun setDataList(list: List<QKeypoint>?) {
        // The adapter copies the list, so later changes to the caller's list do not reach it; null
        // becomes empty. expandedIds is not cleared here.
        dataList = ArrayList()
        dataList.addAll(list ?: emptyList())
        notifyDataSetChanged()
    }

    /**
     * Ids of expanded items are added. Collapsing an item removes its id.
     */
    fun recordExpandedIds() {
        // Only ids in the current dataList are touched, so ids from an earlier list stay in the
        // set.
        dataList.forEach {
            if (!it.isLocalCollapse) {
                expandedIds.add(it.id)
            } else {
                expandedIds.remove(it.id)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = dataList[position]

        // Uses the data and position captured for this bind.
        fun onParentViewClick(view: View) {
            data.isLocalCollapse = !data.isLocalCollapse
            notifyItemChanged(position)
            recordExpandedIds()
        }

        // The cast succeeds for every holder this adapter creates, because onCreateViewHolder
        // always returns ItemHolder.
        holder.itemView.setOnClickListener { onParentViewClick(it) }
        (holder as? ItemHolder)?.render(childViewMap, data, clickListener)
    }

    fun setClickListener(clickListener: (Int, Int, QKeypoint) -> Unit) {
        this.clickListener = clickListener
    }

    override fun getItemCount() = dataList.size

    /**
     * The viewType is ignored, so every row uses the parent layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ItemHolder(parent)
    }
}
