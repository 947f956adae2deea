/*
 * Resets a forgotten password in two steps: the user requests a verification code for a mobile
 * number, then submits the number, the received code and a new password. sendVerifyCode encrypts
 * the number together with a timestamp, and starts the resend countdown only on a successful
 * reply. submitNewPassword encrypts only the new password and sends it with the number and code as
 * typed. The progress dialog opened in onCommitClick is closed by submitNewPassword on encryption
 * failure, or by the observer's onFinish.
 */
package com.vallenix.android.module.account.login;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.account.R;
import com.vallenix.android.module.account.common.LoginInputCell;
import com.vallenix.android.module.account.common.SubmitButton;
import com.vallenix.android.module.account.common.VeriCodeCountDownView;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import retrofit2.HttpException;

import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import retrofit2.Response;
import unnamed.JfApiClient;
import unnamed.Logger2;
import unnamed.RsaUtils;

@Route("/account/login/password/retrieve")
public class PasswordRetrieveActivity extends BaseActivity {
    @BindView(R.id.back)
    public View backBtn;

    @BindView(R.id.input_mobile)
    public LoginInputCell mobileInput;

    @BindView(R.id.input_verify_code)
    public LoginInputCell verifyCodeInput;

    @BindView(R.id.input_password_new)
    public LoginInputCell newPasswordInput;

    @BindView(R.id.commit)
    public SubmitButton commitBtn;

    @BindView(R.id.verify_code_btn)
    public VeriCodeCountDownView sendVerifyCodeBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_login_password_retrieve_activity;
    }

    public final void initViews() {
        backBtn.setOnClickListener(this::onBackClick);
        mobileInput.setDeleteSign();
        newPasswordInput.setDeleteSign();
        sendVerifyCodeBtn.setRelatedPhoneInputView(mobileInput);
        sendVerifyCodeBtn.setOnClickListener(this::onSendCodeClick);
        commitBtn.setRelatedInputView(mobileInput, verifyCodeInput, newPasswordInput);
        commitBtn.setOnClickListener(this::onCommitClick);
    }

    @SensorsDataInstrumented
    private void onSendCodeClick(View view) {
        AnalyticsTracker.trackById(50014001L);
        sendVerifyCode(mobileInput.getInputText());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Encrypts the phone, a colon and the current time in milliseconds; for example, phone 555 at
     * 42 ms gives 555:42 before encryption.
     */
    public final void sendVerifyCode(final String phone) {
        String verifyPhone = null;
        try {
            verifyPhone = RsaUtils.encrypt(phone + ':' + System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The user cannot cancel the dialog, and the observer's onStart dismisses it as soon as
        // the subscription starts.
        getDialogManager().show2(this, null).setCancelable(false);
        JfApiClient.getJfApiService().sendVerifyCode(verifyPhone, "retrieve").subscribe(
                new BaseRspObserver<Void>(this) {
                    // Shared success path: starts the countdown on the send button and moves focus
                    // to the code input.
                    public final void onCodeSent() {
                        AnalyticsTracker.trackById(50014002L, "result", "成功");
                        sendVerifyCodeBtn.startCountDown();
                        verifyCodeInput.requestFocus();
                    }

                    @Override
                    public void onStart() {
                        getDialogManager().dismissCurrent();
                    }

                    // An empty response and one carrying data both count as success.
                    @Override
                    public void onRspEmpty(@NonNull BaseRsp<Void> baseRsp) {
                        onCodeSent();
                    }

                    @Override
                    public void onRspData(@NonNull Void data) {
                        onCodeSent();
                    }

                    @Override
                    public void onHttpError(int errorCode, Throwable error) {
                        super.onHttpError(errorCode, error);
                        AnalyticsTracker.trackById(50014002L, "result", "失败");
                    }
                });

        // Submitted right after subscribing, whatever the outcome of the request.
        AnalyticsEventBuilder.obtain().putString("current_scene", "找回密码").submitRaw("fb_get_code");
    }

    @SensorsDataInstrumented
    private void onCommitClick(View view) {
        AnalyticsTracker.trackById(50014003L);
        // The dialog is shown before submitNewPassword runs, and every path through that method
        // dismisses it.
        dialogManager.show2(getSelf(), getString(R.string.submitting));
        submitNewPassword();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void submitNewPassword() {
        String newPassword = newPasswordInput.getInputText();
        String mobile = mobileInput.getInputText();
        String verifyCode = verifyCodeInput.getInputText();

        // If encryption fails, the error is logged, the dialog is closed and nothing is sent.
        String encryptPass;
        try {
            encryptPass = RsaUtils.encrypt(newPassword);
        } catch (Exception e) {
            Logger2.error(this, e);
            dialogManager.dismissCurrent();
            return;
        }

        JfApiClient.getJfApiService().resetPassword(mobile, encryptPass, verifyCode).subscribe(
                new ApiObserverNew<Response<Void>>() {
                    @Override
                    public void onData(Response<Void> data) {
                        AnalyticsTracker.trackById(50014004L, "result", "成功");
                        ToastUtils.showShort(getResources().getString(R.string.account_login_password_reset_success));
                        // The activity finishes after the toast, returning to whatever screen
                        // opened it.
                        finish();
                    }

                    @Override
                    public void handleError(Throwable t) {
                        // Only an HttpException carries a status code; any other error leaves code
                        // at 0 and goes to the base handling. 406 and 408 show their toast and
                        // reset the code countdown, and 401 shows its toast and clears the code
                        // input. Any other code is passed to super.handleError.
                        boolean handle = false;
                        int code = 0;
                        if (t instanceof HttpException) {
                            code = ((HttpException) t).code();
                        }
                        switch (code) {
                            case 406:
                                handle = true;
                                ToastUtils.showShort(R.string.account_user_password_too_simple);
                                sendVerifyCodeBtn.resetCountDown();
                                break;
                            case 401:
                                handle = true;
                                ToastUtils.showShort(R.string.account_veri_code_error);
                                verifyCodeInput.getInputView().setText("");
                                break;
                            case 408:
                                handle = true;
                                ToastUtils.showShort(R.string.account_veri_code_out_date);
                                sendVerifyCodeBtn.resetCountDown();
                        }
                        if (!handle) {
                            super.handleError(t);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dialogManager.dismissCurrent();
                    }
                });
    }
}
