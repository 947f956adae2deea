/*
 * Base screen for knowledge-point lists. It attaches a subclass-made adapter to the RecyclerView,
 * asks the view model for the current subject's points, and reports page start and end to the
 * event tracker. When a dialog closes, the view model's list is filtered through the adapter, then
 * either rebound collapsed or only redrawn. Load errors show a retry page that fetches again.
 */
package com.galtabex.library.qbank.point.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtabex.library.base.kc.ui.AbsActivity
import com.galtabex.library.base.kc.ui.AbsVipActivity
import com.galtabex.library.qbank.R
import com.galtabex.library.qbank.bean.NodeData
import com.galtabex.library.qbank.core.QBankManager
import com.galtabex.library.qbank.core.getSubjectId
import com.galtabex.library.qbank.core.getSubjectType
import com.galtabex.library.qbank.core.getTrackSubject
import com.galtabex.library.qbank.knowledge.adapter.KnowledgePointAdapter
import com.galtabex.library.qbank.point.vm.AbsKnowledgePointViewModel as KnowledgePointViewModel
import com.galtabex.library.qbank.utils.tracker.QBankAppEvent
import com.galtabex.library.qbank.utils.tracker.TrackParamsBuilder
import com.zenletia.galtabex.statistics.PageInfoProvider
import com.zenletia.galtabex.statistics.model.PageInfo
import kotlinx.android.synthetic.main.bank_recycleview_layout.*

abstract class AbsKnowledgePointActivity<V : KnowledgePointViewModel> : AbsVipActivity<V>(), PageInfoProvider {

    // Returned by pageInfo and used as the page for click tracking.
    private val listPageInfo = PageInfo("knowledgeListPage", "知识点列表页")

    // Built by createAdapter on first use, which is delayInit.
    val knowledgePointAdapter: KnowledgePointAdapter by lazy {
        createAdapter()
    }

    //子类可以覆盖此方法，来重载知识点数据。
    open fun shouldRebindAll(): Boolean = false

    abstract fun getTrackPageName(): String


    override fun getContentId(): Int = R.layout.bank_recycleview_layout

    abstract fun createAdapter(): KnowledgePointAdapter

    override fun delayInit(savedInstanceState: Bundle?) {
        //初始化下recyclerview
        bank_recyclerview.layoutManager = LinearLayoutManager(this)
        bank_recyclerview.adapter = knowledgePointAdapter
        loadKnowledgePoints()
    }

    open fun loadKnowledgePoints() {
        viewModel.fetchKnowledgePoints(getSubjectId(), getSubjectType())
    }


    override fun onStart() {
        super.onStart()
        QBankManager.getEventTracker()?.trackPageStart(this, QBankAppEvent.knowledgeListPageview, TrackParamsBuilder.build(getTrackSubject(), getTrackPageName()))
    }

    override fun onStop() {
        super.onStop()
        // Ends the page-view event opened in onStart, with the same event and parameters.
        QBankManager.getEventTracker()?.trackPageEnd(this, QBankAppEvent.knowledgeListPageview, TrackParamsBuilder.build(getTrackSubject(), getTrackPageName()))
    }

    override fun pageInfo(): PageInfo? {
        return listPageInfo
    }

    override fun closeSelfDialog() {
        super.closeSelfDialog()
        // Closing the dialog refilters and refreshes the list.
        refreshKnowledgePoints()
    }

    /**
     * 过滤知识点后刷新列表
     *
     */
    private fun refreshKnowledgePoints() {
        // Shown first; an empty filtered list then swaps it for the empty page.
        showContentPage()
        val knowledgePoints = viewModel.getKnowledgePoints()
        if (knowledgePoints != null) {
            // Removes, through the iterator, items the adapter won't display from the returned
            // list; for example, five points with two hidden leave three.
            with(knowledgePoints.iterator()) {
                while (hasNext()) {
                    if (!knowledgePointAdapter.isDisplayable(next())) {
                        remove()
                    }
                }
            }
        } else {
            return
        }

        if (knowledgePoints.size > 0) {
            // Rebinds when nothing is bound yet or the subclass asks, collapsing every node first.
            if (knowledgePointAdapter.rvDatas.isEmpty() || shouldRebindAll()) {
                knowledgePoints.forEach {
                    it.isExpanded = false
                }
                knowledgePointAdapter.resetBindingDatas(knowledgePoints)
            } else {
                // Otherwise only the already bound rows are redrawn, counted over rvDatas, not
                // over the filtered list.
                var index = 0
                knowledgePointAdapter.rvDatas.forEach { nodeData: NodeData ->
                    knowledgePointAdapter.notifyItemChanged(index)
                    index++
                }
            }

        } else {
            showEmptyPage()
        }
    }

    override fun showErrorPage(listener: View.OnClickListener?, errorMsgs: ArrayList<String>, errorImgRes: Int) {

        // The passed listener and messages are replaced: retry shows loading and fetches the
        // points again.
        val errorListener = View.OnClickListener {
            showLoadingPage()
            loadKnowledgePoints()
        }
        super.showErrorPage(errorListener, arrayListOf("知识点获取失败"), AbsActivity.getDefaultLogoResId2())
    }

    fun onKnowledgePointClick(data: NodeData) {
        // Records the click with the node's level and knowledge name.
        QBankManager.getEventTracker()?.trackEvent(pageInfo(), QBankAppEvent.knowledgePointClick, TrackParamsBuilder.build(getTrackSubject(), data.getNodeLevel(), knowledgeName = data.knowledgeName))
    }
}
