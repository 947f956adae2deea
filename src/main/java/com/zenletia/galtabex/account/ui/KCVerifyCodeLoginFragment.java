/*
 * Verification-code login form with the same LoginView contract as the password form, except that
 * getPasswordInput and clearPassword act on the code field. The binding's flags track whether the
 * account and code fields have text. Login is enabled when both are non-empty, and sending a code
 * is enabled when the account is non-empty and the binding's phoneNumber equals the presenter's
 * getPhone. During setup it requests READ_SMS through RxPermissions and, if the permission is
 * granted while the fragment is still alive, registers a receiver that writes the received code
 * into the code field. onDestroy sets destroyed and unregisters that receiver, and disableSendCode
 * and enableSendCode are empty here.
 */
package com.zenletia.galtabex.account.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentFilter;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.zenletia.common.receiver.SMSBroadCastReceiver;
import com.zenletia.common.util.DisplayUtils;
import com.zenletia.common.util.TextBadgeHelper;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.account.presenter.LoginFragmentPresenter;
import com.zenletia.galtabex.common.ui.BaseFragment;
import com.zenletia.galtabex.databinding.VerifyCodeLoginBinding;
import com.zenletia.galtabex.rx.ObserverAdapter;
import com.zenletia.galtabex.util.LoadingDialogUtil;

public class KCVerifyCodeLoginFragment extends BaseFragment implements LoginView {
    private VerifyCodeLoginBinding binding;
    /**
     * Stays null unless the permission was granted and registration ran; onDestroy uses that null
     * check.
     */
    private SMSBroadCastReceiver smsReceiver;
    /**
     * Set in onDestroy so that a permission result arriving afterwards registers nothing.
     */
    private boolean destroyed;

    @Override
    public com.exitedcode.supermvp.android.d createPresenter() {
        return newPresenter();
    }

    public LoginFragmentPresenter newPresenter() {
        return new LoginFragmentPresenter(this);
    }

    @Override
    public void finishCreateDataBinding(ViewDataBinding binding, Bundle savedInstanceState) {
        this.binding = (VerifyCodeLoginBinding) binding;
        setupBinding();
    }

    @SuppressLint("CheckResult")
    private void setupBinding() {
        binding.setPresenter((LoginFragmentPresenter) getPresenter());
        binding.setAccountFilled(false);
        binding.setPasswordFilled(false);
        // phoneNumber starts equal to getPhone, so at first only the account text decides whether
        // a code can be sent.
        binding.setPhoneNumber(((LoginFragmentPresenter) getPresenter()).getPhone());
        // sendCodeEnabled is not set here; the account watcher or onPhoneNumberChanged writes it
        // first.
        binding.setLoginEnabled(false);

        TextBadgeHelper.appendStyledText(binding.protocolText, getResources().getColor(R.color.register_read_and_protocol),
                DisplayUtils.dp2px(getActivity(), 12f), " " + getString(R.string.acty_register_protocol_txt));

        addTextWatchers();

        binding.accountInput.clearFocus();
        binding.verifyCodeInput.clearFocus();

        // 注册自动填充验证码的接收器
        new com.tbruyelle.rxpermissions2.RxPermissions(getActivity())
                .request("android.permission.READ_SMS")
                .subscribe(new ObserverAdapter() {
                    // RxPermissions emits one Boolean for the single requested permission, and it
                    // is cast here.
                    @Override
                    public void onNext(Object o) {
                        onPermissionResult((Boolean) o);
                    }

                    public void onPermissionResult(Boolean result) {
                        boolean granted = result.booleanValue();
                        // The grant can arrive after the fragment is destroyed or detached, so
                        // registration also requires that neither has happened.
                        if (granted && !destroyed && getActivity() != null) {
                            registerSmsReceiver();
                        }
                    }
                });
    }

    /**
     * 注册自动填充验证码的接收器
     */
    private void registerSmsReceiver() {
        // setText fires the code watcher, so the login and passwordFilled flags update too; the
        // cursor is then placed at the end of the code.
        smsReceiver = new SMSBroadCastReceiver(new SMSBroadCastReceiver.OnCodeListener() {
            @Override
            public void onCodeReceived(String verifyCode) {
                binding.verifyCodeInput.setText(verifyCode);
                binding.verifyCodeInput.requestFocus();
                binding.verifyCodeInput.setSelection(verifyCode.length());
            }
        });
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.provider.Telephony.SMS_RECEIVED");
        // Maximum priority puts this receiver ahead of lower-priority receivers for the SMS
        // broadcast.
        filter.setPriority(Integer.MAX_VALUE);
        // Registered on the host activity, so onDestroy must unregister it from that same
        // activity.
        getActivity().registerReceiver(smsReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set before unregistering, so any permission callback still pending will skip
        // registration.
        destroyed = true;
        if (smsReceiver != null) {
            getActivity().unregisterReceiver(smsReceiver);
        }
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
                boolean accountFilled = s.length() > 0;
                updateLoginButton();
                binding.setAccountFilled(accountFilled);
                // Example: presenter phone "p", bound phone "p" and account "x" give true; an
                // empty account, or a bound phone that differs, gives false.
                boolean sendCodeEnabled = accountFilled
                        && binding.getPhoneNumber().equals(((LoginFragmentPresenter) getPresenter()).getPhone());
                binding.setSendCodeEnabled(sendCodeEnabled);
            }
        });
        binding.accountInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The flag is true only while the field has focus and contains text.
                binding.setAccountFilled(hasFocus && binding.accountInput.getText().toString().length() > 0);
            }
        });
        binding.verifyCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButton();
                // The binding's passwordFilled flag is reused for the code field.
                binding.setPasswordFilled(s.length() > 0);
            }
        });
        binding.verifyCodeInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                binding.setPasswordFilled(hasFocus && binding.verifyCodeInput.getText().toString().length() > 0);
            }
        });
    }

    private boolean updateLoginButton() {
        // The combined condition: true only when both the account and the code are non-empty.
        boolean accountFilled = !TextUtils.isEmpty(binding.accountInput.getText().toString())
                && !TextUtils.isEmpty(binding.verifyCodeInput.getText().toString());
        binding.setLoginEnabled(accountFilled);
        return accountFilled;
    }

    @Override
    public EditText getAccountInput() {
        return binding.accountInput;
    }

    @Override
    public EditText getPasswordInput() {
        // The code field stands in for the password, so a presenter that reads the "password" gets
        // the code.
        return binding.verifyCodeInput;
    }

    @Override
    public void clearAccount() {
        binding.accountInput.setText("");
    }

    @Override
    public int getContentLayout() {
        return R.layout.acty_login_verify_code;
    }

    @Override
    public void clearPassword() {
        binding.verifyCodeInput.setText("");
    }

    @Override
    public void onPhoneNumberChanged(String phoneNumber) {
        // The account text is trimmed here, so an account of "  " gives false, while the watcher
        // counts its raw length of 2 as filled.
        boolean sendCodeEnabled = phoneNumber.equals(((LoginFragmentPresenter) getPresenter()).getPhone())
                && !TextUtils.isEmpty(binding.accountInput.getText().toString().trim());
        binding.setSendCodeEnabled(sendCodeEnabled);
        // Stored after the comparison, so later account edits compare against this new number.
        binding.setPhoneNumber(phoneNumber);
    }

    @Override
    public void hideKeyboard() {
        LoadingDialogUtil.hide();
        // The window token comes from the root view rather than from a single field.
        InputMethodManager imm = (InputMethodManager) binding.getRoot().getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
        }
    }

    @Override
    public void disableSendCode() {

    }

    @Override
    public void enableSendCode() {

    }
}
