/*
 * Collect-book version of the tree list. A node shows only if its collect set is non-empty, and
 * its count is the size of that set.
 */
package com.galtabex.library.qbank.knowledge.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galtabex.library.qbank.bean.NodeData

/**
 * 收藏的知识点树：只显示有收藏题的节点，题目数为收藏数。
 */
class KnowledgeNodeAdapter(recyclerView: RecyclerView, onNodeClick: (NodeData, Int, View) -> Unit) : KnowledgePointAdapter(recyclerView, onNodeClick) {

    override fun isDisplayable(node: NodeData): Boolean = !node.collectQuestionSet.isNullOrEmpty()

    /**
     * A null set counts as 0.
     */
    override fun questionCount(node: NodeData): Int = node.collectQuestionSet?.size ?: 0
}
