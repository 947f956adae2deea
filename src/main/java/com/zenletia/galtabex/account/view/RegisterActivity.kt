/*
 * Collects a phone number, password and SMS code, passes them to RegisterViewModel, and reacts to
 * the view model's LiveData results. onCreate runs initPage, initViews and observeData in that
 * order. initViews wires text watchers, focus listeners and clear icons so that each clear icon
 * shows only while its field has focus and text, and so that the register button is enabled only
 * when all three fields are non-empty. The click handlers check the phone number, the password and
 * the network before calling sendSmsCode or register. observeData turns the loading state into a
 * dialog, turns a successful send into a 60-step countdown, and turns register result codes into
 * toasts and tracking events.
 */
package com.zenletia.galtabex.account.view

import android.app.Activity
import androidx.lifecycle.Observer
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.kc.ui.AbsGaltaBexActivity
import com.zenletia.common.setVisibleIf
import com.zenletia.common.showToast
import com.zenletia.common.trackEvent
import com.zenletia.common.utils.ActivityNavigator
import com.galtabex.classroom.common.NetworkUtil
import com.zenletia.common.util.UrlUtils
import com.zenletia.common.watchText
import com.zenletia.galtabex.R
import com.zenletia.galtabex.account.vm.RegisterViewModel
import com.zenletia.galtabex.common.LifecycleHandler
import com.zenletia.galtabex.common.ui.WebViewActivity
import com.zenletia.galtabex.util.LoadingDialogUtil
import com.zenletia.galtabex.utils.isPasswordValid
import com.zenletia.galtabex.utils.isPhoneValid
import kotlinx.android.synthetic.main.account_register_activity.*

class RegisterActivity : AbsGaltaBexActivity<RegisterViewModel>() {

    // Read from the launching intent on first use and passed unchanged to register. It is null
    // when the extra is absent.
    private val regFrom by lazy { intent.getStringExtra("reg_from") }

    // Bound to this activity's lifecycle. It drives the send-code countdown that observeData
    // starts.
    private val mHandler = LifecycleHandler(lifecycle)

    // The send-code button's label as first shown, read before any countdown changes it.
    private val sendSmsCodeLabel by lazy { sendSmsCodeTextView.text }

    // Created on first access through the base class's createViewModel. Every click handler and
    // observer here uses this one instance.
    private val mViewModel by lazy { createViewModel() }

    override fun getTitleStr(): String? = "注册示例应用"

    override fun getContentId(): Int = R.layout.account_register_activity

    override fun getViewModelClazz(): Class<RegisterViewModel> = RegisterViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initPage()
        initViews()
        observeData()
    }

    private fun initViews() {
        getRootView().setBackgroundColor(Color.WHITE)

        // Each of the three text watchers re-runs checkRegisterButtonState, so the button follows
        // every edit. This watcher also enables the send-code button only while the phone field is
        // non-empty.
        phoneNumberEditText.watchText {
            sendSmsCodeTextView.isEnabled = it.isNotEmpty()
            clearPhoneNumberImageView.setVisibleIf(it.isNotEmpty() && phoneNumberEditText.hasFocus())
            checkRegisterButtonState()
        }
        // Visibility is checked both here and in the watcher because focus and text can change
        // independently of each other.
        phoneNumberEditText.setOnFocusChangeListener { _, hasFocus ->
            clearPhoneNumberImageView.setVisibleIf(hasFocus && phoneNumberEditText.text.isNotEmpty())
        }
        clearPhoneNumberImageView.setOnClickListener {
            // Clearing the text fires the watcher, which hides the icon and rechecks the register
            // button.
            phoneNumberEditText.setText(null)
        }

        passwordEditText.watchText {
            clearPasswordImageView.setVisibleIf(it.isNotEmpty() && passwordEditText.hasFocus())
            checkRegisterButtonState()
        }
        passwordEditText.setOnFocusChangeListener { _, hasFocus ->
            clearPasswordImageView.setVisibleIf(hasFocus && passwordEditText.text.isNotEmpty())
        }
        clearPasswordImageView.setOnClickListener {
            passwordEditText.setText(null)
        }

        showPasswordCheckBox.setOnCheckedChangeListener { _, isChecked ->
            // 显示或隐藏密码
            passwordEditText.inputType = if (isChecked)
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            else
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            // Moves the cursor back to the end of the text after the input type is switched.
            passwordEditText.setSelection(passwordEditText.text.length)
        }

        smsCodeEditText.watchText {
            clearSmsCodeImageView.setVisibleIf(it.isNotEmpty() && smsCodeEditText.hasFocus())
            checkRegisterButtonState()
        }
        smsCodeEditText.setOnFocusChangeListener { _, hasFocus ->
            clearSmsCodeImageView.setVisibleIf(hasFocus && smsCodeEditText.text.isNotEmpty())
        }
        clearSmsCodeImageView.setOnClickListener {
            smsCodeEditText.setText(null)
        }

        sendSmsCodeTextView.setOnClickListener {
            // The phone format is checked first, and the field is focused if it fails. The network
            // is checked next, and the code is requested only if both checks pass.
            if (!phoneNumberEditText.isPhoneValid()) {
                showToast(R.drawable.ic_cachelist_tooltip_box, R.string.error_phone_number_tip)
                phoneNumberEditText.requestFocus()
                return@setOnClickListener
            }
            if (!NetworkUtil.isNetworkAvailable(this)) {
                showToast(R.drawable.ic_cachelist_tooltip_box, R.string.acty_login_dialog_connect_error)
                return@setOnClickListener
            }
            mViewModel.sendSmsCode(phoneNumberEditText.text.toString())
        }

        // The checks run in this order: phone, password, network. The SMS code is only required to
        // be non-empty, and the button's enabled state already guarantees that.
        registerButton.setOnClickListener {
            val phoneNumber = phoneNumberEditText.text.toString()
            // 先验证这两个参数是否合法
            if (!phoneNumberEditText.isPhoneValid()) {
                showToast(R.drawable.ic_cachelist_tooltip_box, R.string.error_phone_number_tip)
                phoneNumberEditText.requestFocus()
                return@setOnClickListener
            }
            if (!passwordEditText.isPasswordValid()) {
                showToast(R.string.error_password_tip)
                passwordEditText.requestFocus()
                return@setOnClickListener
            }
            if (!NetworkUtil.isNetworkAvailable(this)) {
                showToast("请检查网络连接是否成功")
                // A network failure is the only local check here that records a tracking event.
                trackEvent("Register_register_Fail", "FailedNetwork")
                return@setOnClickListener
            }

            val password = passwordEditText.text.toString()
            val smsCode = smsCodeEditText.text.toString()
            mViewModel.register(phoneNumber, password, smsCode, regFrom)
        }

        // Opens the protocol page in WebViewActivity, passing a title and a URL that UrlUtils
        // builds from a relative path.
        kcProtocolViewGroup.setOnClickListener {
            trackEvent("PersonalCenter_Home_clickServiceTermsPage")
            val bundle = Bundle()
            bundle.putString("title",getString(R.string.frag_ucenter_protocol_title))
            bundle.putString("url", UrlUtils.buildUrl("/static/page/protocol.html", null))
            ActivityNavigator.navigate(this,WebViewActivity::class.java,bundle)
        }
    }

    // Tests only that each field is non-empty. Format rules are applied on click, so a phone field
    // holding "123" still enables the button.
    private fun checkRegisterButtonState() {
        val phoneNumber = phoneNumberEditText.text.toString()
        val password = passwordEditText.text.toString()
        val smsCode = smsCodeEditText.text.toString()
        registerButton.isEnabled = phoneNumber.isNotEmpty() &&
                smsCode.isNotEmpty() &&
                password.isNotEmpty()
    }

    private fun observeData() {
        mViewModel.loadingStateLiveData.observe(this, Observer {
            // Any state other than LOADING dismisses the dialog.
            if (it == PageLiveData.LOADING) {
                LoadingDialogUtil.show(this)
            } else {
                LoadingDialogUtil.dismiss()
            }
        })

        mViewModel.sendSmsCodeResultLiveData.observe(this, Observer {
            // A null value is ignored. True starts the countdown, and false shows the failure
            // toast.
            it?.apply {
                if (this) {
                    showToast(R.drawable.ic_downloadmanagement_success, R.string.acty_verify_code_request_success)
                    // Starts a 60-step countdown after a successful send. While the value is above
                    // 0 the button stays disabled and shows the remaining count, e.g. 45 gives
                    // "45S后重发"; at 0 it is re-enabled and its original label is restored.
                    val label = sendSmsCodeLabel
                    mHandler.startCountdown(60) {
                        sendSmsCodeTextView.isEnabled = it <= 0
                        sendSmsCodeTextView.text = if (it > 0) "${it}S后重发" else label
                    }
                } else {
                    showToast(R.drawable.ic_cachelist_tooltip_box, R.string.error_send_verity_fail_tip)
                }
            }
        })

        mViewModel.registerResultLiveData.observe(this, Observer {
            // A null code is ignored. Codes that are not listed fall through to the
            // connection-error toast.
            it?.apply {
                when (this) {
                    0 -> {
                        showToast("注册成功")
                        // Lets a caller that started this activity for a result receive RESULT_OK
                        // before finish closes the screen.
                        setResult(Activity.RESULT_OK)
                        trackEvent("Register_register_Success")
                        finish()
                    }
                    // This branch, and the two after it, leave the screen open with the entered
                    // values so the user can correct them and tap again.
                    30007 -> {
                        showToast("请输入正确验证码")
                        trackEvent("Register_register_Fail", "ErrorVerificationCode")
                    }
                    30006 -> {
                        showToast("手机号已注册")
                        trackEvent("Register_register_Fail", "RegisteredPhoneNumber")
                    }
                    30010 -> {
                        val error = getString(R.string.error_phone_number_tip)
                        showToast(error)
                        trackEvent("Register_register_Fail", "WrongPhoneNumber")
                    }
                    else -> {
                        showToast(R.string.acty_login_dialog_connect_error)
                    }
                }
            }
        })
    }
}
