/*
 * Gives typed, final references to the views of the account_login_password_activity layout: a
 * ConstraintLayout root and twelve children. Calls run inflate(inflater) to inflate(inflater,
 * parent, attach) to bind(root). The three-argument inflate builds the tree, optionally adds it to
 * a parent, and hands the root to bind. bind looks up every child by id in a fixed order and
 * either returns a binding holding all of them or throws at the first absent id, so a binding
 * returned by bind never holds a null field.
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
import com.vallenix.android.module.account.login.PrivacyAgreementView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class AccountLoginPasswordActivityBinding implements RootViewProvider {
    /**
     * The layout's top-level view. bind casts the view it was given to ConstraintLayout, so a
     * layout with another root type fails there with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PrivacyAgreementView agreementArea;

    @NonNull
    public final ImageView backImage;

    /**
     * Kept as a plain View, which is why bind stores this lookup without a cast.
     */
    @NonNull
    public final View divideLine;

    @NonNull
    public final ImageView imageCaptcha;

    @NonNull
    public final LoginInputCell inputAccount;

    @NonNull
    public final LoginInputCell inputImageCaptcha;

    @NonNull
    public final LoginInputCell inputPassword;

    /**
     * Typed as SubmitButton here, while the select and verification bindings bind the same
     * password_login id to a TextView, so the type follows each layout, not the id.
     */
    @NonNull
    public final SubmitButton passwordLogin;

    @NonNull
    public final TextView retrievePassword;

    @NonNull
    public final TextView titlePassword;

    @NonNull
    public final ImageView updateImageCaptcha;

    @NonNull
    public final TextView verifyLogin;

    /**
     * Takes the views in field order; bind passes them only after each has passed its null check.
     */
    public AccountLoginPasswordActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull PrivacyAgreementView agreementArea, @NonNull ImageView backImage,
            @NonNull View divideLine, @NonNull ImageView imageCaptcha,
            @NonNull LoginInputCell inputAccount, @NonNull LoginInputCell inputImageCaptcha,
            @NonNull LoginInputCell inputPassword, @NonNull SubmitButton passwordLogin,
            @NonNull TextView retrievePassword, @NonNull TextView titlePassword,
            @NonNull ImageView updateImageCaptcha, @NonNull TextView verifyLogin) {
        this.rootView = rootView;
        this.agreementArea = agreementArea;
        this.backImage = backImage;
        this.divideLine = divideLine;
        this.imageCaptcha = imageCaptcha;
        this.inputAccount = inputAccount;
        this.inputImageCaptcha = inputImageCaptcha;
        this.inputPassword = inputPassword;
        this.passwordLogin = passwordLogin;
        this.retrievePassword = retrievePassword;
        this.titlePassword = titlePassword;
        this.updateImageCaptcha = updateImageCaptcha;
        this.verifyLogin = verifyLogin;
    }

    /**
     * Returns the root held since construction, typed as ConstraintLayout so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attach, so the root gets no layout params from a parent.
     */
    @NonNull
    public static AccountLoginPasswordActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountLoginPasswordActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent, and bind can cast it. A given parent only supplies layout params; attaching
        // is done separately below.
        View root = inflater.inflate(R.layout.account_login_password_activity, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountLoginPasswordActivityBinding bind(@NonNull View rootView) {
        // id always holds the id most recently tried, so after a break it names the view that was
        // missing.
        int id;
        // Each null lookup breaks out of this labeled block, skipping the return and falling
        // through to the throw below.
        missingId: {
            id = R.id.agreement_area;
            // findChildViewById returns null when no child of rootView carries the id. If a child
            // with that id has another type, the cast throws ClassCastException instead.
            PrivacyAgreementView agreementArea = (PrivacyAgreementView) ViewBindings.findChildViewById(rootView, id);
            if (agreementArea == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.divide_line;
            View divideLine = ViewBindings.findChildViewById(rootView, id);
            if (divideLine == null) {
                break missingId;
            }

            id = R.id.image_captcha;
            ImageView imageCaptcha = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageCaptcha == null) {
                break missingId;
            }

            id = R.id.input_account;
            LoginInputCell inputAccount = (LoginInputCell) ViewBindings.findChildViewById(rootView, id);
            if (inputAccount == null) {
                break missingId;
            }

            id = R.id.input_image_captcha;
            LoginInputCell inputImageCaptcha = (LoginInputCell) ViewBindings.findChildViewById(rootView, id);
            if (inputImageCaptcha == null) {
                break missingId;
            }

            id = R.id.input_password;
            LoginInputCell inputPassword = (LoginInputCell) ViewBindings.findChildViewById(rootView, id);
            if (inputPassword == null) {
                break missingId;
            }

            id = R.id.password_login;
            SubmitButton passwordLogin = (SubmitButton) ViewBindings.findChildViewById(rootView, id);
            if (passwordLogin == null) {
                break missingId;
            }

            id = R.id.retrieve_password;
            TextView retrievePassword = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (retrievePassword == null) {
                break missingId;
            }

            id = R.id.title_password;
            TextView titlePassword = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titlePassword == null) {
                break missingId;
            }

            id = R.id.update_image_captcha;
            ImageView updateImageCaptcha = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (updateImageCaptcha == null) {
                break missingId;
            }

            id = R.id.verify_login;
            TextView verifyLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (verifyLogin == null) {
                break missingId;
            }

            return new AccountLoginPasswordActivityBinding((ConstraintLayout) rootView,
                    agreementArea, backImage, divideLine, imageCaptcha, inputAccount,
                    inputImageCaptcha, inputPassword, passwordLogin, retrievePassword,
                    titlePassword, updateImageCaptcha, verifyLogin);
        }
        // Example: if agreement_area and back are present but divide_line is absent, the block
        // exits with id = R.id.divide_line, and the message reads "Missing required view with ID:
        // <package>:id/divide_line". When several are absent, only the first in lookup order is
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
