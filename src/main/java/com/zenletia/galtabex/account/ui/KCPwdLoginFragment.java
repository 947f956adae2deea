/*
 * Password login form. It binds the LoginFragmentPresenter into its layout and uses text and focus
 * listeners to keep the binding's accountFilled, passwordFilled and loginEnabled flags in step
 * with the two fields. Login is enabled only when both fields contain text. As the presenter's
 * LoginView it exposes both inputs, clears them and toggles sendCodeEnabled; each toggle refocuses
 * the password field and moves its cursor to the end 20 ms later through the presenter's Handler.
 * finishCreateDataBinding has to run before any other member is used, because every one of them
 * reads the binding it sets.
 */
package com.zenletia.galtabex.account.ui;

import androidx.databinding.ViewDataBinding;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.zenletia.common.util.DisplayUtils;
import com.zenletia.common.util.TextBadgeHelper;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.account.presenter.LoginFragmentPresenter;
import com.zenletia.galtabex.common.ui.BaseFragment;
import com.zenletia.galtabex.databinding.PwdLoginBinding;
import com.zenletia.galtabex.util.LoadingDialogUtil;

public class KCPwdLoginFragment extends BaseFragment implements LoginView {
    /**
     * Set in finishCreateDataBinding and null before then.
     */
    private PwdLoginBinding binding;
    /**
     * One shared instance, so focusPasswordDelayed can cancel a pending run with removeCallbacks
     * before posting a new one.
     */
    private Runnable moveCursorRunnable = new Runnable() {
        @Override
        public void run() {
            binding.passwordInput.setSelection(binding.passwordInput.getText().length());
        }
    };

    @Override
    public com.exitedcode.supermvp.android.d createPresenter() {
        return newPresenter();
    }

    public LoginFragmentPresenter newPresenter() {
        return new LoginFragmentPresenter(this);
    }

    @Override
    public void finishCreateDataBinding(ViewDataBinding binding, Bundle savedInstanceState) {
        this.binding = (PwdLoginBinding) binding;
        setupBinding();
    }

    private void setupBinding() {
        // The cast relies on getPresenter returning the LoginFragmentPresenter built by
        // createPresenter.
        binding.setPresenter((LoginFragmentPresenter) getPresenter());
        // Starting state: no field-filled flags, sending enabled, and login disabled until both
        // fields have text.
        binding.setAccountFilled(false);
        binding.setPasswordFilled(false);
        binding.setSendCodeEnabled(true);
        binding.setLoginEnabled(false);

        // Appends a space and the protocol text in the protocol colour at 12dp.
        TextBadgeHelper.appendStyledText(binding.protocolText, getResources().getColor(R.color.register_read_and_protocol),
                DisplayUtils.dp2px(getActivity(), 12f), " " + getString(R.string.acty_register_protocol_txt));

        addTextWatchers();

        // Neither field starts out focused, so the focus listeners begin from an unfocused state.
        binding.accountInput.clearFocus();
        binding.passwordInput.clearFocus();
    }

    private void addTextWatchers() {
        binding.accountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Here the flag is set from text alone; the focus listener below later narrows it
                // to focused and non-empty.
                boolean accountFilled = s.length() > 0;
                // Both fields are re-read, not just s, so the login flag also takes the password
                // into account.
                updateLoginButton();
                binding.setAccountFilled(accountFilled);
            }
        });
        binding.accountInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Example: leaving a field that holds "abc" sets the flag to false, and focusing
                // it again sets it back to true.
                binding.setAccountFilled(hasFocus && binding.accountInput.getText().toString().length() > 0);
            }
        });
        binding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButton();
                binding.setPasswordFilled(s.length() > 0);
            }
        });
        binding.passwordInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                binding.setPasswordFilled(hasFocus && binding.passwordInput.getText().toString().length() > 0);
            }
        });
    }

    private boolean updateLoginButton() {
        // Here accountFilled is the combined condition: account "" with password "pw" gives false,
        // and account "a" with password "pw" gives true.
        boolean accountFilled = !TextUtils.isEmpty(binding.accountInput.getText().toString())
                && !TextUtils.isEmpty(binding.passwordInput.getText().toString());
        binding.setLoginEnabled(accountFilled);
        return accountFilled;
    }

    @Override
    public EditText getAccountInput() {
        return binding.accountInput;
    }

    @Override
    public EditText getPasswordInput() {
        return binding.passwordInput;
    }

    @Override
    public void clearAccount() {
        binding.accountInput.setText("");
    }

    @Override
    public void clearPassword() {
        binding.passwordInput.setText("");
    }

    @Override
    public void disableSendCode() {
        binding.setSendCodeEnabled(false);
        // Enabling and disabling both return focus to the password field.
        focusPasswordDelayed();
    }

    @Override
    public void enableSendCode() {
        binding.setSendCodeEnabled(true);
        focusPasswordDelayed();
    }


    private void focusPasswordDelayed() {
        // Focus is requested first, then any pending cursor move is cancelled and a fresh one is
        // posted 20 ms later, so rapid toggles leave at most one pending run.
        binding.passwordInput.requestFocus();
        ((LoginFragmentPresenter) getPresenter()).getHandler().removeCallbacks(moveCursorRunnable);
        ((LoginFragmentPresenter) getPresenter()).getHandler().postDelayed(moveCursorRunnable, 20);
    }

    @Override
    public void hideKeyboard() {
        // Any loading dialog is dismissed together with the keyboard.
        LoadingDialogUtil.hide();
        InputMethodManager imm = (InputMethodManager) binding.passwordInput.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, and in that case only the dialog is hidden.
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.passwordInput.getWindowToken(), 0);
        }
    }

    @Override
    public void onPhoneNumberChanged(String phoneNumber) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.acty_login_pwd;
    }
}
