/*
 * Lets a signed-in user change their password. The user enters the old password once and the new
 * one twice. The activity checks them locally, RSA-encrypts the old and new values and sends them
 * to the editPassword endpoint while a progress dialog covers the request. Local check failures
 * and known HTTP error codes show as short toasts. On success the session is cleared and
 * refreshed, a web link is opened and the screen finishes.
 */
package com.vallenix.android.module.account.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.account.R;
import com.vallenix.android.module.account.common.LoginInputCell;
import com.vallenix.android.module.account.common.SubmitButton;
import com.vallenix.android.module.account.login.LoginUtils;
import com.vallenix.android.module.account.user.data.EditPassword;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import retrofit2.HttpException;

import retrofit2.Response;
import unnamed.JfApiClient;
import unnamed.Logger2;
import unnamed.AccountValidator;
import unnamed.RsaUtils;
import unnamed.UserSession;
import unnamed.WebLinkOpener;

@Route({"/account/login/password/reset", "/account/resetPassword"})
public class PasswordResetActivity extends BaseActivity {
    @BindView(R.id.back)
    public View backBtn;
    @BindView(R.id.input_password_old)
    public LoginInputCell oldPasswordInput;
    @BindView(R.id.input_password_new)
    public LoginInputCell newPasswordInput;
    @BindView(R.id.input_password_new_confirm)
    public LoginInputCell newPasswordConfirmInput;
    @BindView(R.id.commit)
    public SubmitButton commitBtn;
    @BindView(R.id.simple_password_tip)
    public View simplePasswordTipView;

    // Flag set through the router; with the false default, initViews hides the simple-password tip
    // view. It is read only once, in initViews, so changing it later has no effect on the screen.
    @RequestParam
    public boolean isShowSimplePasswordTip = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initViews dereferences every @BindView field, so those fields must already be bound when
        // it runs; here it is placed after super.onCreate.
        initViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_user_password_reset_activity;
    }

    public final void initViews() {
        backBtn.setOnClickListener(this::onBackClick);
        simplePasswordTipView.setVisibility(isShowSimplePasswordTip ? View.VISIBLE : View.GONE);
        oldPasswordInput.setDeleteSign();
        newPasswordInput.setDeleteSign();
        newPasswordConfirmInput.setDeleteSign();
        commitBtn.setRelatedInputView(oldPasswordInput, newPasswordInput, newPasswordConfirmInput);
        commitBtn.setOnClickListener(this::onCommitClick);
    }

    // Checks run in a fixed order, old password first and then the new password with its
    // confirmation. The first non-empty error string is toasted and ends the method, so one tap
    // shows at most one message.
    public final void submitPasswordReset() {
        String oldPwd = oldPasswordInput.getInputText();
        // An empty or null result means the old password passed; the two string resources are the
        // texts the validator can hand back for an empty and for a wrong old password.
        String oldPwdError = AccountValidator.checkOldPassword(oldPwd, getString(R.string.account_user_old_password_empty), getString(R.string.account_user_wrong_old_password));
        if (!TextUtils.isEmpty(oldPwdError)) {
            ToastUtils.showShort(oldPwdError);
            return;
        }

        String newPassword = newPasswordInput.getInputText();
        String newPasswordConfirm = newPasswordConfirmInput.getInputText();
        String oldNewPwdError = AccountValidator.checkNewPassword(getSelf(), newPassword, newPasswordConfirm, getString(R.string.account_user_new_password_hint),
                getString(R.string.account_user_password_confirm_hint),
                getString(R.string.account_user_password_confirm_error));
        if (!TextUtils.isEmpty(oldNewPwdError)) {
            ToastUtils.showShort(oldNewPwdError);
            return;
        }
        // Both ciphertexts start as null; old stays null when the old password text is null, and
        // that null is what EditPassword receives.
        String old = null;
        String pw = null;
        try {
            if (oldPwd != null) {
                old = RsaUtils.encrypt(oldPwd);
            }
            pw = RsaUtils.encrypt(newPassword);
        } catch (Exception e) {
            Logger2.e(this, e);
            return;
        }
        dialogManager.show2(getSelf(), getString(R.string.submitting));
        JfApiClient.getJfApiService().editPassword(new EditPassword(old, pw))
                .subscribe(new ApiObserverNew<Response<Void>>() {
                    @Override
                    public void handleError(Throwable e) {
                        // handle records whether a status code got its own toast. Codes other than
                        // 400, 401, 403 and 406, and every non-HTTP error, fall through to the
                        // base observer's default handling. Example: a 406 shows the too-simple
                        // toast and skips super.handleError.
                        boolean handle = false;
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            int code = httpException.code();
                            switch (code) {
                                case 400:
                                case 403:
                                    ToastUtils.showShort(R.string.account_user_reset_password_failed);
                                    handle = true;
                                    break;
                                case 401:
                                    ToastUtils.showShort(R.string.account_user_wrong_old_password);
                                    handle = true;
                                    break;
                                case 406:
                                    ToastUtils.showShort(R.string.account_user_password_too_simple);
                                    handle = true;
                                    break;
                            }
                        }
                        if (!handle) {
                            super.handleError(e);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Closes the progress dialog opened just before subscribing.
                        dialogManager.dismissCurrent();
                    }

                    @Override
                    public void onData(Response<Void> data) {
                        ToastUtils.showShort(R.string.account_user_reset_password_success);
                        // Runs in this order after success: log the logout, clear then refresh the
                        // session, open the web link, and finish this activity.
                        LoginUtils.logLogout("reset password");
                        UserSession.getInstance().clear();
                        UserSession.getInstance().refresh();
                        WebLinkOpener.open(getSelf());
                        PasswordResetActivity.this.finish();
                    }
                });
    }


    @SensorsDataInstrumented
    private void onBackClick(View v) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCommitClick(View v) {
        submitPasswordReset();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
