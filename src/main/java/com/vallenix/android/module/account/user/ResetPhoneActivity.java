/*
 * Changes the account's phone number in three steps. On create it fetches a text from
 * getCurrentPhone and keeps it for the confirmation dialog. The send-code button encrypts the
 * entered number together with a timestamp, asks for an SMS code and starts its countdown when the
 * request answers. The finish button checks phone and code, asks for confirmation, then sends
 * number, code and the route's token to changePhone. Errors map HTTP codes to dialog messages, and
 * success updates and clears the session and opens the login route.
 */
package com.vallenix.android.module.account.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.account.R;
import com.vallenix.android.module.account.common.LoginInputCell;
import com.vallenix.android.module.account.common.SubmitButton;
import com.vallenix.android.module.account.common.VeriCodeCountDownView;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import retrofit2.HttpException;

import retrofit2.Response;
import unnamed.JfApiClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AccountValidator;
import unnamed.RsaUtils;
import unnamed.Router;
import io.reactivex.schedulers.Schedulers;
import unnamed.StringUtils5;
import unnamed.UserSession;

@Route("/account/user/reset_phone/{token}")
public class ResetPhoneActivity extends BaseActivity {

    /**
     * Path segment from the route; it is passed unchanged to changePhone as its third argument and
     * read nowhere else.
     */
    @PathVariable
    public String token;

    @BindView(R.id.back)
    public ImageView backImg;
    @BindView(R.id.input_new_mobile)
    public LoginInputCell newMobileInput;
    @BindView(R.id.input_verify_code)
    public LoginInputCell verifyCodeInput;
    @BindView(R.id.verify_code_btn)
    public VeriCodeCountDownView sendVerifyCodeBtn;
    @BindView(R.id.finish_btn)
    public SubmitButton finishBtn;

    /**
     * Text delivered by fetchCurrentPhone and shown in the confirmation dialog; it is still null
     * if that request has not delivered data when the user taps finish.
     */
    public String message;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();
        // The fetch starts right after the views are set up, so its progress dialog covers the
        // screen from the start.
        fetchCurrentPhone();
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_user_change_phone_activity;
    }

    public final void initViews() {
        backImg.setOnClickListener(this::onBackClick);
        newMobileInput.setDeleteSign();
        sendVerifyCodeBtn.setRelatedPhoneInputView(newMobileInput);
        sendVerifyCodeBtn.setOnClickListener(this::onSendCodeClick);
        finishBtn.setRelatedInputView(newMobileInput, verifyCodeInput);
        finishBtn.setOnClickListener(this::onFinishClick);
    }

    /**
     * The phone is checked before the code. The first failing check toasts its message, moves
     * focus to the input at fault and returns, so the confirmation dialog never opens on input
     * that failed a check.
     */
    public final void confirmChangePhone() {
        String mobile = newMobileInput.getInputText();
        String error = AccountValidator.checkPhone(getSelf(), mobile);
        if (!TextUtils.isEmpty(error)) {
            ToastUtils.showShort(error);
            newMobileInput.requestFocus();
            return;
        }

        String verifyCode = verifyCodeInput.getInputText();
        error = AccountValidator.checkVerifyCode(getSelf(), verifyCode);
        if (!TextUtils.isEmpty(error)) {
            ToastUtils.showShort(error);
            verifyCodeInput.requestFocus();
            return;
        }

        // Only the positive button leads anywhere, starting changePhone; the listener defines no
        // negative action, so cancelling leaves both inputs as they are.
        new AlertDialog2.AlertDialogBuilder(this)
                .setManager(dialogManager)
                .setCancelable2(false)
                .setMessage(message)
                .setPositiveTextRes(com.vallenix.android.module.account.R.string.confirm)
                .setNegativeTextRes(com.vallenix.android.module.account.R.string.cancel)
                .setListener(new AlertDialog2.AlertListener() {
                    @Override
                    public void onPositive() {
                        ResetPhoneActivity.this.changePhone();
                    }
                })
                .build()
                .show();
    }

    public final void fetchCurrentPhone() {
        dialogManager.show2(this, "");
        // getCurrentPhone runs on the IO scheduler and delivers on the main thread, so onRspData
        // can write message and onFinish can close the dialog directly.
        JfApiClient.getJfApiService().getCurrentPhone(2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseRspObserver<String>() {
            @Override
            public void onFinish() {
                super.onFinish();
                dialogManager.dismissCurrent();
            }

            @Override
            public void onRspData(@NonNull String data) {
                ResetPhoneActivity.this.message = data;
            }
        });
    }

    public final void sendVerifyCode() {
        String phone = newMobileInput.getInputText();
        // temp is never sent empty: any encryption failure returns before the request is made.
        String temp = "";
        try {
            // the phone number is sent encrypted together with the current time
            temp = phone + ":" + System.currentTimeMillis();
            temp = RsaUtils.encrypt(temp);
        } catch (Exception e) {
            e.printStackTrace();
            // The stack trace is printed and a fixed toast shown; no dialog has been opened yet,
            // so nothing needs dismissing.
            ToastUtils.showShort("系统加密错误");
            return;
        }

        // The user cannot cancel this progress dialog; onStart below dismisses it.
        getDialogManager().show2(this, null).setCancelable(false);
        JfApiClient.getJfApiService().sendSmsCode(temp, "register")
                .subscribe(new BaseRspObserver<Void>() {
                    @Override
                    public void onStart() {
                        ResetPhoneActivity.this.getDialogManager().dismissCurrent();
                    }

                    // Both an empty response and one with data start the countdown, so either
                    // shape of reply counts as a sent code.
                    @Override
                    public void onRspEmpty(@NonNull BaseRsp<Void> rsp) {
                        sendVerifyCodeBtn.startCountDown();
                    }

                    @Override
                    public void onRspData(@NonNull Void data) {
                        sendVerifyCodeBtn.startCountDown();
                    }
                });
    }

    public final void changePhone() {
        String newMobile = newMobileInput.getInputText();
        String verifyCode = verifyCodeInput.getInputText();

        // This observer has no onFinish override, so the dialog opened here is dismissed
        // separately in handleError and in onData.
        dialogManager.show2(this, "");
        JfApiClient.getJfApiService().changePhone(newMobile, verifyCode, token)
                .subscribe(new ApiObserverNew<Response<Void>>() {
                    @Override
                    public void handleError(Throwable e) {
                        // errorMessage starts as the generic failure text and is replaced only by
                        // a specific code's text or by a non-empty message from
                        // BaseObserver.getErrorMessage. Every error path ends in a dialog with a
                        // single acknowledge button.
                        dialogManager.dismissCurrent();
                        String errorMessage = getString(R.string.account_user_phone_change_fail);
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            switch (httpException.code()) {
                                // Codes 400, 408 and 409 reset the send-code countdown, while 401
                                // only clears the typed code. Example: a 408 shows the
                                // expired-code text and resets the countdown.
                                case 400:
                                    errorMessage = getString(R.string.account_user_phone_number_not_exist);
                                    sendVerifyCodeBtn.resetCountDown();
                                    break;
                                case 401:
                                    errorMessage = getString(R.string.account_veri_code_error);
                                    verifyCodeInput.getInputView().setText("");
                                    break;
                                case 408:
                                    errorMessage = getString(R.string.account_veri_code_out_date);
                                    sendVerifyCodeBtn.resetCountDown();
                                    break;
                                case 409:
                                    errorMessage = getString(R.string.account_user_phone_exists);
                                    sendVerifyCodeBtn.resetCountDown();
                                    break;
                                default:
                                    String message = BaseObserver.getErrorMessage(httpException.code(), e);
                                    if (!StringUtils5.isEmpty(message)) {
                                        errorMessage = message;
                                    }
                                    break;
                            }

                        } else {
                            // Failures that are not HTTP errors pass -1 in place of a status code.
                            String message = BaseObserver.getErrorMessage(-1, e);
                            if (!StringUtils5.isEmpty(message)) {
                                errorMessage = message;
                            }
                        }
                        new AlertDialog2.AlertDialogBuilder(getSelf())
                                .setManager(dialogManager)
                                .setMessage(errorMessage)
                                .setPositiveText("我知道了")
                                .setNegativeText(null)
                                .build()
                                .show();
                    }

                    @Override
                    public void onData(Response<Void> data) {
                        dialogManager.dismissCurrent();

                        ToastUtils.showShort(R.string.account_user_phone_change_success);
                        // The new number is written to the session before clear runs. The user is
                        // then sent to the login route and this screen finishes.
                        UserSession.getInstance().setMobile(newMobile);
                        UserSession.getInstance().clear();
                        Router.getInstance().open(getSelf(), "/login/router");
                        finish();
                    }
                });
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSendCodeClick(View view) {
        sendVerifyCode();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onFinishClick(View view) {
        confirmChangePhone();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
