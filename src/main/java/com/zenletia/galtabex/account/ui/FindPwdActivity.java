/*
 * Lets the user set or reset a password using a phone number, an SMS verification code and the new
 * password entered twice. Inputs are validated here, then handed to FindPwdPresenter, which
 * reports back through the FindPwdView callbacks. Every callback that ends a request dismisses the
 * loading dialog that submit shows. countdownSeconds is shared state for the resend timer: 61
 * means idle, so the send-code button may be enabled, and lower values mean a countdown is
 * running. If READ_SMS is granted, a receiver fills in incoming codes automatically.
 */
package com.zenletia.galtabex.account.ui;

import android.app.Activity;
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
import com.zenletia.common.util.Logger;
import com.zenletia.galtabex.KcApplicationDelegate;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.account.model.AccountManager;
import com.zenletia.galtabex.account.presenter.FindPwdPresenter;
import com.zenletia.galtabex.common.CommonHelpers.LessonBlockChecker;
import com.zenletia.galtabex.common.ui.BaseDatabindingActivity;
import com.zenletia.galtabex.databinding.ActyFindPwdLayoutBinding;
import com.zenletia.galtabex.rx.ObserverAdapter;
import com.zenletia.galtabex.util.AccountUtils;
import com.zenletia.galtabex.util.KeyboardUtils;
import com.zenletia.galtabex.util.PhoneUtils;
import com.zenletia.galtabex.util.ToastUtils;

public class FindPwdActivity extends BaseDatabindingActivity<FindPwdPresenter> implements FindPwdView {
    private static final String TAG = FindPwdActivity.class.getSimpleName();

    public static final String EXTRA_FROM = "from";
    public static final String EXTRA_TITLE = "title";
    private ActyFindPwdLayoutBinding binding;

    /**
     * 61 is the idle value; the countdown runnable, the phone watcher and resetCountdown all
     * compare against it or restore it.
     */
    private int countdownSeconds = 61;
    private Handler handler = new Handler();
    private SMSBroadCastReceiver smsReceiver;


    @Override
    protected PresenterFactory<FindPwdPresenter> createDelegate() {
        // The factory creates the presenter, names the layout, and finishes setup once the binding
        // exists.
        return new PresenterFactory() {
            @Override
            public Object createPresenter() {
                return newPresenter();
            }

            public FindPwdPresenter newPresenter() {
                return new FindPwdPresenter(FindPwdActivity.this);
            }

            @Override
            public int getContentLayout() {
                return R.layout.acty_find_pwd_layout;
            }

            @Override
            public void finishCreateDataBinding(ViewDataBinding dataBinding, Bundle savedInstanceState) {
                // Restores the idle value before the views are wired, so the send-code button can
                // be enabled as soon as a phone number is typed.
                countdownSeconds = 61;
                binding = (ActyFindPwdLayoutBinding) dataBinding;
                setHeaderTitle(getTitleExtra());
                initViews();
                //初始化监听广播
                final RxPermissions requester = new RxPermissions(FindPwdActivity.this);
                // The receiver is registered only if the permission is granted; when it is
                // refused, smsReceiver stays null and onDestroy skips unregistering.
                requester.request("android.permission.READ_SMS").subscribe(new ObserverAdapter() {
                    @Override
                    public void onNext(Object aBoolean) {
                        onPermissionResult((Boolean)aBoolean);
                    }
                    public void onPermissionResult(Boolean result){
                        if(result){
                            registerSmsReceiver();
                        }
                    }
                });
            }
        };
    }

    private void registerSmsReceiver()
    {
        smsReceiver = new SMSBroadCastReceiver(new SMSBroadCastReceiver.OnCodeListener() {
            @Override
            public void onCodeReceived(String value) {
                // Empty codes are ignored; otherwise the code is filled in and focus moves from
                // the phone field to the password field.
                if(!TextUtils.isEmpty(value)){
                    binding.setVerifyCode(value);
                    binding.phoneInput.clearFocus();
                    binding.passwordInput.requestFocus();
                }
            }
        });
        IntentFilter localIntentFilter = new IntentFilter();
        localIntentFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
        // Asks for the highest ordered-broadcast priority so this receiver comes as early as
        // possible among those receiving SMS_RECEIVED.
        localIntentFilter.setPriority(Integer.MAX_VALUE);
        Logger.info(TAG,"registerBroadCast");
        registerReceiver(smsReceiver, localIntentFilter);
    }


    @Override
    public void onPause() {
        super.onPause();
        KeyboardUtils.hide((View) binding.phoneInput);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so it does not update the binding after the activity is
        // destroyed.
        handler.removeCallbacks(countdownRunnable);
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
        }
    }

    protected void initViews() {
        binding.setActivity(this);
        binding.setVerifyCodeEnabled(false);
        binding.setVerifyCodeText(getString(R.string.acty_register_verify_code_request_txt));
        // The button label depends on whether the account already has a password: setting a
        // password or resetting it.
        binding.submitButton.setText(AccountUtils.hasPassword()?"确定设置":"重置密码");
        binding.setPwdVisible(true);
        bindTextWatchers();
        // For a logged-in user the phone comes from the account; the field is filled, the cursor
        // moved to the end, editing disabled, and the clear icon hidden.
        if(AccountManager.getInstance().isLoggedIn()){
            String phone = AccountUtils.getLoginPhone();
            binding.phoneInput.setText(phone);
            binding.phoneInput.setSelection(phone.length());
            binding.phoneInput.setEnabled(false);
            binding.setPhoneClearVisible(false);
        }
    }

    public void deleteTelClick(View v) {
        binding.phoneInput.setText("");
    }

    public void requestVerifyCode(View v) {
        // Returns at once when LessonBlockChecker.isBlocked reports the view as blocked.
        if(LessonBlockChecker.isBlocked(v)){
            return;
        }
        if (!PhoneUtils.isValidPhone(binding.phoneInput)) {
            ToastUtils.show(KcApplicationDelegate.helper.getContext(), getString(R.string.error_phone_number_tip));
            binding.phoneInput.requestFocus();
            return;
        }

        // Only the trimmed number is sent; the countdown starts through startCountdown.
        getPresenter().requestCode(binding.phoneInput.getText().toString().trim());
    }

    public void deletePwdClick(View v) {
        binding.passwordInput.setText("");
    }

    public void deleteRepeatPwdClick(View v) {
        binding.repeatPasswordInput.setText("");
    }

    public void showPwdClick(View v) {
        // Cancels any pending focus fix before posting a new one, so rapid taps leave only one
        // queued.
        binding.setPwdVisible(!binding.isPwdVisible());
        handler.removeCallbacks(focusRunnable);
        handler.postDelayed(focusRunnable,20);//光标处理
    }

    private Runnable focusRunnable = new Runnable() {
        @Override
        public void run() {
            // Refocuses the password field and puts the cursor at the end after the visibility
            // toggle.
            binding.passwordInput.requestFocus();
            binding.passwordInput.setSelection(binding.passwordInput.getText().length());
        }
    };

    /**
     * Checks run in order and stop at the first failure: blocked view, phone, password, repeated
     * password, then whether the two passwords match. Each failure shows a toast, and most move
     * focus to the bad field. Only after all checks pass is the loading dialog shown and the
     * request sent with trimmed values.
     */
    public void submit(View v) {
        if(LessonBlockChecker.isBlocked(v)){
            return;
        }
        if (!PhoneUtils.isValidPhone(binding.phoneInput)) {
            ToastUtils.show(KcApplicationDelegate.helper.getContext(), getString(R.string.error_phone_number_tip));
            binding.phoneInput.requestFocus();
            return;
        }
        if (!PhoneUtils.isValidPassword(binding.passwordInput)) {
            ToastUtils.show(KcApplicationDelegate.helper.getContext(), getString(R.string.error_password_tip));
            binding.passwordInput.requestFocus();
            return;
        }
        if (!PhoneUtils.isValidPassword(binding.repeatPasswordInput)) {
            ToastUtils.show(KcApplicationDelegate.helper.getContext(), getString(R.string.error_repeat_password_tip));
            binding.repeatPasswordInput.requestFocus();
            onEvent("PersonalCenter_ModifyPassWord_ModifyPassWordFail","ErrorPassword");
            return;
        }

        // Compares the raw texts exactly, so the two entries must be identical.
        if (!binding.repeatPasswordInput.getText().toString().equals(binding.passwordInput.getText().toString())) {
            ToastUtils.show(KcApplicationDelegate.helper.getContext(), "两次密码输入不一致");
            onEvent("PersonalCenter_ModifyPassWord_ModifyPassWordFail","PasswordNoSame");
            return;
        }
        showLoadingDialog(R.string.dialog_submit_message);

        getPresenter().resetPassword(binding.phoneInput.getText().toString().trim(), binding.verifyCodeInput.getText().toString().trim(),
                binding.passwordInput.getText().toString().trim(), binding.repeatPasswordInput.getText().toString().trim());
    }


    private void bindTextWatchers() {
        binding.phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enables sending a code only when the field has text and no countdown is running;
                // typing during a countdown leaves the button disabled.
                boolean hasText = s.length() > 0;
                updateSubmitState();
                binding.setVerifyCodeEnabled(hasText && countdownSeconds == 61);
                binding.setPhoneClearVisible(hasText);
            }
        });
        binding.phoneInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The clear icon appears only while the field has focus and text; the other two
                // password fields follow the same rule.
                binding.setPhoneClearVisible(hasFocus && binding.phoneInput.getText().toString().length() > 0);
            }
        });
        binding.verifyCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        });
        binding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean hasText = s.length() > 0;
                updateSubmitState();
                binding.setPwdClearVisible(hasText);
            }
        });
        binding.passwordInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                binding.setPwdClearVisible(hasFocus && binding.passwordInput.getText().toString().length() > 0);
            }
        });
        binding.repeatPasswordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean hasText = s.length() > 0;
                updateSubmitState();
                binding.setRepeatPwdClearVisible(hasText);
            }
        });
        binding.repeatPasswordInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                binding.setRepeatPwdClearVisible(hasFocus && binding.repeatPasswordInput.getText().toString().length() > 0);
            }
        });
    }

    /**
     * Submit is enabled only when all four fields are non-empty; each field's text watcher calls
     * this.
     */
    private boolean updateSubmitState() {
        boolean hasText = !(TextUtils.isEmpty(binding.phoneInput.getText().toString()) ||
                TextUtils.isEmpty(binding.verifyCodeInput.getText().toString()) ||
                TextUtils.isEmpty(binding.passwordInput.getText().toString()) ||
                TextUtils.isEmpty(binding.repeatPasswordInput.getText().toString()));
        binding.setSubmitEnabled(hasText);
        return hasText;
    }

    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // Decrements before checking, so the first run, posted immediately by startCountdown,
            // turns 61 into 60. About 60 one-second steps later the value reaches 0, the label is
            // restored, and the value returns to idle.
            countdownSeconds--;
            // Clears any queued copy so at most one tick is pending before the next one is posted.
            handler.removeCallbacks(this);
            if (countdownSeconds == 0) {
                // Re-enables sending only if a phone number is still entered.
                binding.setVerifyCodeEnabled(!TextUtils.isEmpty(binding.phoneInput.getText().toString()));
                binding.setVerifyCodeText(getString(R.string.acty_register_verify_code_request_txt));
                countdownSeconds = 61;
            } else {
                binding.setVerifyCodeEnabled(false);
                binding.setVerifyCodeText(countdownSeconds + "S后重发");
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public void startCountdown() {
        binding.setVerifyCodeEnabled(false);
        // Briefly shows 61 until the immediately posted first tick replaces it with 60.
        binding.setVerifyCodeText(countdownSeconds + "S后重发");
        handler.post(countdownRunnable);
    }

    @Override
    public void resetCountdown() {
        dismissLoadingDialog();
        handler.removeCallbacks(countdownRunnable);
        binding.setVerifyCodeEnabled(true);
        binding.setVerifyCodeText(getString(R.string.acty_register_verify_code_request_txt));
        countdownSeconds = 61;
    }

    @Override
    public void onNetworkError() {
        dismissLoadingDialog();
        ToastUtils.show(KcApplicationDelegate.helper.getContext(), "请检查网络连接是否成功");
        onEvent("Register_register_Fail", "FailedNetwork");
    }

    @Override
    public void onResetSuccess(String msg) {
        dismissLoadingDialog();
        ToastUtils.show(KcApplicationDelegate.helper.getContext(), "重置成功");
        onEvent("PersonalCenter_ModifyPassWord_ModifyPassWordSuccess");
        // Returns RESULT_OK to the caller and ends the current login before closing.
        setResult(Activity.RESULT_OK);
        AccountManager.getInstance().logout();
        finish();
    }

    @Override
    public void onResetFailed() {
        dismissLoadingDialog();
        ToastUtils.show(KcApplicationDelegate.helper.getContext(), "重置失败");
    }

    @Override
    public void onPasswordMismatch() {
        dismissLoadingDialog();
        ToastUtils.show(KcApplicationDelegate.helper.getContext(), "密码输入不一致,请重新输入");
    }

    @Override
    public void onVerifyCodeError() {
        dismissLoadingDialog();
        ToastUtils.show(KcApplicationDelegate.helper.getContext(), "请输入正确验证码");
        onEvent("Register_register_Fail", "ErrorVerificationCode");
    }

    private String getFromExtra() {
        return getIntent().getStringExtra(EXTRA_FROM);
    }

    private String getTitleExtra() {
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        // Falls back to the default title when the extra is missing or empty.
        return TextUtils.isEmpty(title) ? "找回密码" : title;
    }
}
