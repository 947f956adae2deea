/*
 * rvDatas is a flat list that mirrors the expanded tree. toggle keeps it in step with each node's
 * isExpanded flag by inserting or removing the exact run of rows after the clicked one, and it
 * tells RecyclerView that range. resetBindingDatas first collapses everything, so the flags and
 * the rows start out consistent.
 */
package com.galtabex.library.qbank.knowledge.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galtabex.library.base.adapter.CacheViewHolder
import com.galtabex.library.qbank.R
import com.galtabex.library.qbank.bean.NodeData

/**
 * 知识点树列表：一行一个显示中的节点（书、章、节逐级缩进），带题目数。点有可显示子节点的行展开或收起，
 * 点其余的行交给 onNodeClick(节点, 行号, 行 view)。哪些节点显示、显示几题由子类按收藏或错题决定。
 */
abstract class KnowledgePointAdapter(val recyclerView: RecyclerView,
                                     private val onNodeClick: (NodeData, Int, View) -> Unit) : RecyclerView.Adapter<CacheViewHolder>() {

    /**
     * 显示中的行（展开的节点后面紧跟它可显示的子节点）。
     */
    val rvDatas: ArrayList<NodeData> = ArrayList()

    /**
     * Both empty listeners fire together, and only from resetBindingDatas, never when toggling.
     */
    private var onEmptyListener: (() -> Unit)? = null

    private var onEmptyClickListener: View.OnClickListener? = null

    val isDataEmpty: Boolean
        get() = rvDatas.isEmpty()

    abstract fun isDisplayable(node: NodeData): Boolean

    abstract fun questionCount(node: NodeData): Int

    fun setOnEmptyListener(listener: () -> Unit) {
        onEmptyListener = listener
    }

    fun setOnEmptyClickListener(listener: View.OnClickListener) {
        onEmptyClickListener = listener
    }

    /**
     * 以 list 中可显示的节点重新绑定（均为收起）；绑定后没有行时通知空态监听。
     */
    fun resetBindingDatas(list: List<NodeData>) {
        rvDatas.clear()
        // Collapses whole subtrees, hidden ones included, so a leftover isExpanded flag cannot
        // make countVisibleDescendants count rows that are not in rvDatas.
        list.forEach { collapse(it) }
        // Only top-level nodes are added. Children appear when their parent is expanded.
        rvDatas.addAll(list.filter { isDisplayable(it) })
        notifyDataSetChanged()
        if (rvDatas.isEmpty()) {
            onEmptyListener?.invoke()
            // The click listener receives the RecyclerView as its view.
            onEmptyClickListener?.onClick(recyclerView)
        }
    }

    override fun getItemCount(): Int = rvDatas.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CacheViewHolder =
            CacheViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.bank_knowledge_point_item_layout, parent, false))

    override fun onBindViewHolder(holder: CacheViewHolder, position: Int) {
        val node = rvDatas[position]
        val nameView = holder.findCachedViewById(R.id.bank_knowledge_name_tv) as TextView
        nameView.text = node.knowledgeName
        // Each level adds 48 px of left padding, so a node two levels deep gets 2*48+32 = 128.
        nameView.setPadding(depth(node) * 48 + 32, 0, 0, 0)
        (holder.findCachedViewById(R.id.bank_knowledge_count_tv) as TextView).text = "${questionCount(node)}题"
        holder.itemView.setOnClickListener {
            // Reads the holder's current position rather than the bound one, because inserts and
            // removals shift rows after binding. The position is -1 while the row is being
            // removed.
            val index = holder.adapterPosition
            if (index < 0) return@setOnClickListener
            // A node whose children are all hidden acts as a leaf and reports the click.
            if (displayableChildren(node).isNotEmpty()) {
                toggle(node, index)
            } else {
                onNodeClick(node, index, holder.itemView)
            }
        }
    }

    /**
     * Counts ancestors, so a top-level node has depth 0.
     */
    private fun depth(node: NodeData): Int {
        var depth = 0
        var parent = node.parentNodeData
        while (parent != null) {
            depth++
            parent = parent.parentNodeData
        }
        return depth
    }

    private fun displayableChildren(node: NodeData): List<NodeData> =
            node.sub?.filter { isDisplayable(it) } ?: emptyList()

    private fun toggle(node: NodeData, position: Int) {
        if (node.isExpanded) {
            // The count must be taken before collapse, because collapse clears the flags it relies
            // on.
            val count = countVisibleDescendants(node)
            collapse(node)
            // Removes at the same index each time, since every removal shifts the next row into
            // it.
            repeat(count) { rvDatas.removeAt(position + 1) }
            notifyItemRangeRemoved(position + 1, count)
        } else {
            node.isExpanded = true
            val children = displayableChildren(node)
            // Only direct children are added. They are already collapsed because collapse or reset
            // cleared their flags earlier.
            rvDatas.addAll(position + 1, children)
            notifyItemRangeInserted(position + 1, children.size)
        }
        // Redraws the clicked row itself as well.
        notifyItemChanged(position)
    }

    private fun countVisibleDescendants(node: NodeData): Int {
        if (!node.isExpanded) return 0
        // An expanded chapter with two visible sections, one of them expanded with three visible
        // children, gives 2 + 3 = 5.
        return displayableChildren(node).sumOf { 1 + countVisibleDescendants(it) }
    }

    private fun collapse(node: NodeData) {
        node.isExpanded = false
        node.sub?.forEach { collapse(it) }
    }
}
