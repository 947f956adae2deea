/*
 * Builds the settings screen: it styles the status bar and toolbar, hides the bottom divider on
 * four rows, and wires each row to a route or to an in-app browser page. Logout clears the user
 * session, then opens the login router. It listens on a local broadcast so this screen finishes
 * once the login page reports that it has started.
 */
package com.vallenix.android.galtabex.setting

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View

import com.vallenix.android.galtabex.business.page.KcActivity
import com.vallenix.android.galtabex.databinding.KcSettingActivityBinding
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding

import unnamed.LocalBroadcastHelper
import unnamed.Router
import unnamed.StatusBarUtils
import unnamed.TitleHelper
import unnamed.UriRouter
import unnamed.ApiRequest
import unnamed.UserSession
import unnamed.WebUrls
import com.zenletia.common.setVisibleOrGone

@Route("/kc/settings")
class KcSettingActivity : KcActivity() {

    /**
     * Being lateinit, reading it before it is assigned throws, so it is only touched from onCreate
     * onward.
     */
    @ViewBinding lateinit var binding: KcSettingActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.applyLightStyle(window)
        TitleHelper.fitStatusBar(self, binding.toolBar)
        // Only these four rows lose their divider; the other rows keep theirs.
        binding.editPhoneNumView.bottomLine.setVisibleOrGone(false)
        binding.aboutView.bottomLine.setVisibleOrGone(false)
        binding.logoutView.bottomLine.setVisibleOrGone(false)
        binding.logisticsView.bottomLine.setVisibleOrGone(false)
        binding.editPhoneNumView.setOnClickListener(this::onVerifyAccountClick)
        binding.destroyAccountView.setOnClickListener(this::onDestroyAccountClick)
        // The handler names differ from the view names. privacyPolicyView opens privacySmallUrl,
        // docListView opens informationUrl, and appSDKView opens sdkUrl, all through openBrowser.
        binding.privacyPolicyView.setOnClickListener(this::onSdkListClick)
        binding.docListView.setOnClickListener(this::onAgreementClick)
        binding.appSDKView.setOnClickListener(this::onPolicyClick)
        binding.personalIProtectionSettingView.setOnClickListener(this::onPermissionClick)
        binding.withdrawPrivacyView.setOnClickListener(this::onRevokePrivacyClick)
        binding.aboutView.setOnClickListener(this::onAboutClick)
        binding.logoutView.setOnClickListener(this::onLogoutClick)
        binding.shippingAddressView.setOnClickListener(this::onAddressClick)
        binding.logisticsView.setOnClickListener(this::onOrdersClick)
    }

    private fun onPermissionClick(view: View) {
        Router.getInstance().open(this, "/setting/permission")
    }

    private fun onRevokePrivacyClick(view: View) {
        Router.getInstance().open(this, "/account/revoke/privacy")
    }

    private fun onAddressClick(view: View) {
        UriRouter.open(self, "/user/address/list")
    }

    private fun onVerifyAccountClick(view: View) {
        UriRouter.open(self, "/account/user/verify_account")
    }

    private fun onDestroyAccountClick(view: View) {
        UriRouter.open(self, "/account/destroy")
    }

    private fun onAgreementClick(view: View) {
        openBrowser(WebUrls.informationUrl)
    }

    private fun onPolicyClick(view: View) {
        openBrowser(WebUrls.sdkUrl)
    }

    private fun onAboutClick(view: View) {
        Router.getInstance().open(self, "/about")
    }

    private fun onLogoutClick(view: View) {
        logout()
    }

    /**
     * The receiver is registered before the login route is opened, so it is already listening when
     * the start broadcast arrives. It unregisters itself right after finishing this screen, so it
     * acts at most once.
     */
    fun watchLoginPage() {
        // Close this screen once the login page has been opened
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if ("login.page.started" == intent.action) {
                    self.finish()
                    LocalBroadcastHelper.getInstance(self).unregisterReceiver(this)
                }
            }
        }
        val filter = IntentFilter("login.page.started")
        LocalBroadcastHelper.getInstance(this).registerReceiver(receiver, filter)
        Router.getInstance().open(self, "/login/router?fromWelcomePage=false&touristable=false")
    }

    /**
     * Logs out and clears the session first, then hands off to watchLoginPage. This screen closes
     * only when the login page broadcasts its start, not immediately.
     */
    fun logout() {
        UserSession.getInstance().logout()
        UserSession.getInstance().clear()
        watchLoginPage()
    }

    private fun onSdkListClick(view: View) {
        openBrowser(WebUrls.privacySmallUrl)
    }

    /**
     * Wraps the URL as the url parameter of a request to the /browser route and opens it through
     * Router; all three web rows go through here.
     */
    fun openBrowser(url: String?) {
        Router.getInstance().open(this, ApiRequest.Builder().setUrl("/browser").putParam("url", url).build())
    }

    private fun onOrdersClick(view: View) {
        UriRouter.open(self, "/pay/orders")
    }
}
