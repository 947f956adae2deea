package com.zenletia.galtabex.account.presenter;

import android.os.Handler;
import android.os.Looper;

import com.zenletia.galtabex.account.ui.LoginView;
import com.zenletia.galtabex.common.presenter.FragmentPresenter;
import com.zenletia.galtabex.util.AccountUtils;

/**
 * Presenter of a login form (password or verification code).
 */
public class LoginFragmentPresenter extends FragmentPresenter<LoginView> {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public LoginFragmentPresenter(LoginView view) {
        super(view);
    }

    /** The main-thread handler the form posts its delayed work on. */
    public Handler getHandler() {
        return handler;
    }

    /** The phone number last logged in with on this device ("" if none). */
    public String getPhone() {
        return AccountUtils.getValue("login_phone");
    }

    /** True while the account or the password (code) field holds text. */
    public boolean hasInput() {
        return getView().getAccountInput().length() > 0 || getView().getPasswordInput().length() > 0;
    }
}
