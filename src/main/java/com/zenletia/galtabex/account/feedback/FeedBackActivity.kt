/*
 * Hosts the feedback screen: the activity supplies the title bar, layout and view model type to
 * its base class, and on first creation places a FeedBackFragment in the content container. It
 * registers the two feedback-related API paths in onCreate. It passes image paths returned under
 * request code 50 to the view model. It also reports page start and end events to EventTracker for
 * the time the activity is visible.
 */
package com.zenletia.galtabex.account.feedback

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.galtabex.library.base.kc.limit.BarViewInterface
import com.galtabex.library.base.kc.ui.AbsVipActivity
import com.zenletia.galtabex.R
import com.zenletia.galtabex.common.network.api.ApiPathRegistry
import com.zenletia.galtabex.statistics.EventTracker
import com.zenletia.galtabex.statistics.PageInfoProvider
import com.zenletia.galtabex.tracker.config.AppEvent
import com.zenletia.galtabex.tracker.config.PageTrackerHelper
import com.zenletia.galtabex.statistics.model.PageInfo

class FeedBackActivity : AbsVipActivity<FeedBackViewModel>(), PageInfoProvider {

    /**
     * Lazy, so the page name is looked up from the runtime class once, on the first pageInfo()
     * call, and the same PageInfo is reused afterwards.
     */
    private val pageInfoLazy = lazy {
        PageInfo().also {
            it.pageName = PageTrackerHelper.getPageName(javaClass)
        }
    }
    private val pageInfo get() = pageInfoLazy.value;

    override fun pageInfo(): PageInfo? {
        return pageInfo;
    }

    override fun closeSelfDialog() {

    }

    override fun showSelfDialog() {

    }

    override fun createAppBarWrapper(): BarViewInterface? {
        // The header layout is inflated by the base class; initBarView writes the value of
        // getTitleStr into its title view.
        return object : BarViewInterface {
            override fun getBarLayoutId(): Int {
                return R.layout.page_contract_header_layout
            }

            override fun initBarView(view: View) {
                val titleTextView: TextView = view.findViewById(R.id.page_header_title_tv)
                titleTextView.setText(titleStr)
            }

        }
    }

    override fun createErrorView(listener: View.OnClickListener?, errorMsgs: ArrayList<String>, errorImgRes: Int): View {
        // Switches to the content page before the base class builds the error view.
        showContentPage()
        return super.createErrorView(listener, errorMsgs, errorImgRes)
    }

    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)
        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragment, and replacing it again would discard that restored instance and its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.tab_fragment_content, FeedBackFragment())
                    .commit()
        }
        // Runs on every delayInit, including after recreation, so the content page is shown
        // whether or not a fragment was just added.
        showContentPage()
    }

    override fun getTitleStr(): String? {
        return getString(R.string.acty_feedback_title)
    }

    override fun getContentId(): Int {
        return R.layout.acty_fragment_padding_layout
    }

    override fun getViewModelClazz(): Class<FeedBackViewModel> {
        return FeedBackViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ApiPathRegistry.register("/api/user/feedback")
        ApiPathRegistry.register("api/storage/upload")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with another request code, a non-OK result or no data are ignored; the path list
        // can still be null if the extra is absent, and it is passed on unchanged.
        if (requestCode == 50 && resultCode == Activity.RESULT_OK && data != null) {
            val pathList = data.getStringArrayListExtra("select_result")
            viewModel.onImagesSelected(pathList)
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with onPageEnd in onStop using the same event, so the tracked span matches the
        // time the page is visible.
        EventTracker.onPageStart(this, AppEvent.technicalFeedbacPageview)
    }

    override fun onStop() {
        super.onStop()
        EventTracker.onPageEnd(this, AppEvent.technicalFeedbacPageview)
    }

}
