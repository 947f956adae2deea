/*
 * Wrong-book version of the tree list. A node shows only if its error set is non-empty, and its
 * count is the size of that set.
 */
package com.galtabex.library.qbank.knowledge.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galtabex.library.qbank.bean.NodeData

/**
 * 错题本的知识点树：只显示有错题的节点，题目数为错题数。
 */
class WrongKnowledgePointAdapter(recyclerView: RecyclerView, onNodeClick: (NodeData, Int, View) -> Unit) : KnowledgePointAdapter(recyclerView, onNodeClick) {

    override fun isDisplayable(node: NodeData): Boolean = !node.errorQuestionSet.isNullOrEmpty()

    /**
     * A null set counts as 0.
     */
    override fun questionCount(node: NodeData): Int = node.errorQuestionSet?.size ?: 0
}
