package com.zenletia.galtabex.account.ui;

import android.widget.EditText;

import com.zenletia.galtabex.common.ui.LoadingView;

/**
 * A login form as its presenter sees it: the account and password (or code) fields and the
 * send-code button.
 */
public interface LoginView extends LoadingView {

    EditText getAccountInput();

    EditText getPasswordInput();

    void clearAccount();

    void clearPassword();

    void disableSendCode();

    void enableSendCode();

    void hideKeyboard();

    void onPhoneNumberChanged(String phoneNumber);
}
