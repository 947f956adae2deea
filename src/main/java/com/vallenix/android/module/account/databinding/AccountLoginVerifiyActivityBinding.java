/*
 * Binds the account_login_verifiy_activity layout: a ConstraintLayout root and eight children
 * found by id, all held in public final fields. inflate always inflates without attaching, may add
 * the root to a parent, and passes it to bind. bind checks the eight ids in a fixed order and
 * returns a binding only when every one is found; otherwise it throws NullPointerException with
 * the first missing id's name.
 */
package com.vallenix.android.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.account.R;
import com.vallenix.android.module.account.common.LoginInputCell;
import com.vallenix.android.module.account.common.SubmitButton;
import com.vallenix.android.module.account.common.VeriCodeCountDownView;
import com.vallenix.android.module.account.login.PrivacyAgreementView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * getRoot, the only instance method, returns rootView as a ConstraintLayout.
 */
public final class AccountLoginVerifiyActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PrivacyAgreementView agreementArea;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final LoginInputCell inputMobile;

    @NonNull
    public final LoginInputCell inputVerifyCode;

    /**
     * Here password_login is a TextView and verify_login the SubmitButton, the reverse of
     * AccountLoginPasswordActivityBinding, so code shared between the two cannot assume either
     * field's type.
     */
    @NonNull
    public final TextView passwordLogin;

    @NonNull
    public final TextView titleVerify;

    /**
     * Same verify_code_btn id and VeriCodeCountDownView type as in the retrieve binding.
     */
    @NonNull
    public final VeriCodeCountDownView verifyCodeButton;

    @NonNull
    public final SubmitButton verifyLogin;

    /**
     * Arguments follow field order; bind passes them only after each has passed its null check.
     */
    public AccountLoginVerifiyActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull PrivacyAgreementView agreementArea, @NonNull ImageView backImage,
            @NonNull LoginInputCell inputMobile, @NonNull LoginInputCell inputVerifyCode,
            @NonNull TextView passwordLogin, @NonNull TextView titleVerify,
            @NonNull VeriCodeCountDownView verifyCodeButton, @NonNull SubmitButton verifyLogin) {
        this.rootView = rootView;
        this.agreementArea = agreementArea;
        this.backImage = backImage;
        this.inputMobile = inputMobile;
        this.inputVerifyCode = inputVerifyCode;
        this.passwordLogin = passwordLogin;
        this.titleVerify = titleVerify;
        this.verifyCodeButton = verifyCodeButton;
        this.verifyLogin = verifyLogin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountLoginVerifiyActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountLoginVerifiyActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's root, not the parent, which bind
        // requires.
        View root = inflater.inflate(R.layout.account_login_verifiy_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountLoginVerifiyActivityBinding bind(@NonNull View rootView) {
        // id keeps the last id attempted, so after a break it identifies the missing view.
        int id;
        missingId: {
            id = R.id.agreement_area;
            // A null result breaks out of the labeled block. A child with this id but another type
            // throws ClassCastException at the cast instead.
            PrivacyAgreementView agreementArea = (PrivacyAgreementView) ViewBindings.findChildViewById(rootView, id);
            if (agreementArea == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.input_mobile;
            LoginInputCell inputMobile = (LoginInputCell) ViewBindings.findChildViewById(rootView, id);
            if (inputMobile == null) {
                break missingId;
            }

            id = R.id.input_verify_code;
            LoginInputCell inputVerifyCode = (LoginInputCell) ViewBindings.findChildViewById(rootView, id);
            if (inputVerifyCode == null) {
                break missingId;
            }

            id = R.id.password_login;
            TextView passwordLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (passwordLogin == null) {
                break missingId;
            }

            id = R.id.title_verify;
            TextView titleVerify = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleVerify == null) {
                break missingId;
            }

            id = R.id.verify_code_btn;
            VeriCodeCountDownView verifyCodeButton = (VeriCodeCountDownView) ViewBindings.findChildViewById(rootView, id);
            if (verifyCodeButton == null) {
                break missingId;
            }

            id = R.id.verify_login;
            SubmitButton verifyLogin = (SubmitButton) ViewBindings.findChildViewById(rootView, id);
            if (verifyLogin == null) {
                break missingId;
            }

            // The root cast happens only here, after all children are found, so a wrong root type
            // shows up as ClassCastException rather than as a missing view.
            return new AccountLoginVerifiyActivityBinding((ConstraintLayout) rootView, agreementArea,
                    backImage, inputMobile, inputVerifyCode, passwordLogin, titleVerify,
                    verifyCodeButton, verifyLogin);
        }
        // Example: if agreement_area, back and input_mobile exist but input_verify_code does not,
        // id ends as R.id.input_verify_code and the message ends with ":id/input_verify_code".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
