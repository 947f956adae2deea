/*
 * Analysis page that adds favourite toggling and analytics to a question pager. toggleCollect adds
 * a favourite at once, or opens a confirmation dialog whose confirm action removes it.
 * closeSelfDialog then refreshes the collect button and shows a result toast unless the view model
 * reports a failure. Page changes keep the view model position and the button in step. onStart and
 * onStop send a matching start and end pair of page-view events, and swipes and clicks send single
 * events; every tracking call is skipped when getEventTracker returns null.
 */
package com.galtabex.library.qbank.analyze.base

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.galtabex.library.base.ext.dismissLoading
import com.galtabex.library.base.ext.toast
import com.galtabex.library.base.kc.showToast
import com.galtabex.library.base.kc.ui.AbsViewPagerActivity
import com.galtabex.library.qbank.CollectConfirmDialog
import com.galtabex.library.qbank.R
import com.galtabex.library.qbank.analyze.ui.AnalyzeQuestionFragment
import com.galtabex.library.qbank.util.checkLogin
import com.galtabex.library.qbank.core.QBankManager
import com.galtabex.library.qbank.core.getTrackSubject
import com.galtabex.library.qbank.manager.getExpCode
import com.galtabex.library.qbank.manager.getTrackSource
import com.galtabex.library.qbank.analyze.vm.AbsQuestionViewPagerViewModel as QuestionViewModel
import com.galtabex.library.qbank.utils.tracker.QBankAppEvent
import com.galtabex.library.qbank.utils.tracker.buildTrackParams
import com.zenletia.galtabex.statistics.PageInfoProvider
import com.zenletia.galtabex.statistics.model.PageInfo

/**
 * 解析页
 */
abstract class AbsAnalyzeQuestionActivity<V : QuestionViewModel> : AbsQuestionViewPagerActivity<V>(),
        PageInfoProvider {
    val pageInfo = PageInfo("analysisPage", "解析页")

    /**
     * The confirm callback refers to collectDialog itself, which works because the callback only
     * runs after the lazy value has been created; it closes the dialog, shows a toast and removes
     * the current question.
     */
    private val collectDialog: CollectConfirmDialog by lazy {
        CollectConfirmDialog(this,
                {
                    collectDialog.dismiss()
                    toast(R.string.bank_delete_collect_tip)
                    viewModel.removeCollect(viewModel.getCurrentQuestion())
                }
        )
    }

    //切换收藏状态
    protected fun toggleCollect() {
        // Nothing happens unless checkLogin returns true.
        if (checkLogin()) {
            // Removing a favourite asks for confirmation first, while adding one goes through at
            // once with a toast.
            if (viewModel.isCollected()) {
                collectDialog.setTexts("确认取消收藏？", "确定", "取消")
                collectDialog.show()
            } else {
                toast(R.string.bank_add_collect_tip)
                viewModel.addCollect(viewModel.getCurrentQuestion())
            }
        }
    }

    //刷新收藏状态
    protected fun refreshCollectState() {
        // The selected state mirrors isCollected; it is called after each page change and after
        // closeSelfDialog.
        getCollectView().isSelected = viewModel.isCollected()
    }

    //获取收藏按钮
    abstract fun getCollectView(): TextView

    //applyExplainClick 点击埋点
    fun trackApplyExplainClick(status: String) {
        QBankManager.getEventTracker()?.trackEvent(pageInfo
                , QBankAppEvent.applyExplainClick
                , buildTrackParams(
                getTrackSource(this)
                , viewModel.getSubjectId()
                , expCode = getExpCode(this)
                , type = status
        ))
    }

    //订正按钮点击埋点
    fun trackCorrectClick() {
        // Only expCode is sent here; trackKnowledgePointClick below puts the clicked name into
        // that same expCode slot.
        QBankManager.getEventTracker()?.trackEvent(pageInfo
                , QBankAppEvent.correctClick
                , buildTrackParams(
                expCode = getExpCode(this)
        ))
    }

    //知识点名称点击埋点
    fun trackKnowledgePointClick(name: String) {
        QBankManager.getEventTracker()?.trackEvent(pageInfo
                , QBankAppEvent.knowledgePoint
                , buildTrackParams(
                expCode = name
        ))
    }

    override fun createQuestionFragment(): Fragment {
        return AnalyzeQuestionFragment()
    }

    override fun closeSelfDialog() {
        super.closeSelfDialog()
        refreshCollectState()
        // For example, if the view model reports no failure and isCollected is true, the toast is
        // "收藏成功"; if a failure is reported, no toast is shown, but the loading indicator is still
        // dismissed.
        if (!viewModel.isCollectFailed()) {
            if (viewModel.isCollected()) {
                showToast("收藏成功")
            } else {
                showToast("取消收藏成功")
            }
        }
        dismissLoading()
    }

    override fun pageInfo(): PageInfo? = pageInfo

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // The view model is told about the newly shown page, and the collect button is then
        // updated from isCollected.
        viewModel.setCurrentPosition(position)
        refreshCollectState()
    }

    //左右滑动埋点
    override fun onSwipe(event: Int) {
        super.onSwipe(event)
        // The event is compared with the pager's left and right swipe values; any other value
        // sends nothing.
        if (event == AbsViewPagerActivity.leftSwipe()) {
            QBankManager.getEventTracker()?.trackEvent(pageInfo(), QBankAppEvent.leftSlide, null)
        } else if (event == AbsViewPagerActivity.rightSwipe()) {
            QBankManager.getEventTracker()?.trackEvent(pageInfo(), QBankAppEvent.rightSlide, null)
        }
    }

    override fun onStart() {
        super.onStart()
        // onStop sends the end event with the same event name and parameters, so each visible span
        // of the page is one start and end pair.
        QBankManager.getEventTracker()?.trackPageStart(this
                , QBankAppEvent.analysisPageview
                , buildTrackParams(
                getTrackSource(this)
                , getTrackSubject()
                , expCode = getExpCode(this)
        )
        )
    }

    override fun onStop() {
        super.onStop()
        QBankManager.getEventTracker()?.trackPageEnd(this
                , QBankAppEvent.analysisPageview
                , buildTrackParams(
                getTrackSource(this)
                , getTrackSubject()
                , expCode = getExpCode(this)
        )
        )
    }
}
