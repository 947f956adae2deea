/*
 * Drives the find-password form: the activity passes itself to setActivity to receive the button
 * clicks, then pushes form state through the typed setters. Each setter only stores a field and
 * calls invalidateAll. The views change only in executeBindings, which copies every stored field
 * onto the form in one pass, so these fields are the single source the form is redrawn from.
 * isPwdVisible reads the stored mask state back.
 */
package com.zenletia.galtabex.databinding;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.account.ui.FindPwdActivity;

/** Binding of layout acty_find_pwd_layout, the find-password form: phone, SMS code, password and repeated password with their clear/show buttons (their clicks go to the activity's handlers), the code request and submit buttons. */
public class ActyFindPwdLayoutBinding extends ViewDataBinding {
    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final ImageView phoneClear;

    @NonNull
    public final EditText verifyCodeInput;

    @NonNull
    public final TextView verifyCodeButton;

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final ImageView passwordClear;

    @NonNull
    public final ImageView passwordShow;

    @NonNull
    public final EditText repeatPasswordInput;

    @NonNull
    public final ImageView repeatPasswordClear;

    @NonNull
    public final TextView submitButton;

    /**
     * Stored here but never read by executeBindings; setActivity wires the clicks itself.
     */
    @Nullable
    protected FindPwdActivity mActivity;

    /**
     * Starts false, so after the first rebind the code request button stays disabled until
     * setVerifyCodeEnabled(true) is called.
     */
    protected boolean mVerifyCodeEnabled;

    @Nullable
    protected String mVerifyCodeText;

    @Nullable
    protected String mVerifyCode;

    protected boolean mPwdVisible;

    protected boolean mPhoneClearVisible;

    protected boolean mPwdClearVisible;

    protected boolean mRepeatPwdClearVisible;

    /**
     * Starts false as well, which keeps submit disabled until the screen enables it.
     */
    protected boolean mSubmitEnabled;

    /**
     * All ten views are found once by id under the root; executeBindings later reads the code
     * input's current text and the password field's current transformation from them.
     */
    public ActyFindPwdLayoutBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        phoneInput = root.findViewById(R.id.find_pwd_phone_input);
        phoneClear = root.findViewById(R.id.find_pwd_phone_clear);
        verifyCodeInput = root.findViewById(R.id.find_pwd_verify_code_input);
        verifyCodeButton = root.findViewById(R.id.find_pwd_verify_code_button);
        passwordInput = root.findViewById(R.id.find_pwd_password_input);
        passwordClear = root.findViewById(R.id.find_pwd_password_clear);
        passwordShow = root.findViewById(R.id.find_pwd_password_show);
        repeatPasswordInput = root.findViewById(R.id.find_pwd_repeat_password_input);
        repeatPasswordClear = root.findViewById(R.id.find_pwd_repeat_password_clear);
        submitButton = root.findViewById(R.id.find_pwd_submit_button);
    }

    /** The activity whose handlers take the clicks of the buttons. */
    public void setActivity(@Nullable final FindPwdActivity activity) {
        this.mActivity = activity;
        // With a null activity no listener is set, so listeners from an earlier call stay in
        // place; invalidateAll still runs either way.
        if (activity != null) {
            phoneClear.setOnClickListener(activity::deleteTelClick);
            verifyCodeButton.setOnClickListener(activity::requestVerifyCode);
            passwordClear.setOnClickListener(activity::deletePwdClick);
            passwordShow.setOnClickListener(activity::showPwdClick);
            repeatPasswordClear.setOnClickListener(activity::deleteRepeatPwdClick);
            submitButton.setOnClickListener(activity::submit);
        }
        invalidateAll();
    }

    public void setVerifyCodeEnabled(boolean verifyCodeEnabled) {
        this.mVerifyCodeEnabled = verifyCodeEnabled;
        invalidateAll();
    }

    public void setVerifyCodeText(@Nullable String verifyCodeText) {
        this.mVerifyCodeText = verifyCodeText;
        invalidateAll();
    }

    public void setVerifyCode(@Nullable String verifyCode) {
        this.mVerifyCode = verifyCode;
        invalidateAll();
    }

    public void setPwdVisible(boolean pwdVisible) {
        this.mPwdVisible = pwdVisible;
        invalidateAll();
    }

    /**
     * Returns the stored value, which the password field matches only after the next rebind has
     * run.
     */
    public boolean isPwdVisible() {
        return mPwdVisible;
    }

    public void setPhoneClearVisible(boolean phoneClearVisible) {
        this.mPhoneClearVisible = phoneClearVisible;
        invalidateAll();
    }

    public void setPwdClearVisible(boolean pwdClearVisible) {
        this.mPwdClearVisible = pwdClearVisible;
        invalidateAll();
    }

    public void setRepeatPwdClearVisible(boolean repeatPwdClearVisible) {
        this.mRepeatPwdClearVisible = repeatPwdClearVisible;
        invalidateAll();
    }

    public void setSubmitEnabled(boolean submitEnabled) {
        this.mSubmitEnabled = submitEnabled;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Refuses every id; all form state goes through the setters above.
        return false;
    }

    @Override
    protected void executeBindings() {
        verifyCodeButton.setEnabled(mVerifyCodeEnabled);
        // A null text leaves the button's current label as it is, for example the label from the
        // layout.
        if (mVerifyCodeText != null) {
            verifyCodeButton.setText(mVerifyCodeText);
        }
        // The code is written only when it differs, so a rebind does not move the cursor of the typed code.
        if (mVerifyCode != null && !mVerifyCode.equals(verifyCodeInput.getText().toString())) {
            verifyCodeInput.setText(mVerifyCode);
        }
        // Changes the mask only when it disagrees with mPwdVisible. If the password should be
        // visible and a PasswordTransformationMethod is set, the check is true == true and the
        // text is shown. If it should be hidden and another method is set, the check is false ==
        // false and the text is masked. The other two cases change nothing. Only the first
        // password field is affected.
        if (mPwdVisible == (passwordInput.getTransformationMethod() instanceof PasswordTransformationMethod)) {
            passwordInput.setTransformationMethod(mPwdVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        }
        // Hidden clear buttons use GONE, so they take no space beside their inputs.
        phoneClear.setVisibility(mPhoneClearVisible ? View.VISIBLE : View.GONE);
        passwordClear.setVisibility(mPwdClearVisible ? View.VISIBLE : View.GONE);
        repeatPasswordClear.setVisibility(mRepeatPwdClearVisible ? View.VISIBLE : View.GONE);
        submitButton.setEnabled(mSubmitEnabled);
    }
}
