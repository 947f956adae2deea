/*
 * Binds the account-verification screen's layout to typed fields: inflate builds the tree from
 * account_user_verify_account_activity and passes its root to bind, which finds the back button,
 * the password and verification-code input cells, the next button, three text views and the
 * countdown view for the code. Every field is final and assigned once, so a binding object exists
 * only when all eight child views were found. The first lookup that fails ends bind with a
 * NullPointerException that names the missing resource, which surfaces layout and id mismatches as
 * soon as the screen is built.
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

public final class AccountUserVerifyAccountActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LoginInputCell passwordInput;
    @NonNull
    public final LoginInputCell verifyCodeInput;
    @NonNull
    public final SubmitButton nextButton;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView userAccountText;
    @NonNull
    public final VeriCodeCountDownView verifyCodeButton;

    /**
     * Assigns the views unchecked; only bind verifies presence, so callers constructing this
     * directly are responsible for passing non-null views.
     */
    public AccountUserVerifyAccountActivityBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView backButton, @NonNull LoginInputCell passwordInput,
            @NonNull LoginInputCell verifyCodeInput, @NonNull SubmitButton nextButton, @NonNull TextView tipText,
            @NonNull TextView titleText, @NonNull TextView userAccountText,
            @NonNull VeriCodeCountDownView verifyCodeButton) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.passwordInput = passwordInput;
        this.verifyCodeInput = verifyCodeInput;
        this.nextButton = nextButton;
        this.tipText = tipText;
        this.titleText = titleText;
        this.userAccountText = userAccountText;
        this.verifyCodeButton = verifyCodeButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Hands back the root bind received, which is the view an activity would set as its
        // content.
        return rootLayout;
    }

    @NonNull
    public static AccountUserVerifyAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent is given, so nothing is attached and no parent layout params
        // apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountUserVerifyAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root even when a
        // parent is supplied; attachment, if requested, is done by hand below.
        View root = inflater.inflate(R.layout.account_user_verify_account_activity, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountUserVerifyAccountActivityBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the throw after it can name whichever id was being
        // looked up when the break happened.
        int id;
        missingId: {
            // Views are looked up one at a time in this order; the first absent id stops the
            // search, so later missing ids go unreported.
            id = R.id.back;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.input_password;
            LoginInputCell passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = R.id.input_verify_code;
            LoginInputCell verifyCodeInput = ViewBindings.findChildViewById(rootView, id);
            if (verifyCodeInput == null) {
                break missingId;
            }

            id = R.id.next_btn;
            SubmitButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.tip;
            TextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.user_account;
            TextView userAccountText = ViewBindings.findChildViewById(rootView, id);
            if (userAccountText == null) {
                break missingId;
            }

            id = R.id.verify_code_btn;
            VeriCodeCountDownView verifyCodeButton = ViewBindings.findChildViewById(rootView, id);
            if (verifyCodeButton == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout, otherwise this cast throws
            // ClassCastException.
            return new AccountUserVerifyAccountActivityBinding((ConstraintLayout) rootView, backButton,
                    passwordInput, verifyCodeInput, nextButton, tipText, titleText, userAccountText,
                    verifyCodeButton);
        }
        // getResourceName converts the failing id into its named resource form, e.g. a layout
        // lacking the countdown view yields a message naming verify_code_btn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
