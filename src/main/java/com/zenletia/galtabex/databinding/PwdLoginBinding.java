/*
 * Ties the password login form's button to its state: the login button's enabled state and click
 * handler are rebuilt on each bind from the loginEnabled flag and the presenter. Every setter
 * stores its value and calls invalidateAll, so a change reaches the views only when
 * executeBindings runs. The account, password and send-code flags are stored and returned by their
 * getters, while executeBindings uses only loginEnabled and the presenter.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.account.presenter.LoginFragmentPresenter;

/** Binding of layout acty_login_pwd, the password login form: account and password fields, the login button (enabled by loginEnabled, logging in through the presenter) and the protocol line. */
public class PwdLoginBinding extends ViewDataBinding {
    @NonNull
    public final EditText accountInput;

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final TextView loginButton;

    @NonNull
    public final TextView protocolText;

    @Nullable
    protected LoginFragmentPresenter mPresenter;

    protected boolean mAccountFilled;

    protected boolean mPasswordFilled;

    protected boolean mSendCodeEnabled;

    protected boolean mLoginEnabled;

    /**
     * Views are looked up once; with 0 local fields, no observable object is watched.
     */
    public PwdLoginBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        accountInput = root.findViewById(R.id.account_input);
        passwordInput = root.findViewById(R.id.password_input);
        loginButton = root.findViewById(R.id.login_button);
        protocolText = root.findViewById(R.id.protocol_text);
    }

    public void setPresenter(@Nullable LoginFragmentPresenter presenter) {
        this.mPresenter = presenter;
        invalidateAll();
    }

    @Nullable
    public LoginFragmentPresenter getPresenter() {
        return mPresenter;
    }

    public void setAccountFilled(boolean accountFilled) {
        this.mAccountFilled = accountFilled;
        invalidateAll();
    }

    public boolean getAccountFilled() {
        return mAccountFilled;
    }

    public void setPasswordFilled(boolean passwordFilled) {
        this.mPasswordFilled = passwordFilled;
        invalidateAll();
    }

    public boolean getPasswordFilled() {
        return mPasswordFilled;
    }

    public void setSendCodeEnabled(boolean sendCodeEnabled) {
        this.mSendCodeEnabled = sendCodeEnabled;
        invalidateAll();
    }

    public boolean getSendCodeEnabled() {
        return mSendCodeEnabled;
    }

    /**
     * Only this flag controls whether the button takes clicks; setting a presenter does not enable
     * it.
     */
    public void setLoginEnabled(boolean loginEnabled) {
        this.mLoginEnabled = loginEnabled;
        invalidateAll();
    }

    public boolean getLoginEnabled() {
        return mLoginEnabled;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        loginButton.setEnabled(mLoginEnabled);
        // A null presenter removes the click handler instead of leaving an old one. The lambda
        // reads mPresenter when clicked, not when bound, so it calls whichever presenter the field
        // holds at that moment.
        loginButton.setOnClickListener(mPresenter == null ? null : v -> mPresenter.loginByPassword());
    }
}
