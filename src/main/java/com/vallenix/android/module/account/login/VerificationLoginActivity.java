/*
 * Runs the login screen that takes a phone number and an SMS code. onCreate injects route
 * parameters and then initViews attaches the click handlers. Sending a code encrypts the phone
 * with a timestamp and, on success, starts the countdown. The login click checks the privacy box,
 * the phone and the code before doVerifyLogin posts them; on success it stores the user and
 * navigates on. The tourist-flow flag switches the back icon, the login endpoint and whether the
 * password screen closes this one. The shared dialogManager shows a busy dialog before each
 * request, and the observers dismiss it.
 */
package com.vallenix.android.module.account.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.common.model.User;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.module.account.R;
import com.vallenix.android.module.account.common.LoginInputCell;
import com.vallenix.android.module.account.common.SubmitButton;
import com.vallenix.android.module.account.common.VeriCodeCountDownView;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ActivityHelper;
import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.AccountValidator;
import unnamed.JfApiClient;
import unnamed.JsonUtil2;
import unnamed.InputMethodUtils;
import unnamed.Logs;
import unnamed.RsaUtils;
import unnamed.Router;
import unnamed.TouristLoginManager;
import unnamed.UserSession;
import unnamed.WebLinkOpener;

@Route("/login/verification")
public class VerificationLoginActivity extends BaseActivity {

    /**
     * Filled by Router.inject from the incoming request. When true, custom enter and exit
     * animations wrap this screen.
     */
    @RequestParam
    public Boolean useTouristAnim = Boolean.FALSE;

    @BindView(R.id.back)
    public ImageView backImg;

    @BindView(R.id.password_login)
    public TextView passwordLoginBtn;

    @BindView(R.id.input_mobile)
    public LoginInputCell phoneNumberInput;

    @BindView(R.id.input_verify_code)
    public LoginInputCell verifyCodeInput;

    @BindView(R.id.verify_code_btn)
    public VeriCodeCountDownView sendVerifyCodeBtn;

    @BindView(R.id.verify_login)
    public SubmitButton verifyLoginBtn;

    @BindView(R.id.agreement_area)
    public PrivacyAgreementView privacyAgreementView;

    /**
     * Read once when the activity object is built, so a later change in tourist state does not
     * affect a screen that is already open.
     */
    public final boolean useNewLoginFlow = TouristLoginManager.getInstance().isTouristLogin();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must come before the useTouristAnim check, or the default FALSE would always
        // be read. The enter animation is applied before super.onCreate.
        Router.getInstance().inject(this);
        if (useTouristAnim) {
            ActivityHelper.applyEnterAnim(this);
        }
        super.onCreate(savedInstanceState);
        // initViews dereferences the @BindView fields, so it must run only after they are bound.
        initViews();
        LoginUtils.logLoginPageStarted();
        AnalyticsTracker.trackById(50012001L);
        AnalyticsEventBuilder.obtain().putIntentExtras(getIntent()).submitRaw("fb_login_pageview");
    }

    @Override
    public void finish() {
        super.finish();
        // Placed after super.finish so that every call to finish, from back, the password switch
        // or anywhere else, gets the exit animation.
        if (useTouristAnim) {
            ActivityHelper.applyExitAnim(this);
        }
    }


    public final void initViews() {
        // In the tourist flow the back arrow becomes a close icon with its padding removed.
        if (useNewLoginFlow) {
            backImg.setImageResource(R.drawable.account_login_close);
            backImg.setPadding(0, 0, 0, 0);
        }
        backImg.setOnClickListener(this::onBackClick);
        passwordLoginBtn.setOnClickListener(this::onPasswordLoginClick);
        //使用已有的VeriCodeCountDownView
        sendVerifyCodeBtn.setRelatedPhoneInputView(phoneNumberInput);
        sendVerifyCodeBtn.setOnClickListener(this::onSendVerifyCodeClick);
        //使用已有的SubmitButton
        verifyLoginBtn.setRelatedInputView(phoneNumberInput, verifyCodeInput);
        verifyLoginBtn.setOnClickListener(this::onVerifyLoginClick);

    }

    @Override
    public void onBackPressed() {
        // When this screen is the root of its task, the home page is opened first so that closing
        // the screen does not leave the task empty.
        if (isTaskRoot()) {
            WebLinkOpener.openHome(getSelf());
        }

        // Cancellation is logged only in the tourist flow, but finish runs in every case.
        if (useNewLoginFlow) {
            LoginUtils.logLoginCanceled();
        }
        finish();
    }

    @SensorsDataInstrumented
    private void onBackClick(View v) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onPasswordLoginClick(View v) {
        // Outside the tourist flow the password screen replaces this one; in the tourist flow this
        // screen stays underneath it.
        WebLinkOpener.open(getSelf(), "账号密码登陆");
        if (!useNewLoginFlow) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 发送验证码
     */
    @SensorsDataInstrumented
    private void onSendVerifyCodeClick(View v) {
        sendVerifyCode();
        AnalyticsTracker.trackById(50012002L);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 登陆
     */
    @SensorsDataInstrumented
    private void onVerifyLoginClick(View v) {
        // Checks run in the order privacy, phone, code, and the first failure shows a toast and
        // returns. Every exit still reports the click to SensorsData, and only the privacy check
        // hides the keyboard first.
        if (!privacyAgreementView.isPrivacyAgreed()) {
            InputMethodUtils.hideKeyboard(this, verifyCodeInput);
            ToastUtils.showShort(getString(R.string.account_login_privacy_uncheck_tip));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // Each validator returns an error message, and TextUtils.isEmpty counts both null and
        // empty as passing.
        String phoneErrMsg = AccountValidator.checkPhone(getSelf(), phoneNumberInput.getInputText());
        if (!TextUtils.isEmpty(phoneErrMsg)) {
            ToastUtils.showShort(phoneErrMsg);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        String verifyCodeErrMsg = AccountValidator.checkVerifyCode(getSelf(), verifyCodeInput.getInputText());
        if (!TextUtils.isEmpty(verifyCodeErrMsg)) {
            ToastUtils.showShort(verifyCodeErrMsg);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        AnalyticsTracker.trackById(50012004L);

        doVerifyLogin(phoneNumberInput.getInputText(), verifyCodeInput.getInputText());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void sendVerifyCode() {

        String inputString = "";
        try{
            // The plain text is the phone text and the current time in milliseconds joined by a
            // colon, such as <phone>:<millis>, before RSA encryption. If encryption throws, a
            // toast is shown and neither the dialog nor the request starts.
            inputString = phoneNumberInput.getInputText() + ":"
                    + System.currentTimeMillis();
            inputString = RsaUtils.encrypt(inputString);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("系统加密错误");
            return;
        }

        // Made non-cancelable so the dialog stays up while the request is in flight; both the
        // error and success paths dismiss it.
        dialogManager.show2(getSelf(), getString(R.string.account_sending)).setCancelable(false);

        JfApiClient.getJfApiService().requestVerifyCode(inputString, "register")
                .subscribe(new BaseRspObserver<Void>(this) {

                    @Override
                    public void onHttpError(int status, Throwable e) {
                        super.onHttpError(status, e);
                        getCodeErrorDialog(VerificationLoginActivity.this).dismissCurrent();
                    }

                    // Shared by both success callbacks because a reply with no data arrives
                    // through onRspEmpty rather than onRspData. It starts the resend countdown and
                    // moves focus to the code field.
                    public final void handleSendSuccess() {
                        AnalyticsTracker.trackById(50012003L, "result", "成功");

                        sendVerifyCodeBtn.startCountDown();
                        verifyCodeInput.requestFocus();

                        getCodeSendDialog(VerificationLoginActivity.this).dismissCurrent();
                    }

                    @Override
                    public void onRspData(@NonNull Void data) {
                        handleSendSuccess();
                    }

                    @Override
                    public void onRspEmpty(@NonNull BaseRsp<Void> baseRsp) {
                        handleSendSuccess();
                    }

                });


        // Submitted as soon as the request is dispatched, not when it succeeds.
        AnalyticsEventBuilder.obtain().putString("current_scene", "登录").submitRaw("fb_get_code");
    }

    public final void doVerifyLogin(String phone, String vcode) {
        // Only outside touches are blocked from dismissing this dialog.
        dialogManager.show2(getSelf(), getString(R.string.account_login_doing_login)).setCanceledOnTouchOutside(false);

        // A single observer serves both login endpoints below.
        BaseRspObserver<User> observer = new BaseRspObserver<User>(this) {
            @Override
            public void onHttpError(int errType, Throwable e) {
                super.onHttpError(errType, e);
                getLoginErrorDialog(VerificationLoginActivity.this).dismissCurrent();
                LoginUtils.logLoginFailed("verificationLogin", e.toString());
                AnalyticsTracker.trackById(50012005L, "result", "失败");
            }

            @Override
            public void onRspData(@NonNull User user) {
                getLoginSuccessDialog(VerificationLoginActivity.this).dismissCurrent();

                // Status 1 selects the new-user label here, and onUserLoggedIn uses the same test.
                AnalyticsTracker.trackById(50012005L, "result",
                        1 == user.getStatus() ? "新用户成功" : "老用户成功");

                LoginUtils.logLoginSuccess("veriCode", user);
                Logs.logger.error(ExternalMarker.create("user", "user", JsonUtil2.toJsonString(user), "time", String.valueOf(System.currentTimeMillis())), "verify login");
                // The user is stored under its phone, and that phone is recorded as the login
                // phone, before onUserLoggedIn navigates away.
                UserSession.getInstance().saveUser(user.getPhone(), user);
                UserSession.getInstance().setLoginPhone(user.getPhone());
                onUserLoggedIn(user);
            }
        };

        // in tourist mode the tourist token is sent along with the login
        if (useNewLoginFlow) {
            // Both calls pass an empty string as the third argument.
            JfApiClient.getJfApiService().touristVerifyLogin(phone, vcode, "", TouristLoginManager.getInstance().getToken()).subscribe(observer);
        } else {
            JfApiClient.getJfApiService().verifyLogin(phone, vcode, "").subscribe(observer);
        }
    }

    public void onUserLoggedIn(User user) {
        // isNewUser is true only for status 1 when isLinxuan is false; for example, status 1 with
        // isLinxuan true yields false.
        boolean isNewUser = !FbAppConfig.getInstance().isLinxuan() && user.getStatus() == 1;
        LoginUtils.navigateAfterLogin(getSelf(), isNewUser);
    }

    /**
     * All four accessors return the same dialogManager, so dismissCurrent from either observer
     * closes whatever dialog that manager is currently showing.
     */
    public static DialogManager getCodeSendDialog(VerificationLoginActivity activity) {
        return activity.dialogManager;
    }

    public static DialogManager getCodeErrorDialog(VerificationLoginActivity activity) {
        return activity.dialogManager;
    }

    public static DialogManager getLoginSuccessDialog(VerificationLoginActivity activity) {
        return activity.dialogManager;
    }

    public static DialogManager getLoginErrorDialog(VerificationLoginActivity activity) {
        return activity.dialogManager;
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_login_verifiy_activity;
    }
}
