/*
 * Re-verifies the signed-in user before routing to a reset-phone page. onCreate reads the account
 * from UserSession and classifies it, and that choice fixes the whole flow. Email accounts confirm
 * their password. Other accounts request a verification code through the send button and type it
 * in. The next button validates the input locally, then calls verifyPassword or verifyCode and
 * passes the returned data string into the reset_phone route. A tip text loads on its own and does
 * not take part in the flow.
 */
package com.vallenix.android.module.account.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.util.RegUtils;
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

import unnamed.AccountValidator;
import unnamed.JfApiClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.RsaUtils;
import unnamed.Router;
import unnamed.StringUtils4;
import unnamed.UserSession;
import io.reactivex.schedulers.Schedulers;

/**
 * Both route paths open this same screen, so any change here affects both entry points.
 */
@Route({"/account/user/verify_account", "/account/resetPhone"})
public class VerifyAccountActivity extends BaseActivity {

    @BindView(R.id.back)
    public ImageView backImg;
    @BindView(R.id.user_account)
    public TextView accountView;
    @BindView(R.id.input_verify_code)
    public LoginInputCell verifyCodeInput;
    @BindView(R.id.input_password)
    public LoginInputCell passwordInput;
    @BindView(R.id.verify_code_btn)
    public VeriCodeCountDownView sendVerifyCodeBtn;
    @BindView(R.id.next_btn)
    public SubmitButton nextBtn;
    @BindView(R.id.tip)
    public TextView tipView;

    // Assigned in onCreate before initView runs; sent to the verify calls and shown in
    // accountView.
    public String account;
    // Selects the flow: true means password verification, false means verification-code
    // verification.
    public boolean isEmail = false;

    @Override
    public int getLayoutId() {
        return R.layout.account_user_verify_account_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These two assignments must stay ahead of initView, which reads both fields to set
        // visibility and text.
        account = UserSession.getInstance().getAccount();
        isEmail = RegUtils.getAccountType(account) == RegUtils.AccountType.EMAIL;
        initView();
        loadTip();
    }

    public final void initView() {
        backImg.setOnClickListener(this::onBackClick);
        accountView.setText(account);
        // INVISIBLE rather than GONE keeps the hidden inputs' layout space, so the screen layout
        // is the same for both account types.
        verifyCodeInput.setVisibility(isEmail ? View.INVISIBLE : View.VISIBLE);
        sendVerifyCodeBtn.setVisibility(isEmail ? View.INVISIBLE : View.VISIBLE);
        passwordInput.setVisibility(isEmail ? View.VISIBLE : View.INVISIBLE);
        sendVerifyCodeBtn.setOnClickListener(this::onSendCodeClick);
        nextBtn.setRelatedInputView(passwordInput, verifyCodeInput);
        nextBtn.setOnClickListener(this::onNextClick);
    }

    public final void loadTip() {
        // Results are observed on the main thread, so setting tipView's text is allowed; errors
        // are left to BaseRspObserver's default handling.
        JfApiClient.getJfApiService().getTip(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<String>() {

                    @Override
                    public void onRspData(@NonNull String tip) {
                        tipView.setText(tip);
                    }

                });
    }

    public final void sendVerifyCode() {
        // On encryption failure the method returns before the dialog is shown, so nothing is left
        // to dismiss.
        String field = "";
        try {
            // The plaintext is the account, a colon and the current epoch milliseconds, read fresh
            // from UserSession rather than from the cached field, then RSA-encrypted.
            field = UserSession.getInstance().getAccount() + ":" + System.currentTimeMillis();
            field = RsaUtils.encrypt(field);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("系统加密错误");
            return;
        }
        // The dialog cannot be cancelled by the user; only the success and HTTP-error callbacks
        // below dismiss it.
        dialogManager.show2(getSelf(), getString(R.string.account_sending)).setCancelable(false);
        JfApiClient.getJfApiService().sendCode(field, "retrieve")
                .subscribe(new BaseRspObserver<Void>(this) {
                    @Override
                    public void onRspData(@NonNull Void nothing) {
                        sendVerifyCodeBtn.startCountDown();
                        verifyCodeInput.requestFocus();
                        dialogManager.dismissCurrent();
                    }

                    @Override
                    public void onRspEmpty(@NonNull BaseRsp<Void> rsp) {
                        // An empty response still counts as success; onRspData never reads its
                        // argument, so passing null only starts the countdown and moves focus.
                        onRspData(null);
                    }

                    @Override
                    public void onHttpError(int code, Throwable tr) {
                        // The default error reporting still runs first; the dialog is then
                        // dismissed so the screen does not stay blocked.
                        super.onHttpError(code, tr);
                        dialogManager.dismissCurrent();
                    }
                });
    }

    @SensorsDataInstrumented
    private void onBackClick(View v) {
        onBackPressed();
        // Tracking runs after the click action in each of the three handlers.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSendCodeClick(View v) {
        sendVerifyCode();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onNextClick(View v) {
        submitVerify();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void submitVerify() {
        if (isEmail) {
            // An empty message from the validator means the password is acceptable; otherwise the
            // message is shown and the input is focused.
            String passMsg = AccountValidator.checkPassword(getSelf(), passwordInput.getInputText());
            if (StringUtils4.isEmpty(passMsg)) {
                // The dialog is shown before encrypting, so the encryption-failure path below must
                // dismiss it itself.
                dialogManager.show2(getSelf(), getString(R.string.progress_verify));
                String encryptedPassword;
                try {
                    encryptedPassword = RsaUtils.encrypt(passwordInput.getInputText());
                } catch (Exception e) {
                    ToastUtils.showShort("系统加密错误");
                    dialogManager.dismissCurrent();
                    return;
                }
                // Dismissal sits in onFinish rather than onData, so success does not close the
                // dialog directly.
                JfApiClient.getJfApiService().verifyPassword(account, encryptedPassword).subscribe(new ApiObserverNew<BaseRsp<String>>() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dialogManager.dismissCurrent();
                    }

                    @Override
                    public void onData(BaseRsp<String> baseRsp) {
                        // The response's data string becomes the path segment of the reset-phone
                        // route.
                        openResetPhonePage(baseRsp.getData());
                    }
                });
            } else {
                ToastUtils.showShort(passMsg);
                passwordInput.requestFocus();
            }
        } else {
            String msg = AccountValidator.checkVerifyCode(getSelf(), verifyCodeInput.getInputText());
            if (TextUtils.isEmpty(msg)) {
                dialogManager.show2(getSelf(), getString(R.string.progress_verify));
                JfApiClient.getJfApiService().verifyCode(account, verifyCodeInput.getInputText())
                        .subscribe(new ApiObserverNew<BaseRsp<String>>() {
                            @Override
                            public void handleError(Throwable tr) {
                                // HTTP 401 means a wrong code and 408 an expired one; both clear
                                // the input and return without calling super, which skips the
                                // default error handling. Any other error falls through to super.
                                if (tr instanceof HttpException) {
                                    int code = ((HttpException) tr).code();
                                    if (401 == code) {
                                        ToastUtils.showShort(R.string.account_veri_code_error);
                                        verifyCodeInput.getInputView().setText("");
                                        return;
                                    } else if (408 == code) {
                                        ToastUtils.showShort(R.string.account_veri_code_out_date);
                                        verifyCodeInput.getInputView().setText("");
                                        // Only on expiry is the send button's countdown reset, so
                                        // the user can request a new code.
                                        sendVerifyCodeBtn.resetCountDown();
                                        return;
                                    }
                                }
                                super.handleError(tr);
                            }

                            @Override
                            public void onFinish() {
                                // The dialog is dismissed before super.onFinish here, while the
                                // password branch calls super first.
                                dialogManager.dismissCurrent();
                                super.onFinish();
                            }


                            @Override
                            public void onData(BaseRsp<String> baseRsp) {
                                openResetPhonePage(baseRsp.getData());
                            }

                        });
            } else {
                ToastUtils.showShort(msg);
                verifyCodeInput.requestFocus();
            }
        }
    }

    public final void openResetPhonePage(String verifyCode) {
        // For example, data "abc123" opens "/account/user/reset_phone/abc123".
        Router.getInstance().open(getSelf(), String.format("/account/user/reset_phone/%s", verifyCode));
    }

}
