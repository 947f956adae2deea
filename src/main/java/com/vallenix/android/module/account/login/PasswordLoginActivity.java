/*
 * Runs password login. The user enters an account and password, or keeps a saved password shown as
 * preset text, accepts the privacy agreement and submits. doPasswordLogin checks the input through
 * validateInput, posts the request and handles the reply in an anonymous BaseRspObserver. That
 * observer can reveal an image captcha row, clear the password or, on success, save the user into
 * UserSession before LoginUtils navigates. The text watcher, the visibility toggle and the error
 * handler share the presetPassword and passwordHidden flags.
 */
package com.vallenix.android.module.account.login;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.common.model.User;
import com.vallenix.android.common.util.RegUtils;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.module.account.R;
import com.vallenix.android.module.account.common.LoginInputCell;
import com.vallenix.android.module.account.common.SubmitButton;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Map;

import unnamed.AccountValidator;
import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.ApiHosts;
import unnamed.JfApiClient;
import unnamed.JsonUtils;
import unnamed.Logs;
import unnamed.Router;
import unnamed.StringChecks;
import unnamed.TouristLoginManager;
import unnamed.UserSession;
import unnamed.WebLinkOpener;
import unnamed.InputMethodUtils;

@Route(value = {"/login/password"})
public class PasswordLoginActivity extends BaseActivity {
    @BindView(R.id.back)
    public ImageView backImg;

    @BindView(R.id.input_account)
    public LoginInputCell accountInput;

    @BindView(R.id.input_password)
    public LoginInputCell passwordInput;

    @BindView(R.id.password_login)
    public SubmitButton passwordLoginBtn;

    @BindView(R.id.verify_login)
    public TextView verifyLoginBtn;

    @BindView(R.id.retrieve_password)
    public View retrievePassword;

    @BindView(R.id.input_image_captcha)
    public LoginInputCell imageCaptchaInput;

    @BindView(R.id.image_captcha)
    public ImageView imageCaptchaView;

    @BindView(R.id.update_image_captcha)
    public View updateImageCaptcha;

    @BindView(R.id.agreement_area)
    public PrivacyAgreementView privacyAgreementView;

    // True while the password field holds the saved-password preset rather than typed text; the
    // text watcher and the error handler for code 11 both reset it.
    public boolean presetPassword = false;
    // togglePasswordVisibility picks the icon and input type from this flag and then flips it; it
    // starts false, matching the invisible icon set in initViews.
    public boolean passwordHidden = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        LoginUtils.logLoginPageStarted();
        AnalyticsTracker.trackById(50013001L);
        AnalyticsEventBuilder.obtain()
                .putIntentExtras(getIntent())
                .submitRaw("fb_login_pageview");
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_login_password_activity;
    }

    public final void initViews() {
        backImg.setOnClickListener(this::onBackClick);

        accountInput.setDeleteSign();

        // The last account is prefilled only when there is no tourist token.
        if (TextUtils.isEmpty(TouristLoginManager.getInstance().getToken())) {
            accountInput.getInputView().setText(UserSession.getInstance().getLastAccount());
        }

        String savedPassword = UserSession.getInstance().getSavedPassword();
        if (StringChecks.isNotEmpty(savedPassword)) {
            // 已保存密码时以占位文本代替真实密码显示
            passwordInput.getInputView().setText("##sample#");
            // Enabled directly, since the field already holds text; the flag records that this
            // text was not typed by the user.
            passwordLoginBtn.setEnabled(true);
            presetPassword = true;
        }
        // The visibility toggle icon is hidden while the preset text is shown.
        passwordInput.setSignVisible(!presetPassword);

        passwordInput.setInputSign(R.drawable.account_login_password_invisible);
        passwordInput.setDelegate(this::togglePasswordVisibility);
        // Added after the preset text is set, so that setText does not trigger it. The first later
        // edit of a preset field clears the whole field, including the character just typed, and
        // ends the preset state.
        passwordInput.getInputView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (presetPassword) {
                    s.clear();
                    presetPassword = false;
                }
            }
        });

        passwordLoginBtn.setRelatedInputView(accountInput, passwordInput, imageCaptchaInput);
        passwordLoginBtn.setOnClickListener(this::onPasswordLoginClick);
        verifyLoginBtn.setOnClickListener(this::onVerifyLoginClick);
        retrievePassword.setOnClickListener(this::onRetrievePasswordClick);
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onBackPressed() {
        // When this is the only activity in its task, the login entry is opened first, so
        // finishing does not leave the task empty.
        if (isTaskRoot()) {
            WebLinkOpener.openLoginEntry(getSelf());
        }
        finish();
    }

    @SensorsDataInstrumented
    private void onPasswordLoginClick(View view) {
        doPasswordLogin();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onVerifyLoginClick(View view) {
        AnalyticsTracker.trackById(50013004L);
        WebLinkOpener.openVerifyLogin(getSelf());
        // Finished so that the code login screen replaces this one instead of stacking above it.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onRetrievePasswordClick(View view) {
        AnalyticsTracker.trackById(50013005L);
        Router.getInstance().open(getSelf(), "/account/login/password/retrieve");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Checks the agreement, then the account, then the password, stopping at the first failure.
    // Each failure shows a toast and either hides the keyboard (agreement) or focuses the failing
    // field. An empty error message from AccountValidator means the value passed.
    public final boolean validateInput() {
        if (!privacyAgreementView.isPrivacyAgreed()) {
            ToastUtils.showShort(getString(R.string.account_login_privacy_uncheck_tip));
            InputMethodUtils.hideKeyboard(this, passwordInput);
            return false;
        }
        String account = accountInput.getInputText();
        RegUtils.AccountType accountType = RegUtils.getAccountType(account);
        String errorMsg = AccountValidator.checkAccount(getSelf(), accountType, account);
        if (!StringChecks.isEmpty(errorMsg)) {
            ToastUtils.showShort(errorMsg);
            accountInput.getInputView().requestFocus();
            return false;
        }

        String password = passwordInput.getInputText();
        errorMsg = AccountValidator.checkPassword(getSelf(), password);
        if (!StringChecks.isEmpty(errorMsg)) {
            ToastUtils.showShort(errorMsg);
            passwordInput.getInputView().requestFocus();
            return false;
        }

        return true;
    }

    public final String getCaptchaUrl() {
        String phoneOrEmail = accountInput.getInputText();
        RegUtils.AccountType accountType = RegUtils.getAccountType(phoneOrEmail);
        String loginType;
        loginType = accountType == RegUtils.AccountType.EMAIL ? "email" : "phone";
        return String.format("%s/android/verify/getCodeImage?%s=%s",
                ApiHosts.loginHost, loginType, Uri.encode(phoneOrEmail));
    }

    // With passwordHidden false it sets the visible icon and the visible-password type; with true
    // it restores the invisible icon and the masked type, then flips the flag. The cursor is then
    // put at the end of the current text.
    private void togglePasswordVisibility() {
        passwordInput.setInputSign(passwordHidden ? R.drawable.account_login_password_invisible :
                R.drawable.account_login_password_visible);
        passwordInput.getInputView().setInputType(passwordHidden ? (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                : (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD));
        passwordInput.getInputView().setSelection(passwordInput.getInputText().length());
        passwordHidden = !passwordHidden;
    }

    // Reveals the captcha row and loads the image. Both Glide caches are skipped, so each call
    // downloads the image again instead of reusing one already loaded for the same URL. The
    // refresh view calls this method again.
    public void showImageCaptcha() {
        imageCaptchaInput.setVisibility(View.VISIBLE);
        imageCaptchaView.setVisibility(View.VISIBLE);
        updateImageCaptcha.setVisibility(View.VISIBLE);
        updateImageCaptcha.setOnClickListener(this::onImageCaptchaClick);
        Glide.with(imageCaptchaView).load(getCaptchaUrl()).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(imageCaptchaView);
    }

    @SensorsDataInstrumented
    private void onImageCaptchaClick(View view) {
        showImageCaptcha();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Returns without sending a request if validation fails. Otherwise it shows a progress dialog
    // and sends the account, password and captcha text as built by LoginUtils. Every error path
    // and the success path dismiss the dialog.
    public void doPasswordLogin() {
        if (!validateInput()) {
            return;
        }

        AnalyticsTracker.trackById(50013002L);
        Map<String, Object> params = LoginUtils.buildLoginParams(
                accountInput.getInputText(), passwordInput.getInputText(), imageCaptchaInput.getInputText());

        dialogManager.show2(getSelf(), getString(R.string.account_login_doing_login));

        JfApiClient.getJfApiService().passwordLogin(params)
                .subscribe(new BaseRspObserver<User>(this) {
                    @Override
                    public void onHttpError(int errorCode, Throwable e) {
                        super.onHttpError(errorCode, e);
                        dialogManager.dismissCurrent();
                        AnalyticsTracker.trackById(50013003L, "result", "失败");
                        // A certificate error is only logged as a login failure, and the
                        // code-specific handling below is skipped.
                        if (BaseObserver.isCertificateError(e)) {
                            LoginUtils.logLoginFailed("passwordLogin", "causeByCertificateNotValid");
                            return;
                        }
                        LoginUtils.logLoginFailed("passwordLogin", e.toString());
                        // Codes 13 and 15 show or reload the image captcha, and 22 calls
                        // openAccountLocked. Code 11 clears the password field and ends the preset
                        // state, first logging out UserSession if the field still held the preset
                        // text. Any other code gets only the base observer's handling.
                        switch (errorCode) {
                            case 13:
                            case 15:
                                showImageCaptcha();
                                break;
                            case 11:
                                if ("##sample#".equals(passwordInput.getInputText())) {
                                    UserSession.getInstance().logout();
                                }
                                passwordInput.getInputView().setText("");
                                presetPassword = false;
                                break;
                            case 22:
                                WebLinkOpener.openAccountLocked(getSelf(), true);
                                break;
                        }
                    }

                    @Override
                    public void onRspData(@NonNull User user) {
                        dialogManager.dismissCurrent();

                        UserSession userSession = UserSession.getInstance();
                        LoginUtils.logLoginSuccess("password", user);

                        AnalyticsTracker.trackById(50013003L, "result", "成功");

                        String phoneNumber = user.getPhone();
                        // The phone number is preferred as the saved account key, with the email
                        // used when the phone is empty.
                        userSession.saveUser(StringChecks.isEmpty(phoneNumber) ?
                                user.getEmail() : phoneNumber, user);
                        // Stores the password value from the same params map that was sent in the
                        // request.
                        userSession.setPassword((String) params.get("password"));

                        Logs.LOGGER.error(
                                ExternalMarker.create("user", "user", JsonUtils.toJsonString(user), "time", String.valueOf(System.currentTimeMillis())),
                                "password login");
                        navigateAfterLogin();
                    }
                });
    }

    public void navigateAfterLogin() {
        LoginUtils.navigateAfterLogin(getSelf(), false);
    }
}
