/*
 * Ties the code login form's two buttons to its state: each bind sets the send-code button's
 * enabled state, its text and its click handler, and the login button's enabled state and click
 * handler. Every setter stores its value and calls invalidateAll, so views change only when
 * executeBindings next runs. The account and password flags are kept for their getters;
 * executeBindings does not use them.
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

/** Binding of layout acty_login_verify_code, the verification-code login form: phone and code fields, the send-code button (enabled by sendCodeEnabled, its text the phoneNumber variable: the presenter's idle text or its wait), the login button (enabled by loginEnabled) and the protocol line; both buttons call the presenter. */
public class VerifyCodeLoginBinding extends ViewDataBinding {
    @NonNull
    public final EditText accountInput;

    @NonNull
    public final EditText verifyCodeInput;

    @NonNull
    public final TextView sendCodeButton;

    @NonNull
    public final TextView loginButton;

    @NonNull
    public final TextView protocolText;

    @Nullable
    protected LoginFragmentPresenter mPresenter;

    protected boolean mAccountFilled;

    protected boolean mPasswordFilled;

    @Nullable
    protected String mPhoneNumber;

    protected boolean mSendCodeEnabled;

    protected boolean mLoginEnabled;

    /**
     * Views are looked up once; 0 local fields means no observable object is watched.
     */
    public VerifyCodeLoginBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        accountInput = root.findViewById(R.id.account_input);
        verifyCodeInput = root.findViewById(R.id.verify_code_input);
        sendCodeButton = root.findViewById(R.id.send_code_button);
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

    /**
     * This string becomes the send-code button's label on the next bind, not the phone field's
     * text.
     */
    public void setPhoneNumber(@Nullable String phoneNumber) {
        this.mPhoneNumber = phoneNumber;
        invalidateAll();
    }

    @Nullable
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public void setSendCodeEnabled(boolean sendCodeEnabled) {
        this.mSendCodeEnabled = sendCodeEnabled;
        invalidateAll();
    }

    public boolean getSendCodeEnabled() {
        return mSendCodeEnabled;
    }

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
        sendCodeButton.setEnabled(mSendCodeEnabled);
        // Set on every bind, so a null value blanks the label, since TextView shows null as empty
        // text.
        sendCodeButton.setText(mPhoneNumber);
        // Both handlers are rebuilt each bind: a null presenter clears them, and each lambda reads
        // mPresenter when clicked, so it calls the presenter the field holds at that moment.
        sendCodeButton.setOnClickListener(mPresenter == null ? null : v -> mPresenter.sendVerifyCode());
        // The login button's enabled state depends only on loginEnabled; the filled flags are not
        // combined here.
        loginButton.setEnabled(mLoginEnabled);
        loginButton.setOnClickListener(mPresenter == null ? null : v -> mPresenter.loginByVerifyCode());
    }
}
