/*
 * Drives a phone-number registration screen. The user types a phone number, an SMS verification
 * code and a password, requests a code and then submits, and the presenter reports each outcome
 * back through the RegisterView callbacks. A 60-second resend countdown, held in countdownSeconds
 * and stepped by a Handler runnable, works with the phone field's text watcher to decide when the
 * code-request button is enabled. If READ_SMS is granted, a broadcast receiver fills in the code
 * from incoming messages. Both requests show a loading dialog that the answering callback
 * dismisses, and success returns result code 2 and finishes.
 */
package com.zenletia.galtabex.account.ui;

import android.content.IntentFilter;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenletia.common.receiver.SMSBroadCastReceiver;
import com.zenletia.common.util.ActivityNavigator;
import com.zenletia.common.util.DisplayUtils;
import com.zenletia.common.util.Logger;
import com.zenletia.common.util.TextBadgeHelper;
import com.zenletia.common.util.UrlUtils;
import com.zenletia.galtabex.KcApplicationDelegate;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.account.presenter.RegisterPresenter;
import com.zenletia.galtabex.common.ui.BaseDatabindingActivity;
import com.zenletia.galtabex.common.ui.WebViewActivity;
import com.zenletia.galtabex.databinding.RegisterActivityBinding;
import com.zenletia.galtabex.rx.ObserverAdapter;
import com.zenletia.galtabex.util.KeyboardUtils;
import com.zenletia.galtabex.util.PhoneUtils;
import com.zenletia.galtabex.util.ToastUtils;

public class RegisterActivity extends BaseDatabindingActivity<RegisterPresenter> implements View.OnClickListener, RegisterView {

    private static final String TAG = "RegisterActivity";
    private RegisterActivityBinding binding;
    // 61 means no countdown is running
    private int countdownSeconds = 60 + 1;
    private Handler handler = new Handler();
    // Ticks the resend countdown once a second until it reaches zero
    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // The counter is decremented before it is shown. From 61, the first tick, which
            // onVerifyCodeSent posts at once, shows 60, and sixty one-second ticks later it
            // reaches 0. At 0 the button is re-enabled only if a phone number is present, and the
            // counter returns to 61.
            countdownSeconds--;
            // Clearing any pending post of this runnable before reposting keeps a single tick
            // chain alive even if it was posted twice.
            handler.removeCallbacks(this);
            if (countdownSeconds == 0) {
                binding.setVerifyCodeRequestEnabled(!TextUtils.isEmpty(binding.registerPhone.getText().toString()));
                binding.setVerifyCodeRequestText(getString(R.string.acty_register_verify_code_request_txt));
                countdownSeconds = 60 + 1;
            } else {
                binding.setVerifyCodeRequestEnabled(false);
                binding.setVerifyCodeRequestText(countdownSeconds + "S后重发");
                handler.postDelayed(this, 1000L);
            }
        }
    };
    /**
     * Moves the password cursor to the end of the text. It runs with a short delay after the
     * visibility toggle so the binding applies the new hidden state first.
     */
    private Runnable moveCursorToEndRunnable = new Runnable() {
        @Override
        public void run() {
            binding.registerPassword.setSelection(binding.registerPassword.getText().length());
        }
    };
    private SMSBroadCastReceiver smsReceiver;

    @Override
    protected PresenterFactory<RegisterPresenter> createDelegate() {
        return new PresenterFactory<RegisterPresenter>() {
            @Override
            public RegisterPresenter createPresenter() {
                return new RegisterPresenter(RegisterActivity.this);
            }

            @Override
            public int getContentLayout() {
                return R.layout.acty_register_layout;
            }

            @Override
            public void finishCreateDataBinding(ViewDataBinding viewDataBinding, Bundle savedInstanceState) {
                // The counter is reset to idle each time the binding is created, and the binding
                // is stored before initViews, which reads it.
                countdownSeconds = 60 + 1;
                binding = (RegisterActivityBinding) viewDataBinding;
                setHeaderTitle("注册示例应用");
                initViews();
                // The receiver is registered only when READ_SMS is granted; otherwise smsReceiver
                // stays null, which onDestroy checks before unregistering.
                new RxPermissions(RegisterActivity.this).request("android.permission.READ_SMS")
                        .subscribe(new ObserverAdapter() {
                            @Override
                            public void onNext(Object o) {
                                // The permission stream emits a Boolean telling whether READ_SMS
                                // was granted.
                                onReadSmsPermissionResult((Boolean) o);
                            }

                            public void onReadSmsPermissionResult(Boolean aBoolean) {
                                if (aBoolean) {
                                    registerSmsReceiver();
                                }
                            }
                        });
            }
        };
    }

    /**
     * 短信广播接收
     */
    private void registerSmsReceiver() {
        // Empty messages are ignored. A code fills the verify-code field through the binding and
        // moves focus from the phone field to the password field.
        smsReceiver = new SMSBroadCastReceiver(new SMSBroadCastReceiver.OnCodeListener() {
            @Override
            public void onCodeReceived(String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    binding.setVerifyCode(msg);
                    binding.registerPhone.clearFocus();
                    binding.registerPassword.requestFocus();

                }
            }
        });
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
        // The highest priority asks the system to deliver SMS_RECEIVED to this receiver before
        // lower-priority receivers.
        intentFilter.setPriority(Integer.MAX_VALUE);
        Logger.d(TAG, "registerBroadCast");
        registerReceiver(smsReceiver, intentFilter);
    }

    @Override
    public void onPause() {
        super.onPause();
        KeyboardUtils.hide((View) binding.registerPhone);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no tick touches the views after destruction.
        handler.removeCallbacks(countdownRunnable);
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
        }
    }

    protected void initViews() {
        binding.registerDeleteImg.setOnClickListener(this);
        binding.registerVerifyCodeRequest.setOnClickListener(this);
        binding.registerAgreeProtocol.setOnClickListener(this);
        binding.registerForgetPassword.setOnClickListener(this);
        binding.registerSubmit.setOnClickListener(this);
        binding.registerPwdShow.setOnClickListener(this);
        binding.registerPwdDeleteImg.setOnClickListener(this);
        // The request button starts disabled until the phone watcher sees text, and the password
        // starts hidden.
        binding.setVerifyCodeRequestEnabled(false);
        binding.setPwdHidden(true);
        binding.setVerifyCodeRequestText(getString(R.string.acty_register_verify_code_request_txt));
        TextBadgeHelper.appendStyledText(binding.registerAgreeProtocol, getResources().getColor(R.color.register_read_and_protocol), DisplayUtils.sp2px(this, 12.0F), " " + getString(R.string.acty_register_protocol_txt));
        addInputListeners();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.register_agree_protocol:
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.frag_ucenter_protocol_title));
                bundle.putString("url", UrlUtils.buildUrl("/static/page/protocol.html", null));
                ActivityNavigator.start(this, WebViewActivity.class, bundle);
                onEvent("PersonalCenter_Home_clickServiceTermsPage");
                break;
            case R.id.register_verify_code_request:
                // A failed phone check returns before the loading dialog is shown, so no dialog is
                // left open. The dialog shown below is dismissed by whichever presenter callback
                // answers.
                if (!PhoneUtils.isValidPhone(binding.registerPhone)) {
                    ToastUtils.show(KcApplicationDelegate.instance.getAppContext(), getString(R.string.error_phone_number_tip));
                    binding.registerPhone.requestFocus();
                    return;
                }
                showLoadingDialog();
                getPresenter().requestVerifyCode(binding.registerPhone.getText().toString().trim());
                break;
            case R.id.register_pwd_show:
                binding.setPwdHidden(!binding.getPwdHidden());
                handler.postDelayed(moveCursorToEndRunnable, 20L);
                break;
            case R.id.register_submit:
                // Submit is enabled only when phone, code and password are all non-empty (see
                // updateSubmitButtonState). Here the phone and password formats are also checked,
                // and all three values are trimmed before going to the presenter.
                if (!PhoneUtils.isValidPhone(binding.registerPhone)) {
                    ToastUtils.show(KcApplicationDelegate.instance.getAppContext(), getString(R.string.error_phone_number_tip));
                    binding.registerPhone.requestFocus();
                    return;
                }
                if (!PhoneUtils.isValidPassword(binding.registerPassword)) {
                    ToastUtils.show(KcApplicationDelegate.instance.getAppContext(), getString(R.string.error_password_tip));
                    binding.registerPassword.requestFocus();
                    return;
                }
                showLoadingDialog();
                getPresenter().register(binding.registerPhone.getText().toString().trim(), binding.registerVerifyCode.getText().toString().trim(), binding.registerPassword.getText().toString().trim());
                break;
            case R.id.register_delete_img:
                binding.registerPhone.setText("");
                break;
            case R.id.register_pwd_delete_img:
                binding.registerPassword.setText("");
                break;
            case R.id.register_forget_password:
                ActivityNavigator.start(this, FindPwdActivity.class);
                break;
            default:
                break;
        }
    }

    private void addInputListeners() {
        binding.registerPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean notEmpty = s.length() > 0;
                updateSubmitButtonState();
                // Typing in the phone field enables the code request only while no countdown is
                // running, that is while countdownSeconds is 61. During a countdown the tick
                // runnable owns the button state.
                binding.setVerifyCodeRequestEnabled(notEmpty && countdownSeconds == 60 + 1);
                binding.setPhoneDeleteVisible(notEmpty);
            }
        });
        binding.registerPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The clear-phone icon shows only while the field is focused and non-empty,
                // whereas the text watcher above shows it for any non-empty text.
                binding.setPhoneDeleteVisible(hasFocus && binding.registerPhone.getText().toString().length() > 0);
            }
        });
        binding.registerVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButtonState();
            }
        });
        binding.registerPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButtonState();
                binding.setPwdDeleteVisible(s.length() > 0);
            }
        });
        binding.registerPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                binding.setPwdDeleteVisible(hasFocus && binding.registerPassword.getText().toString().length() > 0);
            }
        });
    }

    /**
     * All three text watchers call this, so the submit button follows every edit; it returns the
     * same flag it sets.
     */
    private boolean updateSubmitButtonState() {
        boolean enabled = !TextUtils.isEmpty(binding.registerPhone.getText().toString())
                && !TextUtils.isEmpty(binding.registerPassword.getText().toString())
                && !TextUtils.isEmpty(binding.registerVerifyCode.getText().toString());

        binding.setSubmitEnabled(enabled);
        return enabled;
    }

    @Override
    public void onVerifyCodeSent() {
        dismissLoadingDialog();
        binding.setVerifyCodeRequestEnabled(false);
        binding.setVerifyCodeRequestText(countdownSeconds + "S后重发");
        // The label shows 61 only until the first tick, posted without delay, replaces it with 60.
        handler.post(countdownRunnable);
    }

    @Override
    public void onPictureVerifyCodeError() {
        dismissLoadingDialog();
        // The counter is reset to idle so the user can request again right away without waiting
        // out a countdown.
        binding.setVerifyCodeRequestEnabled(true);
        binding.setVerifyCodeRequestText(getString(R.string.acty_register_verify_code_request_txt));
        countdownSeconds = 60 + 1;
        onEvent("Register_error_picture_verificationcode", "PictureErrorVerificationCode");
    }

    @Override
    public void onNetworkError() {
        dismissLoadingDialog();
        ToastUtils.show(KcApplicationDelegate.instance.getAppContext(), "请检查网络连接是否成功");
        onEvent("Register_register_Fail", "FailedNetwork");
    }

    @Override
    public void onVerifyCodeError() {
        dismissLoadingDialog();
        ToastUtils.show(KcApplicationDelegate.instance.getAppContext(), "请输入正确验证码");
        onEvent("Register_register_Fail", "ErrorVerificationCode");
    }

    @Override
    public void onPhoneNumberError() {
        dismissLoadingDialog();
        ToastUtils.show(KcApplicationDelegate.instance.getAppContext(), getString(R.string.error_phone_number_tip));
        onEvent("Register_register_Fail", "WrongPhoneNumber");
    }

    @Override
    public void onNicknameUsed() {
        dismissLoadingDialog();
        ToastUtils.show(KcApplicationDelegate.instance.getAppContext(), "昵称已被霸占\n换个试试");
        onEvent("Register_register_Fail", "UsedName");
    }

    @Override
    public void onPhoneRegistered() {
        dismissLoadingDialog();
        ToastUtils.show(KcApplicationDelegate.instance.getAppContext(), "手机号已注册");
        onEvent("Register_register_Fail", "RegisteredPhoneNumber");
    }

    @Override
    public void onRegisterSuccess() {
        ToastUtils.show(KcApplicationDelegate.instance.getAppContext(), "注册成功");
        dismissLoadingDialog();
        // The caller receives result code 2, which is set only on this path.
        setResult(2);
        onEvent("Register_register_Success");
        finish();
    }
}
