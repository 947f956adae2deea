/*
 * Shows the answer-card exam pager, then titles it with the name the source NodeData returns for
 * the tracked app name.
 */
package com.galtabex.library.qbank.exam.ui.shuati

import com.galtabex.library.qbank.bean.NodeData
import com.galtabex.library.qbank.core.QBankManager

class NodeExamPagerActivity : SourceExamPagerActivity() {

    /**
     * 显示节点名称
     */
    override fun showContentPage() {
        super.showContentPage()
        val node = getNodeData()
        getTitleTextView().text = node.getSelfOrChildName(QBankManager.getGlobalTrackAppName())
    }

    /**
     * Throws ClassCastException if the source data is not a NodeData.
     */
    private fun getNodeData(): NodeData = getSourceData() as NodeData

}
