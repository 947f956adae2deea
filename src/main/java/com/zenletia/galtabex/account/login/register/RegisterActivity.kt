package com.zenletia.galtabex.account.login.register

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Observer
import com.zenletia.galtabex.util.ToastUtils
import com.zenletia.galtabex.util.AccountUtils
import com.zenletia.common.util.ActivityNavigator
import com.zenletia.galtabex.R
import com.zenletia.galtabex.account.login.AccountGaltaBexActivity
import com.zenletia.galtabex.common.coupon.CouponManager
import com.zenletia.galtabex.common.response.RequestResult
import com.zenletia.galtabex.statistics.EventTracker
import com.zenletia.galtabex.statistics.PageInfoProvider
import com.zenletia.galtabex.statistics.model.PageInfo
import com.zenletia.galtabex.tracker.config.AppEvent
import com.zenletia.galtabex.tracker.config.EventParams

class RegisterActivity : AccountGaltaBexActivity<RegisterViewModel>(), PageInfoProvider {
    override fun getViewModelClazz(): Class<RegisterViewModel> {
        return RegisterViewModel::class.java
    }

    companion object {
        const val COUPON_EXTRA_KEY = "KEY_IS_LOAD_COUPON"

        fun launch(
            activity: Activity,
            isLoadCoupon: Boolean = false,
            regFrom: String,
            requestCode: Int = 0
        ) {
            val bundle = Bundle().apply {
                putString("reg_from", regFrom)
                putBoolean(COUPON_EXTRA_KEY, isLoadCoupon)
            }
            ActivityNavigator.startForResult(
                activity, RegisterActivity::class.java, bundle, requestCode
            )
        }
    }

    private val signupPageInfo: PageInfo = PageInfo("signupPage", "")

    var isRegisterSuccess = false
    private val isLoadCoupon: Boolean by lazy {
        intent.getBooleanExtra(COUPON_EXTRA_KEY, false)
    }

    override fun pageInfo(): PageInfo {
        return signupPageInfo
    }

    private fun observeSignupResult() {
        viewModel.registerResult().observe(this, Observer<RequestResult<String>> { result ->
            result?.run {
                if (result.isSuccess()) {
                    if (AccountUtils.getRegisterStatus() == "1") {
                        isRegisterSuccess = true
                        ToastUtils.show(this@RegisterActivity, "")
                    }
                    setResult(Activity.RESULT_OK)
                    val pageInfo = PageInfo()
                    EventTracker.trackEvent(
                        pageInfo,
                        AppEvent.signupSuccess,
                        null
                    )
                    //登录成功埋点
                    val params = EventParams.build(loginSources = "0")
                    EventTracker.trackEvent(
                        pageInfo,
                        AppEvent.loginSuccess,
                        params
                    )
                    finish()
                } else {
                    ToastUtils.show(
                        this@RegisterActivity,
                        result.errorMessage() ?: ""
                    )
                }
            }
        })
    }

    override fun delayInit(bundle: Bundle?) {
        super.delayInit(bundle)
        initTitleBar()
        setTitleText("\u624b\u673a\u5feb\u901f\u6ce8\u518c")
        bundle ?: supportFragmentManager.beginTransaction()
            .replace(R.id.tab_fragment_content, RegisterFragment())
            .commit()
        showContentPage()
        observeSignupResult()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Load coupons only when requested and the registration went through
        if (isLoadCoupon && isRegisterSuccess) {
            CouponManager.instance.loadCoupon()
        }
    }

    override fun onStart() {
        super.onStart()
        EventTracker.onPageStart(this, AppEvent.signupPageview)
    }

    override fun onStop() {
        super.onStop()
        EventTracker.onPageEnd(this, AppEvent.signupPageview)
    }
}
