/*
 * Binds the password login screen's views to its fields by id and type, and clears them again in
 * unbind. No click listeners are installed here, because the activity's initViews attaches them,
 * so unbind only has fields to null.
 */
package com.vallenix.android.module.account.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.account.R;
import com.vallenix.android.module.account.common.LoginInputCell;
import com.vallenix.android.module.account.common.SubmitButton;
import butterknife.internal.Utils;


public class PasswordLoginActivity_ViewBinding implements Unbinder {
    public PasswordLoginActivity target;

    @UiThread
    public PasswordLoginActivity_ViewBinding(PasswordLoginActivity target, View source) {
        this.target = target;

        target.backImg = Utils.findRequiredViewAsType(source, R.id.back, "field 'backImg'", ImageView.class);
        target.accountInput = Utils.findRequiredViewAsType(source, R.id.input_account, "field 'accountInput'", LoginInputCell.class);
        target.passwordInput = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'passwordInput'", LoginInputCell.class);
        target.passwordLoginBtn = Utils.findRequiredViewAsType(source, R.id.password_login, "field 'passwordLoginBtn'", SubmitButton.class);
        target.verifyLoginBtn = Utils.findRequiredViewAsType(source, R.id.verify_login, "field 'verifyLoginBtn'", TextView.class);
        target.retrievePassword = Utils.findRequiredView(source, R.id.retrieve_password, "field 'retrievePassword'");
        target.imageCaptchaInput = Utils.findRequiredViewAsType(source, R.id.input_image_captcha, "field 'imageCaptchaInput'", LoginInputCell.class);
        target.imageCaptchaView = Utils.findRequiredViewAsType(source, R.id.image_captcha, "field 'imageCaptchaView'", ImageView.class);
        target.updateImageCaptcha = Utils.findRequiredView(source, R.id.update_image_captcha, "field 'updateImageCaptcha'");
        // Must be a PrivacyAgreementView, because the activity's validateInput calls
        // isPrivacyAgreed on it before any other check.
        target.privacyAgreementView = Utils.findRequiredViewAsType(source, R.id.agreement_area, "field 'privacyAgreementView'", PrivacyAgreementView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PasswordLoginActivity target = this.target;
        // Clearing this.target before the fields makes a second unbind throw instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's bound fields are null, so its view code must not run once
        // unbind has been called.
        target.backImg = null;
        target.accountInput = null;
        target.passwordInput = null;
        target.passwordLoginBtn = null;
        target.verifyLoginBtn = null;
        target.retrievePassword = null;
        target.imageCaptchaInput = null;
        target.imageCaptchaView = null;
        target.updateImageCaptcha = null;
        target.privacyAgreementView = null;
    }
}
