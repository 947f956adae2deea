/*
 * Shows a notice list screen whose title and tracking page id come from NoticeDetailViewModel.
 * start() puts the notice type in a Bundle under keyNoticeType, defaulting to -1. delayInit hides
 * the title bar shadow and gives types 4 to 7 their own titles, with a generic title for any other
 * value. On first creation it adds a NoticeListFragment tagged with its class name. Empty-page
 * requests just show the content page, and error views reload through the view model.
 */
package com.zenletia.galtabex.account.notice.detail

import android.content.Context
import android.os.Bundle
import android.view.View
import com.galtabex.library.base.kc.ui.AbsGaltaBexActivity
import com.galtabex.library.base.util.ViewUtils
import com.zenletia.common.util.ActivityNavigator
import com.zenletia.galtabex.R
import com.zenletia.galtabex.statistics.EventTracker
import com.zenletia.galtabex.statistics.PageInfoProvider
import com.zenletia.galtabex.statistics.model.PageInfo

class NoticeDetailActivity : AbsGaltaBexActivity<NoticeDetailViewModel>(), PageInfoProvider {

    companion object {
        const val keyNoticeType : String = "KEY_NOTICE_TYPE"
        const val TYPE_INTERACTION = 4
        const val TYPE_SYSTEM = 5
        const val TYPE_PRAISE = 6
        const val TYPE_REPLY = 7
        /**
         * TYPE_EIGHT and TYPE_TEN have no case of their own in delayInit, so they get the generic
         * title.
         */
        const val TYPE_EIGHT = 8
        const val TYPE_TEN = 10

        /**
         * Without an argument, noticeType is -1, which matches none of the TYPE_ constants.
         */
        fun start(context: Context, noticeType: Int = -1) {
            val bundle = Bundle()
            bundle.putInt(keyNoticeType, noticeType)
            ActivityNavigator.startActivity(context, NoticeDetailActivity::class.java, bundle)
        }
    }

    /**
     * Built on first access and then reused, so viewModel.pageId() is read only once for the
     * page's whole life.
     */
    private val pageInfoLazy : Lazy<PageInfo> = lazy {
        val pageInfo = PageInfo()
        pageInfo.setPageId(viewModel.pageId())
        pageInfo
    }

    override fun pageInfo(): PageInfo? = getPageInfo()

    private fun getPageInfo(): PageInfo = pageInfoLazy.value

    override fun getTitleStr(): String = ""

    override fun getViewModelClazz(): Class<NoticeDetailViewModel> = NoticeDetailViewModel::class.java

    override fun getContentId(): Int = R.layout.acty_fragment_layout

    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)
        val shadow = rootViewGroup.findViewById<View>(R.id.title_bar_shadow_view)
        ViewUtils.hide(shadow)
        showContentPage()
        // For example, type 5 reads R.string.notice_title_system, while 8, 10 or -1 fall to the
        // else branch and use R.string.notice_title.
        when (viewModel.noticeType()) {
            TYPE_INTERACTION -> setNewTitle("互动消息")
            TYPE_SYSTEM -> setNewTitle(resources.getString(R.string.notice_title_system))
            TYPE_PRAISE -> setNewTitle(resources.getString(R.string.notice_title_praise))
            TYPE_REPLY -> setNewTitle(resources.getString(R.string.notice_title_reply))
            else -> setNewTitle(resources.getString(R.string.notice_title))
        }
        // Only on first creation, because after recreation the fragment manager restores the
        // tagged fragment, and adding it again would stack a second list in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.tab_fragment_content, NoticeListFragment(), NoticeListFragment::class.java.name)
                    .commit()

        }
    }

    /**
     * Both arguments are ignored, so an empty result still shows the content page instead of an
     * empty-state view.
     */
    override fun showEmptyPage(emptyMsgs: ArrayList<String>, imgResId: Int) {
        showContentPage()
    }

    // The given listener is replaced by one that reloads the notices
    override fun createErrorView(listener: View.OnClickListener?, errorMsg: ArrayList<String>, errorImgs: Int): View {
        return super.createErrorView(View.OnClickListener { viewModel.reload() }, errorMsg, errorImgs)
    }

    override fun onStart() {
        super.onStart()
        // The tracked event comes from the view model rather than being fixed, so it can differ
        // between notice screens.
        EventTracker.onPageStart(this, viewModel.pageViewEvent())
    }

    override fun onStop() {
        super.onStop()
        EventTracker.onPageEnd(this, viewModel.pageViewEvent())
    }

}
