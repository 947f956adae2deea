/*
 * Shows the service agreement, privacy policy or account-destroy web page in the shared web view
 * screen, and tracks page views while it is visible. The companion helpers underline and bold a
 * label and make a click open the matching page. Each opener takes the current top activity from
 * ActivityStack, builds the URL and passes it through openUrl as the KEY_URL extra. The activity
 * reads that extra lazily as originUrl.
 */
package com.zenletia.galtabex.account.view

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.widget.TextView
import com.galtabex.library.base.viewmodel.NullViewModel as EditObjectiveViewModel
import com.zenletia.common.util.ActivityNavigator
import com.zenletia.galtabex.ActivityStack
import com.zenletia.galtabex.AppConfig
import com.zenletia.galtabex.statistics.EventTracker
import com.zenletia.galtabex.statistics.PageInfoProvider
import com.zenletia.galtabex.statistics.model.PageInfo
import com.zenletia.galtabex.tracker.config.AppEvent
import com.zenletia.galtabex.urls.privacyAgreementUrl
import com.zenletia.galtabex.urls.serviceAgreementUrl
import com.zenletia.galtabex.webview.WebViewActivity

/**
 * 服务协议和隐私政策
 */
class UserAgreementActivity : WebViewActivity<EditObjectiveViewModel>(),PageInfoProvider{

    companion object {
        const val KEY_URL = "KEY_URL"

        /**
         * Assigning flags replaces all existing paint flags with only the underline flag. The
         * optional callback runs after the open attempt, even when nothing could be opened.
         */
        fun initUserPrivateTextView(textView: TextView, unit: (() -> Unit)? = null) {
            textView.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            textView.paint.isFakeBoldText = true
            textView.setOnClickListener {
                openPrivateAgreement()
                unit?.invoke()
            }
        }

        fun initUserServiceTextView(textView: TextView, unit: (() -> Unit)? = null) {
            textView.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            textView.paint.isFakeBoldText = true
            textView.setOnClickListener {
                openServiceAgreement()
                unit?.invoke()
            }
        }

        fun openUrl(context: Context, url: String) {
            val bundle = Bundle().apply {
                putString(KEY_URL, url)
            }
            ActivityNavigator.startActivity(context, UserAgreementActivity::class.java, bundle)
        }

        /**
         * If ActivityStack has no current activity, the call does nothing and raises no error.
         */
        fun openPrivateAgreement(){

            ActivityStack.currentActivity()?.let {
                val url = it.privacyAgreementUrl()
                openUrl(it, url)
            }
        }

        fun openServiceAgreement(){
            ActivityStack.currentActivity()?.let {
                val url = it.serviceAgreementUrl()
                openUrl(it, url)
            }
        }

        fun openAccountDestroy(){
            ActivityStack.currentActivity()?.let {
                // The path is joined to the base URL by plain concatenation, with no separator
                // handling.
                val url = AppConfig.webBaseUrl()+"/account/destroy.html"
                openUrl(it, url)
            }
        }
    }

    /**
     * Lazy, so the intent is read only on first access; a missing extra gives an empty string.
     */
    override val originUrl: String by lazy {
        intent.getStringExtra(KEY_URL) ?: ""
    }

    override val showShareButton = false

    private val termsPageInfo = PageInfo("userTermsPage","用户协议")

    /**
     * Paired with onStop so each visible period logs a matching start and end for the same event.
     */
    override fun onStart() {
        super.onStart()
        EventTracker.onPageStart(this, AppEvent.userTermsPageview)
    }

    override fun onStop() {
        super.onStop()
        EventTracker.onPageEnd(this, AppEvent.userTermsPageview)
    }

    override fun pageInfo(): PageInfo? {
        return termsPageInfo
    }
}
