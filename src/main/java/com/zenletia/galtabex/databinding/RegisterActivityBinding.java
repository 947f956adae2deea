/*
 * Turns the registration form's state flags into view state: which buttons are enabled, what the
 * code request button says, whether the password is masked, and whether the clear buttons show.
 * Each setter stores one value and calls invalidateAll. executeBindings then applies all of them
 * together, comparing with what the views already show before writing the code field and the
 * password masking. Nothing here reads the typed text back into the flags.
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

/** Binding of layout acty_register_layout, the registration form: phone, SMS code and password fields with their clear/show buttons, the code request and submit buttons, the protocol and forgotten-password links. */
public class RegisterActivityBinding extends ViewDataBinding {
    @NonNull
    public final EditText registerPhone;

    @NonNull
    public final ImageView registerDeleteImg;

    @NonNull
    public final EditText registerVerifyCode;

    @NonNull
    public final TextView registerVerifyCodeRequest;

    @NonNull
    public final EditText registerPassword;

    @NonNull
    public final ImageView registerPwdDeleteImg;

    @NonNull
    public final ImageView registerPwdShow;

    @NonNull
    public final TextView registerSubmit;

    @NonNull
    public final TextView registerAgreeProtocol;

    @NonNull
    public final TextView registerForgetPassword;

    protected boolean mVerifyCodeRequestEnabled;

    @Nullable
    protected String mVerifyCodeRequestText;

    protected boolean mPwdHidden;

    @Nullable
    protected String mVerifyCode;

    protected boolean mSubmitEnabled;

    protected boolean mPhoneDeleteVisible;

    protected boolean mPwdDeleteVisible;

    /**
     * Every view is looked up once; 0 local fields means nothing observable is tracked.
     */
    public RegisterActivityBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        registerPhone = root.findViewById(R.id.register_phone);
        registerDeleteImg = root.findViewById(R.id.register_delete_img);
        registerVerifyCode = root.findViewById(R.id.register_verify_code);
        registerVerifyCodeRequest = root.findViewById(R.id.register_verify_code_request);
        registerPassword = root.findViewById(R.id.register_password);
        registerPwdDeleteImg = root.findViewById(R.id.register_pwd_delete_img);
        registerPwdShow = root.findViewById(R.id.register_pwd_show);
        registerSubmit = root.findViewById(R.id.register_submit);
        registerAgreeProtocol = root.findViewById(R.id.register_agree_protocol);
        registerForgetPassword = root.findViewById(R.id.register_forget_password);
    }

    public void setVerifyCodeRequestEnabled(boolean verifyCodeRequestEnabled) {
        this.mVerifyCodeRequestEnabled = verifyCodeRequestEnabled;
        invalidateAll();
    }

    public void setVerifyCodeRequestText(@Nullable String verifyCodeRequestText) {
        this.mVerifyCodeRequestText = verifyCodeRequestText;
        invalidateAll();
    }

    public void setPwdHidden(boolean pwdHidden) {
        this.mPwdHidden = pwdHidden;
        invalidateAll();
    }

    /**
     * Reports the requested masking, which may still be waiting for executeBindings to apply it.
     */
    public boolean getPwdHidden() {
        return mPwdHidden;
    }

    public void setVerifyCode(@Nullable String verifyCode) {
        this.mVerifyCode = verifyCode;
        invalidateAll();
    }

    public void setSubmitEnabled(boolean submitEnabled) {
        this.mSubmitEnabled = submitEnabled;
        invalidateAll();
    }

    public void setPhoneDeleteVisible(boolean phoneDeleteVisible) {
        this.mPhoneDeleteVisible = phoneDeleteVisible;
        invalidateAll();
    }

    public void setPwdDeleteVisible(boolean pwdDeleteVisible) {
        this.mPwdDeleteVisible = pwdDeleteVisible;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        registerVerifyCodeRequest.setEnabled(mVerifyCodeRequestEnabled);
        // Null leaves the button's current text in place rather than clearing it, so whatever text
        // it already has stays until a value is set.
        if (mVerifyCodeRequestText != null) {
            registerVerifyCodeRequest.setText(mVerifyCodeRequestText);
        }
        // The code is written only when it differs, so a rebind does not move the cursor of the typed code.
        if (mVerifyCode != null && !mVerifyCode.equals(registerVerifyCode.getText().toString())) {
            registerVerifyCode.setText(mVerifyCode);
        }
        // The masking is swapped only when the wanted state and the current one differ. Example:
        // mPwdHidden false while the field uses PasswordTransformationMethod gives false != true,
        // so HideReturnsTransformationMethod is set and the password shows; a second bind then
        // finds them equal and leaves the field alone.
        if (mPwdHidden != (registerPassword.getTransformationMethod() instanceof PasswordTransformationMethod)) {
            registerPassword.setTransformationMethod(mPwdHidden ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
        }
        // Submit is enabled by its flag only; no field content is checked here.
        registerSubmit.setEnabled(mSubmitEnabled);
        // GONE, so a hidden clear button frees its space in layout.
        registerDeleteImg.setVisibility(mPhoneDeleteVisible ? View.VISIBLE : View.GONE);
        registerPwdDeleteImg.setVisibility(mPwdDeleteVisible ? View.VISIBLE : View.GONE);
    }
}
