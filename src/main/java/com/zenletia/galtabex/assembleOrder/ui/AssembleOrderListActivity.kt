/*
 * Hosts one order-list fragment in a generic container layout and ties its title, tracking and
 * refresh to the activity lifecycle. onCreate places the fragment under a fixed tag, reusing a
 * restored instance when there is one, and keeps a reference that onActivityResult and
 * onSaveInstanceState rely on. The view model's title LiveData switches the title text, and
 * onStart and onStop wrap page-view events.
 */
package com.zenletia.galtabex.assembleOrder.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.galtabex.library.base.ext.gone
import com.galtabex.library.base.kc.ui.AbsGaltaBexActivity
import com.zenletia.common.util.ActivityNavigator
import com.zenletia.galtabex.R
import com.zenletia.galtabex.statistics.EventTracker
import com.zenletia.galtabex.statistics.PageInfoProvider
import com.zenletia.galtabex.statistics.model.PageInfo
import com.zenletia.galtabex.order.ui.OrderActionHelper
import com.zenletia.galtabex.tracker.config.AppEvent
import com.zenletia.galtabex.tracker.config.PageTrackerHelper
import com.zenletia.galtabex.usercenter.LoginChecker

class AssembleOrderListActivity : AbsGaltaBexActivity<AssembleOrderListViewModel>(), PageInfoProvider {

    private lateinit var assembleFragment: Fragment

    private val pageInfo by lazy {
        PageInfo().also {
            it.pageName = PageTrackerHelper.getPageName(this::class.java)
        }
    }

    /**
     * A fresh start builds a new fragment; after recreation the tagged fragment is looked up so
     * the restored instance is kept, and a new one is made only if none is found. Either way the
     * result is stored in assembleFragment before it is returned.
     */
    private fun createFragment(savedInstanceState: Bundle?) =
            if (savedInstanceState == null) {
                AssembleOrderListFragment()
            } else {
                supportFragmentManager.findFragmentByTag(ORDER_TAG)
                        ?: AssembleOrderListFragment()
            }.also {
                assembleFragment = it
            }

    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)
        // The shadow view may be missing from the layout, so the safe call simply skips hiding it.
        val shadowView: View? = this.rootViewGroup.findViewById(R.id.title_bar_shadow_view)
        shadowView?.gone()
        setNewTitle()
        // A true value shows getTitleStr(), while false or null passes null to setNewTitle.
        this.viewModel.showTitleLiveData.observe(this, Observer<Boolean> {
            setNewTitle(if (it == true) getTitleStr() else null)
        })
    }

    override fun showSelfDialog() {
    }

    override fun getViewModelClazz(): Class<AssembleOrderListViewModel> {
        return AssembleOrderListViewModel::class.java
    }

    override fun getContentId(): Int {
        return R.layout.common_fragment_container
    }

    override fun getTitleStr(): String? {
        return "我的拼团"
    }

    override fun showEmptyPage(emptyMsgs: ArrayList<String>, imgResId: Int) {
        //屏蔽默认处理
        showContentPage()
    }

    override fun showErrorPage(listener: View.OnClickListener?, errorMsgs: ArrayList<String>, errorImgRes: Int) {
        // Like the empty page, an error falls back to the content page instead of the default
        // error view.
        showContentPage()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A refresh happens only for RESULT_OK on request code 1, and only if the fragment exists
        // and implements OrderActionHelper; otherwise the cast gives null and nothing runs.
        if (requestCode == MY_ORDER_LIST_ORDER_DETAIL_REQUESTCODE && resultCode == Activity.RESULT_OK && ::assembleFragment.isInitialized) {
            (assembleFragment as? OrderActionHelper)?.pullRefreshCallBack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replacing under ORDER_TAG is what lets createFragment find the same fragment by tag
        // after recreation.
        supportFragmentManager.beginTransaction().replace(R.id.content_view, this.createFragment(savedInstanceState), ORDER_TAG).commit()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // putFragment needs a fragment held by this manager, so an uninitialized or detached
        // fragment is skipped.
        if (::assembleFragment.isInitialized && assembleFragment.isAdded) {
            supportFragmentManager.putFragment(outState, ORDER_TAG, assembleFragment)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        EventTracker.onPageStart(this, AppEvent.myGroupBuyPageView)
    }

    override fun onStop() {
        super.onStop()
        EventTracker.onPageEnd(this, AppEvent.myGroupBuyPageView)
    }

    override fun pageInfo(): PageInfo? {
        return pageInfo
    }

    companion object {
        /**
         * The same tag is used by the transaction, the restore lookup and the saved-state entry.
         */
        const val ORDER_TAG = "AssembleOrderListFragment"
        const val MY_ORDER_LIST_ORDER_DETAIL_REQUESTCODE = 1

        // Opens the list only when the login check passes
        fun start(activity: Activity) {
            if (LoginChecker.checkLogin(activity, "14")) {
                ActivityNavigator.startActivity(activity, AssembleOrderListActivity::class.java)
            }
        }
    }
}
