/*
 * Hosts the password reset screen: on first creation it places a ResetPasswordFragment in the
 * content container, picks one of two titles from AccountUtils.hasPassword(), and observes the
 * view model's reset result. Each result is tracked with status "1" for null and "0" otherwise. A
 * null result shows a toast, returns RESULT_OK and finishes, while any other value is shown as a
 * toast and the screen stays open. Page-view start and end are tracked in onStart and onStop.
 */
package com.zenletia.galtabex.account.login.reset

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.zenletia.galtabex.util.ToastUtils
import com.zenletia.galtabex.R
import com.zenletia.galtabex.account.login.AccountGaltaBexActivity
import com.zenletia.galtabex.util.AccountUtils
import com.zenletia.galtabex.statistics.EventTracker
import com.zenletia.galtabex.statistics.PageInfoProvider
import com.zenletia.galtabex.statistics.model.PageInfo
import com.zenletia.galtabex.tracker.config.AppEvent

class ResetPasswordActivity : AccountGaltaBexActivity<ResetPasswordViewModel>(), PageInfoProvider {

    companion object {
        /**
         * Launched for result with request code 0, so the caller receives RESULT_OK after a
         * successful reset.
         */
        fun start(activity: Activity) {
            activity.startActivityForResult(Intent(activity, ResetPasswordActivity::class.java), 0)
        }
    }

    override fun getViewModelClazz(): Class<ResetPasswordViewModel> = ResetPasswordViewModel::class.java

    override fun pageInfo(): PageInfo = retrievePasswordPageInfo

    /**
     * Initialised when the activity is constructed, so pageInfo() and trackResetStatus share this
     * one instance.
     */
    private val retrievePasswordPageInfo: PageInfo = PageInfo("retrievePasswordPage", "找回密码")

    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)
        initTitleBar()
        setTitleText(if (!AccountUtils.hasPassword()) "设置密码" else "重置密码")
        // Only on first creation, because after recreation the fragment manager restores the
        // fragment itself, and replacing it again would discard the restored fragment and its
        // state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.tab_fragment_content, ResetPasswordFragment())
                    .commit()
        }
        showContentPage()
        observeResetResult()
    }

    override fun onStart() {
        super.onStart()
        EventTracker.onPageStart(this, AppEvent.retrievePasswordPageview)
    }

    override fun onStop() {
        super.onStop()
        EventTracker.onPageEnd(this, AppEvent.retrievePasswordPageview)
    }

    // A null message means the password was reset successfully
    private fun observeResetResult() {
        // Bound to this activity's lifecycle, so results arrive only while the activity is at
        // least started.
        viewModel.resetResult().observe(this, Observer<String> {
            trackResetStatus(it)
            // Any non-null value is treated as an error message and displayed unchanged.
            if (it == null) {
                ToastUtils.show(this, "密码设置成功，请重新登录")
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                ToastUtils.show(this, it)
            }
        })
    }

    private fun trackResetStatus(errorMsg: String?) {
        val states = HashMap<String, String>()
        // A null message, meaning success, gives "1" and any message gives "0".
        states.put("status", if (null == errorMsg) "1" else "0")
        EventTracker.trackEvent(retrievePasswordPageInfo, AppEvent.resetPasswordClick, states)
    }
}
