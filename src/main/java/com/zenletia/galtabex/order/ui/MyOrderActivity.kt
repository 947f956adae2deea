/*
 * Hosts the user's order list as a single fragment, in an activity built on AbsGaltaBexActivity
 * with a MyOrderViewModel. onCreate installs the fragment under ORDER_TAG, reusing the tagged
 * instance after recreation, and keeps it in orderFragment so that onSaveInstanceState and
 * onActivityResult can reach it. A switch in the layout forwards its state to the view model and
 * tracks a click event. onStart and onStop bracket page-view tracking. launch opens the screen
 * only after a login check.
 */
package com.zenletia.galtabex.order.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.galtabex.library.base.util.ViewUtils
import com.galtabex.library.base.kc.ui.AbsGaltaBexActivity
import com.zenletia.common.util.ActivityNavigator
import com.zenletia.galtabex.R
import com.zenletia.galtabex.order.vm.MyOrderViewModel
import com.zenletia.galtabex.common.ui.KcSwitchButton
import com.zenletia.galtabex.statistics.EventTracker
import com.zenletia.galtabex.statistics.PageInfoProvider
import com.zenletia.galtabex.statistics.model.PageInfo
import com.zenletia.galtabex.tracker.config.AppEvent
import com.zenletia.galtabex.tracker.config.PageTrackerHelper
import com.zenletia.galtabex.usercenter.LoginChecker

class MyOrderActivity : AbsGaltaBexActivity<MyOrderViewModel>(), PageInfoProvider {

    /**
     * Set only by obtainOrderFragment, which runs from onCreate. onActivityResult checks
     * isInitialized before using it, while onSaveInstanceState reads it directly.
     */
    private lateinit var orderFragment: Fragment

    override fun getTitleStr(): String? = "我的订单"

    override fun getContentId(): Int = R.layout.activity_my_order_layout

    override fun getViewModelClazz(): Class<MyOrderViewModel> =
            MyOrderViewModel::class.java

    override fun pageInfo(): PageInfo? {
        return pageInfoLazy
    }

    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)
        rootViewGroup.findViewById<View>(R.id.title_bar_shadow_view)?.let {
            ViewUtils.hide(it)
        }
        setNewTitle(getTitleStr())
        // The listener receives the new checked state. True is sent as state "1" in the tracked
        // event, and false as "0".
        findViewById<KcSwitchButton>(R.id.expressEnableSwitch)?.setOnCheckedChangeListener {
            viewModel.setExpressEnabled(it)

            EventTracker.trackEvent(pageInfoLazy, AppEvent.addressFilterClick, mapOf(
                    "state" to if (it) "1" else "0"
            ))
        }
    }

    /**
     * Built once on first access and shared by pageInfo and the switch event, so both report the
     * same page name, which is derived from this activity's class.
     */
    private val pageInfoLazy by lazy {
        PageInfo().apply {
            setPageName(PageTrackerHelper.getPageName(this@MyOrderActivity.javaClass))
        }
    }

    override fun showErrorPage(listener: View.OnClickListener?, errorMsgs: ArrayList<String>, errorImgRes: Int) {
        // 这里取消自带的异常页
        showContentPage()
    }

    override fun showEmptyPage(emptyMsgs: ArrayList<String>, imgResId: Int) {
        // 这里取消自带的异常页
        showContentPage()
    }

    override fun showSelfDialog() {
    }

    private fun obtainOrderFragment(savedInstanceState: Bundle?): Fragment {
        // A fresh start always creates a new OrderActionHelper. After recreation, the fragment
        // manager's tagged fragment is reused, with a new one created if none is found.
        val fragment = if (savedInstanceState == null) {
            OrderActionHelper()
        } else {
            supportFragmentManager.findFragmentByTag(ORDER_TAG)
                    ?: OrderActionHelper()
        }
        this.orderFragment = fragment
        return fragment
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Refreshes the list only when the detail screen returns RESULT_OK for request code 1 and
        // the held fragment is an OrderActionHelper.
        if (requestCode == MY_ORDER_LIST_ORDER_DETAIL_REQUESTCODE && resultCode == Activity.RESULT_OK && ::orderFragment.isInitialized) {
            val fragment = orderFragment
            if (fragment is OrderActionHelper) {
                fragment.pullRefreshCallBack()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.beginTransaction()
            .replace(R.id.orderFrameContainer, obtainOrderFragment(savedInstanceState), ORDER_TAG)
            .commit()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the fragment reference in the saved state under ORDER_TAG before the superclass
        // saves.
        supportFragmentManager.putFragment(
                outState, ORDER_TAG, orderFragment
        )
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        EventTracker.onPageStart(this, AppEvent.myOrderPageview)
    }

    override fun onStop() {
        super.onStop()
        EventTracker.onPageEnd(this, AppEvent.myOrderPageview)
    }

    companion object {
        const val ORDER_TAG = "MyOrderFragment"
        const val MY_ORDER_LIST_ORDER_DETAIL_REQUESTCODE = 1
        fun launch(activity: Activity) {
            // Navigation happens only when checkLogin returns true; otherwise launch does nothing.
            if (LoginChecker.checkLogin(activity, "13")) {
                ActivityNavigator.startActivity(activity, MyOrderActivity::class.java)
            }
        }
    }
}
