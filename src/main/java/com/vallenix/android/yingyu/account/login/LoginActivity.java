/*
 * Password login screen. Fields prefilled from route parameters feed validateAndLogin, which
 * checks the account and password, RSA-encrypts the password and passes it to doLogin. doLogin
 * shows a progress dialog, calls the login API on the IO scheduler and handles the reply on the
 * main thread. There, an HTTP 401 clears the password field and a response body goes to
 * handleLoginResult. handleLoginResult branches on the response code: success stores the user and
 * the encrypted password in UserSession, and other codes open password reset, show a toast or
 * reveal the captcha input. The captcha field is read on every login tap, so once shown, its text
 * goes out with the next attempt.
 */
package com.vallenix.android.yingyu.account.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.common.model.User;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.common.util.RegUtils;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.yingyu.account.AccountApis;
import com.vallenix.android.yingyu.account.R;

import unnamed.AccountValidator;
import unnamed.ApiUrls;
import unnamed.EditTextHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.Router;
import unnamed.RsaUtils;
import io.reactivex.schedulers.Schedulers;
import unnamed.ServiceProvider;
import unnamed.StringUtils4;
import unnamed.UserSession;

@Route({"/login", "/loginByPwd"})
public class LoginActivity extends BaseActivity {

    // Filled from the route request. onCreate copies it into the account field, and both clear
    // paths below reset it to an empty string.
    @RequestParam
    private String account;

    // Filled from the route request alongside account and copied into the password field. It is
    // reset whenever the account is cleared.
    @RequestParam
    private String password;

    @Override

    public void onCreate(Bundle SavedInstanceState) {
        super.onCreate(SavedInstanceState);
        final EditText accountView = (EditText) findViewById(R.id.account);
        final EditText passwordView = (EditText) findViewById(R.id.password);
        accountView.setText(account);
        passwordView.setText(password);

        // All three values are read at tap time, including the captcha field whether or not its
        // group has been made visible.
        findViewById(R.id.login).setOnClickListener(v ->{
            validateAndLogin(accountView.getText().toString(), passwordView.getText().toString(), ((TextView) findViewById(R.id.captcha)).getText().toString());
        });
        findViewById(R.id.forgot_password).setOnClickListener(v ->{
            Router.getInstance().open(LoginActivity.this, "/account/retrieve/password");
        });
        // Resets both the route-supplied fields and the two inputs, then returns focus to the
        // account field so the user can retype at once.
        findViewById(R.id.clear_account).setOnClickListener(v ->{
            account = "";
            accountView.setText(null);
            password = "";
            passwordView.setText(null);
            accountView.requestFocus();
        });
        // The callback given here wipes the stored password and the password view along with the
        // account. A cleared account therefore never keeps an old password.
        EditTextHelper.bindClearButton(accountView, (ImageView) findViewById(R.id.clear_account), view -> {
            account = "";
            password = "";
            passwordView.setText(null);
        });
        EditTextHelper.bindPasswordToggle(passwordView, (ImageView) findViewById(R.id.show_pwd));
        KeyboardUtils.showSoftInput(accountView);
    }

    // The account type is computed once, used for validation and then passed to doLogin, where it
    // decides which request slot carries the account. Each check returns a tip string: an empty
    // tip means the value passed, and a non-empty one is toasted and stops the login. An
    // encryption failure shows the generic failure toast and sends nothing.
    public final void validateAndLogin(String account, String password, String captcha) {
        RegUtils.AccountType type = RegUtils.getAccountType(account);
        String tip = AccountValidator.checkAccount(getSelf(), type, account);
        if (!StringUtils4.isEmpty(tip)) {
            ToastUtils.showShort(tip);
            return;
        }
        tip = AccountValidator.checkPassword(getSelf(), password);
        if (!StringUtils4.isEmpty(tip)) {
            ToastUtils.showShort(tip);
            return;
        }
        String encryptPassword = null;
        try {
            encryptPassword = RsaUtils.encrypt(password);
        } catch (Exception e) {
            ToastUtils.showShort(R.string.tip_login_failed);
            return;
        }
        doLogin(account, type, encryptPassword, captcha);
    }

    // Expects password to be already RSA-encrypted. The account goes into the mobile argument for
    // MOBILE and the email argument for EMAIL. For any other type, both are null.
    public final void doLogin(String account, RegUtils.AccountType type,
                               String password, String captcha) {
        // This dialog is dismissed first in both observer callbacks, so it closes on success and
        // on error alike.
        dialogManager.show2(this, getString(R.string.progress_login));
        ServiceProvider.getDefault().getService(ApiUrls.getBaseUrl(), AccountApis.class).login(
                type == RegUtils.AccountType.MOBILE ? account : null,
                type == RegUtils.AccountType.EMAIL ? account : null, password,
                true, captcha).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseRsp<User>>(this) {
                    @Override
                    public void handleApiException(ApiException exception) {
                        dialogManager.dismissCurrent();
                        // 401 means the credentials were rejected, so only the password view is
                        // emptied. Every other failure, including a null exception, falls back to
                        // ApiObserver's default handling.
                        if (exception != null && exception.getHttpCode() == 401) {
                            ToastUtils.showShort(R.string.tip_account_password_wrong);
                            TextView passwordView = (TextView) findViewById(R.id.password);
                            passwordView.setText(null);
                        } else {
                            super.handleApiException(exception);
                        }
                    }

                    @Override
                    public void onData(BaseRsp<User> userBaseRsp) {
                        dialogManager.dismissCurrent();
                        // Forwards doLogin's account and the encrypted password, so the session
                        // stores the encrypted form.
                        handleLoginResult(userBaseRsp, account, password);
                    }
                });
    }

    // The server's own result code decides the outcome, separate from the HTTP status. For
    // example, code 13 makes the captcha group visible and fetches the first captcha image.
    // Unlisted codes reach default.
    public final void handleLoginResult(BaseRsp<User> data, String account, String password) {
        switch (data.getCode())
        {
            // Success: the user is saved under the typed account, the encrypted password is kept
            // in the session, and AppRuntime is told about this activity.
            case 1:
                UserSession session = UserSession.getInstance();
                session.saveUser(account, data.getData());
                session.setPassword(password);
                AppRuntime.getInstance().onActivityChanged(this);
                break;
            case 22:
                // Password too weak: send the user to change it
                Router.getInstance().open(this, "/account/retrieve/password");
                ToastUtils.showShort("密码太简单了，建议修改密码");
                break;
            // Codes 11 and 16 share the wrong-username-or-password tip.
            case 11:
            case 16:
                ToastUtils.showShort(R.string.tip_username_password_wrong);
                break;
            // Codes 12, 14 and 15 share one toast asking the user to wait before logging in again.
            case 12:
            case 14:
            case 15:
                ToastUtils.showShort("登录过于频繁，请稍后再试");
                break;
            case 13:
                // Captcha required: show the captcha input and load its image
                findViewById(R.id.captcha_group).setVisibility(View.VISIBLE);
                TextView captchaView = (TextView) findViewById(R.id.captcha);
                ImageView captchaTipView = (ImageView) findViewById(R.id.captcha_image);
                // Each tap on the image reloads the captcha and empties the typed answer.
                captchaTipView.setOnClickListener(v -> onCaptchaLoaded(captchaView, account, captchaTipView, v));
                // Simulates the first tap, so the image loads as soon as the group appears.
                captchaTipView.performClick();
                break;
            default:
                ToastUtils.showShort(R.string.tip_login_failed);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.yingyu_account_login_activity;
    }

    // Memory and disk caching are both turned off, so each call fetches a new image from the
    // account's captcha URL instead of showing the previous one.
    private void onCaptchaLoaded(TextView captchaView, String account, ImageView captchaTipView, View view) {
        captchaView.setText(null);
        Glide.with(this).load(ApiUrls.getCaptchaUrl(account)).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(captchaTipView);
    }

}
