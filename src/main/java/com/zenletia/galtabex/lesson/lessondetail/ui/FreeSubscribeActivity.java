/*
 * Runs a free course booking form. The user enters a phone number, requests an SMS verification
 * code, and submits both with the course id from the launching intent. The factory's
 * finishCreateDataBinding wires the buttons, the text watchers and an SMS receiver that fills the
 * code field. That receiver is registered in onResume and unregistered in onPause, so this setup
 * must come before the first resume. The presenter reports back through the SubscribeView
 * callbacks, which start or reset a one-second countdown on the code button and show toasts or a
 * success dialog. countdownSeconds doubles as state: 61 means no countdown is running.
 */
package com.zenletia.galtabex.lesson.lessondetail.ui;

import android.app.Activity;
import android.content.IntentFilter;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.zenletia.common.receiver.SMSBroadCastReceiver;
import com.zenletia.galtabex.KcApplicationDelegate;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.account.model.AccountManager;
import com.zenletia.galtabex.common.SafeClickListener;
import com.zenletia.galtabex.common.ui.BaseDatabindingActivity;
import com.zenletia.galtabex.common.ui.widget.dialog.SubscribeSuccessDialog;
import com.zenletia.galtabex.databinding.FreeSubscribeBinding;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.SubscribeMessage;
import com.zenletia.galtabex.lesson.lessondetail.presenter.SubscribePresenter;
import com.zenletia.galtabex.util.AccountUtils;
import com.zenletia.galtabex.util.KeyboardUtils;
import com.zenletia.galtabex.util.PhoneUtils;
import com.zenletia.galtabex.util.ToastUtils;

public class FreeSubscribeActivity extends BaseDatabindingActivity<SubscribePresenter> implements SubscribeView{

    private FreeSubscribeBinding dataBinding;
    /**
     * 61 means idle. While a countdown runs it holds the seconds left, and the phone watcher
     * enables the code button only at 61.
     */
    private int countdownSeconds = 61;
    /**
     * Schedules countdown ticks on the thread that creates the activity. Pending ticks are cleared
     * in onDestroy.
     */
    private Handler handler = new Handler();
    private SMSBroadCastReceiver smsReceiver;

    /**
     * Each tick decrements first, so the first run after onVerifyCodeSent turns 61 into 60 and
     * shows 60S后重发. It then reschedules itself every 1000 ms until the value reaches 0.
     */
    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            countdownSeconds -= 1;
            // Removing any pending copy of this runnable keeps a single tick chain alive, even if
            // it was posted twice.
            handler.removeCallbacks(this);

            // Without a binding there is no button to update, so the chain stops here.
            if (dataBinding == null) {
                return;
            }

            if (countdownSeconds > 0) {
                dataBinding.setCodeText(countdownSeconds + "S后重发");
                handler.postDelayed(this, 1000);
            } else {
                // At 0 the state returns to idle, and the code button comes back only if
                // PhoneUtils accepts the number in the phone field.
                countdownSeconds = 61;
                dataBinding.setCodeEnabled(PhoneUtils.isValidPhone(dataBinding.phoneInput));
                dataBinding.codeButton.setClickable(PhoneUtils.isValidPhone(dataBinding.phoneInput));
                dataBinding.setCodeText(getString(R.string.acty_register_verify_code_request_txt));
            }
        }
    };

    @Override
    protected PresenterFactory<SubscribePresenter> createDelegate() {
        return new PresenterFactory<SubscribePresenter>() {
            @Override
            public void finishCreateDataBinding(ViewDataBinding binding, Bundle savedInstanceState) {
                // Starts idle so the phone watcher may enable the code button.
                countdownSeconds = 61;
                dataBinding = (FreeSubscribeBinding) binding;
                dataBinding.setCodeEnabled(false);
                dataBinding.setCodeText(getString(R.string.acty_register_verify_code_request_txt));

                final AccountManager manager = AccountManager.getInstance();
                // A logged-in user gets the stored phone in a locked field and an enabled code
                // button. Everyone else starts with the button disabled.
                if (manager.isLoggedIn()) {
                    dataBinding.phoneInput.setText(AccountUtils.getLoginPhone());
                    dataBinding.phoneInput.setEnabled(false);
                    dataBinding.setCodeEnabled(true);
                }
                dataBinding.clearButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clearPhone();
                    }
                });
                dataBinding.codeButton.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        // Both buttons check the number with PhoneUtils first. An invalid number
                        // shows a toast and moves focus back to the phone field without calling
                        // the presenter.
                        if (!PhoneUtils.isValidPhone(dataBinding.phoneInput)) {
                            ToastUtils.show(KcApplicationDelegate.instance.getContext(),getString(R.string.error_phone_number_tip));
                            dataBinding.phoneInput.requestFocus();
                            return;
                        }
                        getPresenter().requestVerifyCode(dataBinding.phoneInput.getText().toString().trim());
                    }
                });
                dataBinding.subscribeButton.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        if (!PhoneUtils.isValidPhone(dataBinding.phoneInput)) {
                            ToastUtils.show(KcApplicationDelegate.instance.getContext(),getString(R.string.error_phone_number_tip));
                            dataBinding.phoneInput.requestFocus();
                            return;
                        }
                        // Sends the course id from the course_id extra plus the trimmed phone and
                        // code. The code gets no local check beyond the non-empty rule in
                        // updateButtonState.
                        getPresenter().subscribe(getCourseId(), dataBinding.phoneInput.getText().toString().trim(), dataBinding.codeInput.getText().toString().trim());
                    }
                });
                initListeners();
                // When a received SMS yields a non-empty code, the code is written into the code
                // field, focus moves there and the cursor goes to the end. An empty code is
                // ignored.
                smsReceiver = new SMSBroadCastReceiver(new SMSBroadCastReceiver.OnCodeListener() {
                    @Override
                    public void onCodeReceived(String code) {
                        if (!TextUtils.isEmpty(code)) {
                            dataBinding.codeInput.setText(code);
                            dataBinding.phoneInput.clearFocus();
                            dataBinding.codeInput.requestFocus();
                            dataBinding.codeInput.setSelection(code.length());
                        }
                    }
                });
            }

            @Override
            public SubscribePresenter createPresenter() {
                return new SubscribePresenter(FreeSubscribeActivity.this);
            }

            @Override
            public int getContentLayout() {
                return R.layout.acty_free_subscribe_layout;
            }
        };
    }

    private void initListeners() {
        dataBinding.phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text shows the clear button. The code button is enabled only when text
                // exists and no countdown is running, so typing during a countdown keeps it
                // disabled. The number itself is validated only on click.
                boolean havePhone = s.length() > 0;
                dataBinding.clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);

                boolean enable = havePhone && countdownSeconds == 61;
                dataBinding.setCodeEnabled(enable);
                dataBinding.codeButton.setClickable(enable);
                updateButtonState();


            }
        });

        dataBinding.phoneInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The clear button shows only while the phone field has focus and holds text.
                dataBinding.clearButton.setVisibility(hasFocus && dataBinding.phoneInput.getText().length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        dataBinding.codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change to the code also recomputes the booking button.
                updateButtonState();

            }
        });
    }

    private boolean updateButtonState() {
        // The booking button needs both a non-empty phone and a non-empty code. For example, a
        // filled phone with an empty code disables it.
        boolean enable = !TextUtils.isEmpty(dataBinding.phoneInput.getText().toString()) && !TextUtils.isEmpty(dataBinding.codeInput.getText().toString());
        dataBinding.setSubscribeEnabled(enable);
        dataBinding.subscribeButton.setClickable(enable);
        return enable;
    }

    @Override
    public void clearPhone() {
        // Setting empty text fires the phone watcher, which hides the clear button and disables
        // the code button.
        dataBinding.phoneInput.setText("");
    }

    private void resetCountdown() {
        handler.removeCallbacks(countdownRunnable);
        dataBinding.setCodeEnabled(false);
        dataBinding.setCodeText(getString(R.string.acty_register_verify_code_request_txt));
    }

    @Override
    public void onVerifyCodeSent() {
        // Clears the button text and posts the countdown right away, so the first tick shows
        // 60S后重发.
        dataBinding.setCodeEnabled(false);
        dataBinding.setCodeText("");
        handler.post(countdownRunnable);
        onEvent("HomePage_Book_sentVerificationCodeSuccess");
    }

    @Override
    public void onVerifyCodeFailed() {
        // Restores the idle state so the user can request a code again at once.
        dataBinding.setCodeEnabled(true);
        dataBinding.setCodeText(getString(R.string.acty_register_verify_code_request_txt));
        countdownSeconds = 61;
        ToastUtils.show(KcApplicationDelegate.instance.getContext(),"获取验证码失败");
        onEvent("HomePage_Book_sentVerificationCodeFailure");
    }

    @Override
    public void onNetworkError() {
        ToastUtils.show(KcApplicationDelegate.instance.getContext(),getString(R.string.net_disable));
    }

    @Override
    public void onSubscribeSuccess(SubscribeMessage message) {
        // Confirming the dialog returns RESULT_OK to the caller and closes the activity.
        showSubscribeSuccessDialog(this,getSubscribeQq(), new SubscribeSuccessDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                setResult(RESULT_OK);
                FreeSubscribeActivity.this.finish();
            }
        });
    }

    /**
     * Shows the dialog first, then stops outside touches from closing it, sets the tip from the
     * given subscribeQq and attaches the listener. The dialog is returned to the caller.
     */
    public static SubscribeSuccessDialog showSubscribeSuccessDialog(Activity activity, String subscribeQq,
                                                                    SubscribeSuccessDialog.OnClickListener listener) {
        SubscribeSuccessDialog dialog = new SubscribeSuccessDialog(activity);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setSubscribeSuccessTip(subscribeQq);
        dialog.setOnClickListener(listener);
        return dialog;
    }

    @Override
    public void onSubscribeError(int code, String tip) {
        // Code 30007 gets a fixed wrong-code message. Any other code shows the given tip, or a
        // network hint when the tip is empty.
        if (code != 30007) {
            ToastUtils.show(KcApplicationDelegate.instance.getContext(),TextUtils.isEmpty(tip) ? "预约失败,请检查网络" : tip);
        } else {
            ToastUtils.show(KcApplicationDelegate.instance.getContext(),"验证码输入有误");
        }

    }

    @Override
    public TitleInfo createTitleInfo() {
        TitleInfo titleInfo = new TitleInfo();
        titleInfo.setTitle("免费预约");
        titleInfo.setBgResId(R.color.white);
        return titleInfo;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listens for incoming SMS broadcasts while the activity is in the foreground, with the
        // filter priority set to Integer.MAX_VALUE.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
        intentFilter.setPriority(Integer.MAX_VALUE);
        registerReceiver(smsReceiver, intentFilter);

    }

    @Override
    public void onPause() {
        // Paired with the registration in onResume. The keyboard is also hidden from the phone
        // field.
        unregisterReceiver(smsReceiver);
        KeyboardUtils.hide((View) dataBinding.phoneInput);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Stops pending countdown ticks so the handler no longer runs the runnable once the
        // activity is destroyed.
        handler.removeCallbacks(countdownRunnable);
        super.onDestroy();
    }

    private String getCourseId() {
        // Null when the launching intent carries no course_id extra.
        return getIntent().getStringExtra("course_id");
    }

    private String getSubscribeQq() {
        return getIntent().getStringExtra("subscribe_qq");
    }
}
