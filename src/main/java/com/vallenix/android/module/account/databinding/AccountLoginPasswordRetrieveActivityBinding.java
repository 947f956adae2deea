/*
 * Binds the account_login_password_retrieve_activity layout to nine typed, final references: a
 * ConstraintLayout root and eight children found by id. inflate always inflates without attaching,
 * optionally adds the root to the given parent, then calls bind. bind checks the eight ids in
 * order and returns a complete binding or throws NullPointerException naming the first one not
 * found.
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

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are public, final and assigned only by the constructor, so a binding never changes which
 * views it refers to.
 */
public final class AccountLoginPasswordRetrieveActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView backImage;

    /**
     * Field names differ from the ids bind uses: this one comes from R.id.commit and
     * verifyCodeButton from R.id.verify_code_btn.
     */
    @NonNull
    public final SubmitButton commitButton;

    @NonNull
    public final LoginInputCell inputMobile;

    @NonNull
    public final LoginInputCell inputPasswordNew;

    @NonNull
    public final LoginInputCell inputVerifyCode;

    @NonNull
    public final TextView passwordRulesTip;

    @NonNull
    public final TextView titleVerify;

    @NonNull
    public final VeriCodeCountDownView verifyCodeButton;

    /**
     * Parameter order matches field order; bind supplies every argument after its null check.
     */
    public AccountLoginPasswordRetrieveActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backImage, @NonNull SubmitButton commitButton,
            @NonNull LoginInputCell inputMobile, @NonNull LoginInputCell inputPasswordNew,
            @NonNull LoginInputCell inputVerifyCode, @NonNull TextView passwordRulesTip,
            @NonNull TextView titleVerify, @NonNull VeriCodeCountDownView verifyCodeButton) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.commitButton = commitButton;
        this.inputMobile = inputMobile;
        this.inputPasswordNew = inputPasswordNew;
        this.inputVerifyCode = inputVerifyCode;
        this.passwordRulesTip = passwordRulesTip;
        this.titleVerify = titleVerify;
        this.verifyCodeButton = verifyCodeButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountLoginPasswordRetrieveActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes null and false, so no parent is involved at any step.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountLoginPasswordRetrieveActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout's own root instead of
        // the parent, which bind needs to cast to ConstraintLayout.
        View root = inflater.inflate(R.layout.account_login_password_retrieve_activity, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, because addView is called on it
            // unchecked.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountLoginPasswordRetrieveActivityBinding bind(@NonNull View rootView) {
        // Left unassigned here; the first statement in the block sets it, so every path that
        // reaches the throw has a value.
        int id;
        missingId: {
            // Lookups run in this fixed order; when several views are absent, only the first in
            // this order is reported.
            id = R.id.back;
            ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.commit;
            SubmitButton commitButton = (SubmitButton) ViewBindings.findChildViewById(rootView, id);
            if (commitButton == null) {
                break missingId;
            }

            id = R.id.input_mobile;
            LoginInputCell inputMobile = (LoginInputCell) ViewBindings.findChildViewById(rootView, id);
            if (inputMobile == null) {
                break missingId;
            }

            id = R.id.input_password_new;
            LoginInputCell inputPasswordNew = (LoginInputCell) ViewBindings.findChildViewById(rootView, id);
            if (inputPasswordNew == null) {
                break missingId;
            }

            id = R.id.input_verify_code;
            LoginInputCell inputVerifyCode = (LoginInputCell) ViewBindings.findChildViewById(rootView, id);
            if (inputVerifyCode == null) {
                break missingId;
            }

            id = R.id.password_rules_tip;
            TextView passwordRulesTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (passwordRulesTip == null) {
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

            // Reached only when all eight lookups succeed. rootView is cast to ConstraintLayout
            // here, so a different root type fails with ClassCastException even when all children
            // are present.
            return new AccountLoginPasswordRetrieveActivityBinding((ConstraintLayout) rootView, backImage,
                    commitButton, inputMobile, inputPasswordNew, inputVerifyCode, passwordRulesTip,
                    titleVerify, verifyCodeButton);
        }
        // getResourceName turns the numeric id into its full name, so R.id.input_verify_code
        // becomes "<package>:id/input_verify_code" and the message names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
