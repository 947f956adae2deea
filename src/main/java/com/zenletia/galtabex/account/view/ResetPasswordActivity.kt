/*
 * Runs a password-reset screen: the user enters a phone number, requests an SMS code, and submits
 * a new password typed twice along with that code. onCreate sets things up in a fixed order: base
 * page setup, then view listeners, then LiveData observers, and only after that it prefills the
 * phone field. Each field's text handler calls checkResetPasswordButtonState, which enables the
 * submit button once all four inputs hold text. The click handlers validate the inputs in sequence
 * and pass them to ResetPasswordViewModel. Results come back through its LiveData and drive the
 * loading dialog, a send-code countdown on LifecycleHandler, and the toast or finish that follows
 * a reset.
 */
package com.zenletia.galtabex.account.view

import android.app.Activity
import androidx.lifecycle.Observer
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.kc.ui.AbsGaltaBexActivity
import com.zenletia.galtabex.util.ToastHelper
import com.galtabex.classroom.common.NetworkUtil
import com.zenletia.common.onTextChanged
import com.galtabex.library.base.ext.setVisible
import com.zenletia.common.trackEvent
import com.zenletia.common.trackEventWithLabel
import com.zenletia.galtabex.R
import com.zenletia.galtabex.account.vm.ResetPasswordViewModel
import com.zenletia.galtabex.common.LifecycleHandler
import com.zenletia.galtabex.util.AccountUtils
import com.zenletia.galtabex.util.LoadingDialogUtil
import com.zenletia.galtabex.util.PhoneUtils

/**
 * # 忘记密码
 */
class ResetPasswordActivity : AbsGaltaBexActivity<ResetPasswordViewModel>() {


    /**
     * Default title for the base activity; initViews overrides it when a non-empty "title" extra
     * is present.
     */
    override fun getTitleStr() = "找回密码"

    /**
     * Class given to the base activity for its view model; mViewModel obtains the instance through
     * createViewModel.
     */
    override fun getViewModelClazz(): Class<ResetPasswordViewModel> {
        return ResetPasswordViewModel::class.java
    }

    override fun getContentId() = R.layout.account_reset_password_activity


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initPage()
        initViews()
        observeData()

        // Runs after initViews, so the text-change handlers attached there are already registered
        // when the saved login phone is written into the field.
        findViewById<EditText>(R.id.phoneNumberEditText).setText(AccountUtils.getLoginPhone())
    }


    private fun initViews() {
        /**
         * 确定设置或重置密码按钮
         */

        getRootLayout().setBackgroundColor(Color.WHITE)


        // A missing (null) or empty "title" extra skips this block and leaves the default title
        // from getTitleStr in place.
        title?.takeIf {
            it.isNotEmpty()
        }?.apply {
            setTitleText(this)
        }


        // A non-zero uid selects the first label and zero selects the second; only the text
        // changes, and the click handler below is the same either way.
        findViewById<Button>(R.id.resetPasswordButton).setText(
            if ((AccountUtils.getUid() != 0L)) {
                "确定设置"
            } else {
                "重置密码"
            }
        )



        /**
         * 手机号
         * 1、输入框焦点改变：如果手机号有内容，则显示清除按钮，否则隐藏清除按钮
         * 2、输入内容改变：如果手机号有内容，则"获取验证码"按钮可点击，否则不可点击
         * 3、清除按钮的点击事件：清空手机号内容
         */
        findViewById<EditText>(R.id.phoneNumberEditText).let {
            it.onTextChanged {
                // The send-code button is clickable exactly while the phone field holds any text;
                // its format is checked only on click.
                findViewById<TextView>(R.id.sendSmsCodeTextView).isEnabled = it.isNotEmpty()
                // The clear icon needs both text and focus. For example, typing into the focused
                // field shows it, and emptying the field hides it.
                findViewById<ImageView>(R.id.clearPhoneNumberImageView).setVisible(it.isNotEmpty() && findViewById<EditText>(R.id.phoneNumberEditText).hasFocus())
                checkResetPasswordButtonState()
            }
        }

        // Mirrors the text rule on focus change: leaving the field hides its clear icon even when
        // text remains.
        findViewById<EditText>(R.id.phoneNumberEditText).onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            findViewById<ImageView>(R.id.clearPhoneNumberImageView).setVisible(
                hasFocus && findViewById<EditText>(R.id.phoneNumberEditText).text.isNotEmpty()
            )
        }

        findViewById<ImageView>(R.id.clearPhoneNumberImageView).setOnClickListener {
            // Clearing the text goes through the same text-change path, which disables the
            // send-code and submit buttons again.
            findViewById<EditText>(R.id.phoneNumberEditText).setText(null)
        }




        /**
         * 密码框
         * 1、输入框焦点改变：如果密码有内容，则显示清除按钮，否则隐藏清除按钮
         * 2、输入内容改变：如果手机号和密码、验证码均 有内容，则"重置密码"按钮可点击，否则不可点击
         * 3、清除按钮的点击事件：清空密码内容
         */
        findViewById<EditText>(R.id.passwordEditText).let {
            it.onTextChanged {
                // Same text-plus-focus rule as the phone field, applied to the password's own
                // clear icon.
                findViewById<ImageView>(R.id.clearPasswordImageView).setVisible(it.isNotEmpty() && findViewById<EditText>(R.id.passwordEditText).hasFocus())
                checkResetPasswordButtonState()
            }
        }

        // Focus changes on the password field show or hide its clear icon, as with the phone
        // field.
        findViewById<EditText>(R.id.passwordEditText).setOnFocusChangeListener { view, hasFocus ->
            findViewById<ImageView>(R.id.clearPasswordImageView).setVisible(
                hasFocus && findViewById<EditText>(R.id.passwordEditText).text.isNotEmpty()
            )
        }
        findViewById<EditText>(R.id.repeatPasswordEditText).let {
            // Changes to the repeat field also re-run the submit-button check, so all four inputs
            // gate the button.
            it.onTextChanged {
                findViewById<ImageView>(R.id.clearPasswordImageView).setVisible(it.isNotEmpty() && findViewById<EditText>(R.id.passwordEditText).hasFocus())
                checkResetPasswordButtonState()
            }
        }
        // Empties only the first password field; the repeat field keeps its text.
        findViewById<ImageView>(R.id.clearPasswordImageView).setOnClickListener {
            findViewById<EditText>(R.id.passwordEditText).setText(null)
        }



        /**
         * checkbox显示密码：选中时显示密码，未选中时隐藏密码
         */
        findViewById<CheckBox>(R.id.showPasswordCheckBox).setOnCheckedChangeListener { buttonView, isChecked ->
            findViewById<EditText>(R.id.passwordEditText).inputType = if (isChecked) {
                // Checked shows plain text; unchecked masks it. Only passwordEditText is switched,
                // and the repeat field keeps its own input type.
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            // Moves the cursor back to the end of the text after the input-type swap, so further
            // typing appends.
            findViewById<EditText>(R.id.passwordEditText).setSelection(findViewById<EditText>(R.id.passwordEditText).text!!.length)
        }


        /**
         * 验证码
         * 1、输入框焦点改变：如果验证码有内容，则显示清除按钮，否则隐藏清除按钮
         * 2、输入内容改变：如果手机号和密码、验证码均 有内容，则"重置密码"按钮可点击，否则不可点击
         * 3、清除按钮的点击事件：清空验证码内容
         */

        findViewById<EditText>(R.id.smsCodeEditText).let {
            it.onTextChanged {
                // The SMS code field follows the same clear-icon and button-check pattern as the
                // other inputs.
                findViewById<ImageView>(R.id.clearSmsCodeImageView).setVisible(it.isNotEmpty() && findViewById<EditText>(R.id.smsCodeEditText).hasFocus())
                checkResetPasswordButtonState()
            }
        }

        // Shows the code's clear icon only while the field is focused and not empty.
        findViewById<EditText>(R.id.smsCodeEditText).onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            findViewById<ImageView>(R.id.clearSmsCodeImageView).setVisible(
                hasFocus && findViewById<EditText>(R.id.smsCodeEditText).text.isNotEmpty()
            )
        }

        findViewById<ImageView>(R.id.clearSmsCodeImageView).setOnClickListener {
            // Clearing the code disables the submit button through the text-change handler.
            findViewById<EditText>(R.id.smsCodeEditText).setText(null)
        }

        /**
         * 确定和获取验证码按钮点击事件
         */
        findViewById<TextView>(R.id.sendSmsCodeTextView).setOnClickListener {
            // An invalid number shows a toast and returns focus to the phone field, and no request
            // is sent.
            if (!PhoneUtils.isValidPhoneNumber(findViewById<EditText>(R.id.phoneNumberEditText))) {
                ToastHelper.showWithIcon(R.drawable.ic_cachelist_tooltip_box, R.string.error_phone_number_tip)
                findViewById<EditText>(R.id.phoneNumberEditText).requestFocus()

                return@setOnClickListener
            }

            // The network check comes after phone validation, so a bad number is reported first
            // even when offline.
            if (!NetworkUtil.isNetworkAvailable(this)) {
                ToastHelper.showWithIcon(R.drawable.ic_cachelist_tooltip_box, R.string.acty_login_dialog_connect_error)
                return@setOnClickListener
            }

            // Sends the raw field text. The outcome arrives later through
            // sendSmsCodeResultLiveData.
            mViewModel.sendSmsCode(findViewById<EditText>(R.id.phoneNumberEditText).text.toString())
        }


        findViewById<Button>(R.id.resetPasswordButton).setOnClickListener {
            // Checks run in a fixed order, and the first failure shows its toast, focuses the
            // offending field and stops: phone, password, repeat password, match, then network.
            val phoneNum = findViewById<EditText>(R.id.phoneNumberEditText).text.toString()

            if (!PhoneUtils.isValidPhoneNumber(findViewById<EditText>(R.id.phoneNumberEditText))) {
                ToastHelper.showWithIcon(R.drawable.ic_cachelist_tooltip_box, R.string.error_phone_number_tip)
                findViewById<EditText>(R.id.phoneNumberEditText).requestFocus()
                return@setOnClickListener
            }


            if (!PhoneUtils.isValidPassword(findViewById<EditText>(R.id.passwordEditText))) {
                ToastHelper.showRes(R.string.error_password_tip)
                findViewById<EditText>(R.id.passwordEditText).requestFocus()
                return@setOnClickListener
            }


            if (!PhoneUtils.isValidPassword(findViewById<EditText>(R.id.repeatPasswordEditText))) {
                ToastHelper.showRes(R.string.error_repeat_password_tip)
                findViewById<EditText>(R.id.repeatPasswordEditText).requestFocus()
                return@setOnClickListener
            }


            // Compared only after both passwords pass isValidPassword. For example, "abc123"
            // against "abc124" focuses the repeat field.
            if (findViewById<EditText>(R.id.passwordEditText).text.toString() != findViewById<EditText>(R.id.repeatPasswordEditText).text.toString()) {
                ToastHelper.showText("密码输入不一致,请重新输入")
                findViewById<EditText>(R.id.repeatPasswordEditText).requestFocus()
                return@setOnClickListener
            }


            // This branch records the failure under the "Register_register_Fail" event before
            // returning.
            if (!NetworkUtil.isNetworkAvailable(this)) {
                ToastHelper.showText("请检查网络连接是否成功")
                trackEventWithLabel(this, "Register_register_Fail", "FailedNetwork")
                return@setOnClickListener
            }


            // The SMS code is sent unchecked apart from being non-empty, which the button state
            // enforces. regFrom is null when the extra is absent.
            mViewModel.resetPassword(phoneNum, findViewById<EditText>(R.id.passwordEditText).text.toString(), findViewById<EditText>(R.id.smsCodeEditText).text.toString(), regFrom)
        }

    }


    private fun checkResetPasswordButtonState() {
        /**
         * 是否允许点击重置密码
         */
        val phoneNumberContent = findViewById<EditText>(R.id.phoneNumberEditText).text.toString()
        val smsCodeContent = findViewById<EditText>(R.id.smsCodeEditText).text.toString()
        val passwordContent = findViewById<EditText>(R.id.passwordEditText).text.toString()
        val repeatPasswordContent = findViewById<EditText>(R.id.repeatPasswordEditText).text.toString()
        // All four fields must be non-empty. For example, with the phone, password and repeat
        // filled but the code empty, the button stays disabled.
        findViewById<Button>(R.id.resetPasswordButton).isEnabled =
                phoneNumberContent.isNotEmpty() && smsCodeContent.isNotEmpty()
                        && passwordContent.isNotEmpty() && repeatPasswordContent.isNotEmpty()
    }


    private fun observeData() {
        /**
         * 网络请求过程中Loading UI
         */
        mViewModel.loadingStateLiveData.observe(this, Observer {
            // Any state other than LOADING dismisses the dialog, so each request end closes it,
            // whether it succeeded or failed.
            if (it == PageLiveData.LOADING) {
                LoadingDialogUtil.show(this)
            } else {
                LoadingDialogUtil.dismiss()
            }
        })


        /**
         * 发送短信结果
         * 发送短信成功Toast提示＋发送短信按钮进入60S倒计时，失败Toast提示
         */
        mViewModel.sendSmsCodeResultLiveData.observe(this, Observer {
            // A null value carries no result and is ignored.
            if (it == null) {
                return@Observer
            }

            if (it) {
                trackEvent(this, "PersonalCenter_ModifyPassWord_sentVerificationCodeSuccess")
                ToastHelper.showWithIcon(R.drawable.ic_downloadmanagement_success, R.string.acty_verify_code_request_success)
                // Reading the lazy label here, before the countdown rewrites the text, caches the
                // original wording, which is restored when the count ends.
                val label = sendSmsCodeLabel
                // For each remaining value passed in, a value of 60 shows "60S后重发" with the button
                // disabled, and a value of 0 restores the label and re-enables it.
                mHandler.startCountDown(60) {
                    findViewById<TextView>(R.id.sendSmsCodeTextView).isEnabled = it <= 0
                    findViewById<TextView>(R.id.sendSmsCodeTextView).text = if (it > 0) ("${it}S后重发") else label
                }
            } else {
                trackEvent(this, "PersonalCenter_ModifyPassWord_sentVerificationCodeFail")
                ToastHelper.showWithIcon(R.drawable.ic_cachelist_tooltip_box, R.string.error_send_verity_fail_tip)
            }
        })


        mViewModel.resetPasswordResultLiveData.observe(this, Observer {
            // A null code is ignored.
            it ?: return@Observer

            // 0 means success. The listed error codes map to specific toasts and tracking labels,
            // and any other value shows the generic connection-error toast.
            when (it) {
                /**
                 * 重置密码成功：关闭找回密码界面
                 */
                0 -> {
                    ToastHelper.showText("重置成功")
                    // The result is set before finish so the calling screen receives RESULT_OK.
                    setResult(Activity.RESULT_OK)
                    trackEvent(this, "PersonalCenter_ModifyPassWord_ModifyPassWordSuccess")
                    finish()
                }
                /**
                 * 重置密码失败：提示部分错误原因
                 */
                30009, 30010 -> {
                    ToastHelper.showText("该手机号尚未注册")
                    trackEventWithLabel(this, "PersonalCenter_ModifyPassWord_ModifyPassWordFail", "NoRegistrationNumber")
                }
                30002 -> {
                    ToastHelper.showText("密码输入不一致,请重新输入")
                    trackEventWithLabel(this, "PersonalCenter_ModifyPassWord_ModifyPassWordFail", "PasswordNoSame")
                }
                30007 -> {
                    ToastHelper.showText("请输入正确验证码")
                    trackEventWithLabel(this, "PersonalCenter_ModifyPassWord_ModifyPassWordFail", "ErrorVerificationCode")
                }
                else /**其他 */ -> {
                    // Unlisted codes record no tracking event.
                    ToastHelper.showRes(R.string.acty_login_dialog_connect_error)
                }
            }
        })
    }

    /**
     * 用于计算倒计时剩余时间
     */
    private val mHandler = LifecycleHandler(lifecycle)

    /**
     * The send-code button's label as first shown, read before any countdown changes it.
     */
    private val sendSmsCodeLabel by lazy {
        findViewById<TextView>(R.id.sendSmsCodeTextView).text
    }

    private val title by lazy {
        // Nullable; read once, on first use in initViews.
        intent.getStringExtra("title")
    }

    private val regFrom by lazy {
        // Nullable; read on the first submit and passed unchanged to resetPassword.
        intent.getStringExtra("reg_from")
    }

    private val mViewModel by lazy {
        // Built on first access, which is in observeData after super.onCreate has run.
        createViewModel()
    }
}
