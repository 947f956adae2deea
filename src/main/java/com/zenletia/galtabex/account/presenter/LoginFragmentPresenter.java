package com.zenletia.galtabex.account.presenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.zenletia.common.util.LiveEventBus;
import com.zenletia.galtabex.KcApplicationDelegate;
import com.zenletia.galtabex.account.model.AccountManager;
import com.zenletia.galtabex.account.model.AccountRepository;
import com.zenletia.galtabex.account.model.bean.LoginInfo;
import com.zenletia.galtabex.account.model.bean.Message;
import com.zenletia.galtabex.account.ui.KCLoginActivity;
import com.zenletia.galtabex.account.ui.LoginView;
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit;
import com.zenletia.galtabex.common.network.base.SuperRetrofit;
import com.zenletia.galtabex.common.network.base.bean.BaseApi;
import com.zenletia.galtabex.common.presenter.FragmentPresenter;
import com.zenletia.galtabex.util.ToastUtils;

import io.reactivex.Observable;

/**
 * Presenter of a login form (password or verification code): logs in with the form's phone and
 * password or SMS code, and sends the SMS code with a 60 second wait before the next one.
 */
public class LoginFragmentPresenter extends FragmentPresenter<LoginView> {

    private static final String SEND_CODE_TEXT = "获取验证码";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int countdownSeconds;
    private final Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            countdownSeconds--;
            getView().onPhoneNumberChanged(countdownSeconds > 0 ? countdownSeconds + "S后重发" : getPhone());
            if (countdownSeconds > 0) {
                handler.postDelayed(this, 1000L);
            }
        }
    };

    public LoginFragmentPresenter(LoginView view) {
        super(view);
    }

    /** The main-thread handler the form posts its delayed work on. */
    public Handler getHandler() {
        return handler;
    }

    /**
     * The send-code button's text while no wait runs; the code form binds the button's text as its
     * phone number and allows sending only while it equals this.
     */
    public String getPhone() {
        return SEND_CODE_TEXT;
    }

    /** The password form's login button. */
    public void loginByPassword() {
        String phone = getView().getAccountInput().getText().toString().trim();
        login(phone, loginApi().loginByPassword(phone, getView().getPasswordInput().getText().toString().trim(), getRegFrom()));
    }

    /** The code form's login button (its code field is the view's password input). */
    public void loginByVerifyCode() {
        String phone = getView().getAccountInput().getText().toString().trim();
        login(phone, loginApi().loginBySmsCode(phone, getView().getPasswordInput().getText().toString().trim(), getRegFrom()));
    }

    /** The code form's send-code button: once sent, the button waits 60 seconds. */
    public void sendVerifyCode() {
        getView().showLoadingDialog();
        KCSuperRetrofit.getInstance().subscribeWithCallback(
                KCSuperRetrofit.getInstance().getApiService().requestVerifyCode(getView().getAccountInput().getText().toString().trim()),
                new SuperRetrofit.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message data) {
                        getView().dismissLoadingDialog();
                        countdownSeconds = 60 + 1;
                        handler.removeCallbacks(countdownRunnable);
                        countdownRunnable.run();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        onFailure(errorMsg);
                    }
                });
    }

    private AccountRepository.LoginApi loginApi() {
        return SuperRetrofit.getRetrofit().create(AccountRepository.LoginApi.class);
    }

    private String getRegFrom() {
        return getView().getIntent().getStringExtra("reg_from");
    }

    /**
     * A login that went through starts the session, tells the login state and the account
     * subscribers (with the login screen's extra) and closes the login screen.
     */
    private void login(final String phone, Observable<BaseApi<LoginInfo>> call) {
        getView().showLoadingDialog();
        KCSuperRetrofit.getInstance().subscribeWithCallback(call, new SuperRetrofit.ResultCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo data) {
                getView().dismissLoadingDialog();
                AccountManager.getInstance().login(phone, data);
                LiveEventBus.getInstance().setValue(true);
                Activity activity = ((Fragment) getView()).getActivity();
                if (activity instanceof KCLoginActivity) {
                    AccountManager.getInstance().recordEvent(KCLoginActivity.STATUS_SUCCESS, ((KCLoginActivity) activity).getExtra());
                    activity.finish();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                onFailure(errorMsg);
            }
        });
    }

    private void onFailure(String errorMsg) {
        getView().dismissLoadingDialog();
        ToastUtils.show(KcApplicationDelegate.instance.getAppContext(), errorMsg);
    }
}
