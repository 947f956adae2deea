/*
 * Hosts the feedback screen. It is a base-activity subclass bound to FeedBackViewModel that places
 * FeedBackFragment into the layout's content container. It hands picture-picker results to the
 * view model and reports page start and end to EventTracker. It also supplies statistics PageInfo,
 * whose page name comes from this activity's class.
 */
package com.zenletia.galtabex.feedback

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.galtabex.library.base.kc.ui.AbsGaltaBexActivity
import com.melvozo.PictureHelper
import com.zenletia.galtabex.R
import com.zenletia.galtabex.feedback.tracker.FeedBackAppEvent
import com.zenletia.galtabex.statistics.EventTracker
import com.zenletia.galtabex.statistics.PageInfoProvider
import com.zenletia.galtabex.statistics.model.PageInfo
import com.zenletia.galtabex.tracker.config.PageTrackerHelper

class FeedBackActivity : AbsGaltaBexActivity<FeedBackViewModel>(), PageInfoProvider {

    /**
     * Built on first access and then reused, so every pageInfo() call returns the same instance.
     */
    private val pageInfoLazy by lazy {
        PageInfo().apply {
            setPageName(PageTrackerHelper.getPageName(this@FeedBackActivity.javaClass))
        }
    }

    override fun getTitleStr(): String? = getString(R.string.acty_feedback_title)

    override fun getContentId(): Int = R.layout.acty_fragment_padding_layout

    override fun createErrorView(listener: View.OnClickListener?, errorMsgs: ArrayList<String>, errorImgRes: Int): View {
        // Switches to the content page before building the error view.
        showContentPage()
        return super.createErrorView(listener, errorMsgs, errorImgRes)
    }

    override fun getViewModelClazz(): Class<FeedBackViewModel> = FeedBackViewModel::class.java

    override fun delayInit(bundle: Bundle?) {
        super.delayInit(bundle)
        // Adds the fragment only on a fresh start; after recreation the fragment manager restores
        // the existing one, so replacing it again would throw away that restored state.
        if (bundle == null) {
            supportFragmentManager.beginTransaction().replace(R.id.tab_fragment_content, FeedBackFragment()).commit()
        }
        showContentPage()
    }

    override fun showSelfDialog() {
    }

    override fun closeSelfDialog() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a non-null result from obtainResult is passed on, so results it returns null for
        // never reach the view model.
        PictureHelper.obtainResult(requestCode, resultCode, data)?.let {
            getViewModel().onPicturesPicked(it)
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with onPageEnd in onStop using the same event, so each visible period is reported
        // as one start/end pair.
        EventTracker.onPageStart(this, FeedBackAppEvent.technicalFeedbackPageView)
    }

    override fun onStop() {
        super.onStop()
        EventTracker.onPageEnd(this, FeedBackAppEvent.technicalFeedbackPageView)
    }

    override fun pageInfo(): PageInfo? {
        return getPageInfo()
    }

    private fun getPageInfo(): PageInfo {
        return pageInfoLazy
    }
}
