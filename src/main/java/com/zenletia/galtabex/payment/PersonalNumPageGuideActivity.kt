/*
 * Shows a web page after payment under a custom title bar whose done button is the only way
 * forward, since the back key and back press are both swallowed. Course ids, order id and title
 * come from intent extras, read once through lazy properties. The done button switches to the
 * course tab, may open a purchased lesson and logs a finish click. Page start and end tracking
 * bracket the visible lifetime with the same event and parameters.
 */
package com.zenletia.galtabex.payment

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.galtabex.library.base.util.onClick
import com.galtabex.library.base.viewmodel.NullViewModel as EditObjectiveViewModel
import com.galtabex.library.base.kc.limit.TitleBarWrapper
import com.zenletia.common.util.ActivityNavigator
import com.zenletia.galtabex.R
import com.zenletia.galtabex.ActivityStack
import com.zenletia.galtabex.statistics.EventTracker
import com.zenletia.galtabex.statistics.PageInfoProvider
import com.zenletia.galtabex.statistics.model.PageInfo
import com.zenletia.galtabex.lesson.purchased.ui.PurchasedLessonActivity
import com.zenletia.galtabex.tracker.config.AppEvent
import com.zenletia.galtabex.tracker.config.EventParams
import com.zenletia.galtabex.tracker.config.PageTrackerHelper
import com.zenletia.galtabex.webview.WebViewActivity

class PersonalNumPageGuideActivity : WebViewActivity<EditObjectiveViewModel>(), PageInfoProvider {

    private val pageInfoLazy by lazy { PageInfo(PageTrackerHelper.getPageId(javaClass)) }
    /**
     * A missing extra, or one that is not a List, gives an empty list, so tracking then sends an
     * empty courseId and group flag "0".
     */
    private val courseIdsLazy by lazy { intent.getSerializableExtra("course_id") as? List<Int> ?: emptyList() }
    private val pageTitleLazy by lazy { intent.getStringExtra("title") ?: "" }
    private val orderIdLazy by lazy { intent.getStringExtra("order_id") ?: "" }

    private fun getCourseIds() = courseIdsLazy
    private fun getPageInfoValue() = pageInfoLazy
    private fun getOrderId() = orderIdLazy
    private fun getPageTitle() = pageTitleLazy

    companion object {
        fun launchPurchasedLesson(courseIdList: List<Int>) {
            // With no top activity, nothing happens.
            ActivityStack.topActivity()?.let { activity ->
                ActivityNavigator.switchTab(activity, R.id.myCourseTab)
                // The tab always switches, but a lesson page opens only for exactly one id, e.g.
                // [7] gives course_id "7". Zero or several ids leave the user on the tab.
                if (courseIdList.size == 1)
                    ActivityNavigator.startActivity(activity, PurchasedLessonActivity::class.java, Bundle().apply {
                        putString("course_id", courseIdList[0].toString())
                        putString("page_from", "Pay")
                    })
            }
        }
    }


    /**
     * For ids [3, 5], joinToString's default separator gives courseId "3, 5" and ifGroupMultiple
     * "1".
     */
    private fun buildTrackingParams() = EventParams.build(
        courseId = getCourseIds().joinToString(),
        orderId = getOrderId(),
        ifGroupMultiple = if (getCourseIds().size > 1) "1" else "0"
    )

    /**
     * Left empty so the system back press never finishes the page.
     */
    override fun onBackPressed() {}

    override fun createTitleBarWrapper() = object : TitleBarWrapper() {
        override fun getBarLayoutId() = R.layout.activity_pay_result_guide_bar_layout

        override fun initBarView(view: View) {
            // The bar layout must contain both views, or the !! throws.
            view.findViewById<TextView>(R.id.pay_result_guide_bar_title_tv)!!.text = getPageTitle()
            view.findViewById<TextView>(R.id.pay_result_guide_bar_done_tv)!!.onClick {
                launchPurchasedLesson(getCourseIds())
                EventTracker.trackEvent(pageInfo(), AppEvent.finishClick, buildTrackingParams())
            }
        }
    }

    // The back key is consumed; the page is left through the done button.
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean =
        if (keyCode == KeyEvent.KEYCODE_BACK) true else super.onKeyDown(keyCode, event)

    override fun onStart() {
        super.onStart()
        EventTracker.onPageStart(this, AppEvent.addWeChatPageview, buildTrackingParams())
    }
    override fun onStop() {
        super.onStop()
        // Mirrors onStart with the same event and parameters, so each start pairs with an end.
        EventTracker.onPageEnd(this, AppEvent.addWeChatPageview, buildTrackingParams())
    }

    override fun pageInfo() = getPageInfoValue()
    override fun setNewTitle(newTitle: String?) {
        // Updates the title view set in initBarView, and does nothing if that view is absent.
        rootViewGroup.findViewById<TextView>(R.id.pay_result_guide_bar_title_tv)?.text = newTitle
    }
}
