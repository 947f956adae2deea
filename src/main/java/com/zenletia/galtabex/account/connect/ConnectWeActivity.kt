/*
 * Shows a contact screen with two options: one button opens FeedBackActivity and the other hands
 * off to LoginNavigator.openCustomerService. Each click is logged to Analytics, and so is the page
 * view, all with the same title and page name. The activity supplies its own app bar layout and
 * fills that bar's title from getTitleStr. All setup runs in delayInit: the superclass call comes
 * first, then showContentPage, then the click listeners.
 */
package com.zenletia.galtabex.account.connect

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.galtabex.library.base.kc.limit.BarViewInterface
import com.galtabex.library.base.kc.ui.AbsVipActivity
import com.galtabex.library.base.viewmodel.NullViewModel
import com.zenletia.common.Analytics
import com.zenletia.galtabex.buildEventParams
import com.zenletia.galtabex.R
import com.zenletia.galtabex.account.helper.LoginNavigator
import com.zenletia.galtabex.feedback.FeedBackActivity

class ConnectWeActivity : AbsVipActivity<NullViewModel>() {
    /**
     * profile and title are passed to buildEventParams for all three events here, so every event
     * carries the same page name and title.
     */
    private val profile = "connect"
    private val title = "联系客服"

    /**
     * The header text is a separate literal from the title field, so the two strings change
     * independently.
     */
    override fun getTitleStr(): String? {
        return "联系客服"
    }

    override fun getContentId(): Int {
        return R.layout.acty_connect_we
    }

    override fun getViewModelClazz(): Class<NullViewModel> {
        return NullViewModel::class.java
    }

    override fun createAppBarWrapper(): BarViewInterface? {
        return object : BarViewInterface {
            override fun initBarView(view: View) {
                // The !! throws if the bar layout lacks page_header_title_tv, so both ids must
                // stay in step with page_contract_header_layout.
                val titleTv = view.findViewById<TextView>(R.id.page_header_title_tv)!!
                titleTv.text = getTitleStr()
            }

            override fun getBarLayoutId(): Int {
                return R.layout.page_contract_header_layout
            }
        }
    }

    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)
        showContentPage()
        findViewById<TextView>(R.id.connect_feed)!!.setOnClickListener {
            startActivity(Intent(this, FeedBackActivity::class.java))
            Analytics.onEvent(this, "Technical_feedback_Click", buildEventParams(title, pageName = profile))
        }

        findViewById<TextView>(R.id.connect_custom_service)!!.setOnClickListener {
            LoginNavigator.openCustomerService(this)
            Analytics.onEvent(this, "Online_service_Click", buildEventParams(title, pageName = profile))
        }

        // The view event is logged once for each delayInit call, after the listeners are attached
        // and whether or not anything is clicked.
        Analytics.onEvent(this, "Connect_View", buildEventParams(title, pageName = profile))
    }
}
