/*
 * Binds the password-reset screen's layout to typed fields: inflate builds the view tree from
 * account_user_password_reset_activity and hands its root to bind, which finds the back button,
 * the submit button, three password input cells, two tip views and the title. All nine references
 * are final and set once in the constructor, so a binding either holds every view or is never
 * created. bind stops at the first view it cannot find and throws with that view's resource name,
 * so a layout that drops or renames an id fails when the screen is set up rather than later on a
 * null field.
 */
package com.vallenix.android.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.account.R;
import com.vallenix.android.module.account.common.LoginInputCell;
import com.vallenix.android.module.account.common.SubmitButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class AccountUserPasswordResetActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final SubmitButton commitButton;
    @NonNull
    public final LoginInputCell passwordNewInput;
    @NonNull
    public final LoginInputCell passwordNewConfirmInput;
    @NonNull
    public final LoginInputCell passwordOldInput;
    @NonNull
    public final TextView passwordRulesTip;
    @NonNull
    public final LinearLayout simplePasswordTip;
    @NonNull
    public final TextView titleVerify;

    /**
     * Stores the views as given without checking them; bind is the path that ensures each one
     * exists, so a direct caller must supply non-null views itself.
     */
    public AccountUserPasswordResetActivityBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView backButton, @NonNull SubmitButton commitButton,
            @NonNull LoginInputCell passwordNewInput, @NonNull LoginInputCell passwordNewConfirmInput,
            @NonNull LoginInputCell passwordOldInput, @NonNull TextView passwordRulesTip,
            @NonNull LinearLayout simplePasswordTip, @NonNull TextView titleVerify) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.commitButton = commitButton;
        this.passwordNewInput = passwordNewInput;
        this.passwordNewConfirmInput = passwordNewConfirmInput;
        this.passwordOldInput = passwordOldInput;
        this.passwordRulesTip = passwordRulesTip;
        this.simplePasswordTip = simplePasswordTip;
        this.titleVerify = titleVerify;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view bind received, already cast to ConstraintLayout there, to satisfy
        // RootViewProvider.
        return rootLayout;
    }

    @NonNull
    public static AccountUserPasswordResetActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountUserPasswordResetActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, so a given parent still supplies
        // layout params while the add happens explicitly below, and bind receives the layout's own
        // root rather than the parent.
        View root = inflater.inflate(R.layout.account_user_password_reset_activity, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountUserPasswordResetActivityBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed.
        int id;
        missingId: {
            // Lookups run in this fixed order, so when several ids are missing only the first one
            // in this order is reported.
            id = R.id.back;
            // findChildViewById searches the views below rootView; null means no view with this id
            // exists there.
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.commit;
            SubmitButton commitButton = ViewBindings.findChildViewById(rootView, id);
            if (commitButton == null) {
                break missingId;
            }

            id = R.id.input_password_new;
            LoginInputCell passwordNewInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordNewInput == null) {
                break missingId;
            }

            id = R.id.input_password_new_confirm;
            LoginInputCell passwordNewConfirmInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordNewConfirmInput == null) {
                break missingId;
            }

            id = R.id.input_password_old;
            LoginInputCell passwordOldInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordOldInput == null) {
                break missingId;
            }

            id = R.id.password_rules_tip;
            TextView passwordRulesTip = ViewBindings.findChildViewById(rootView, id);
            if (passwordRulesTip == null) {
                break missingId;
            }

            id = R.id.simple_password_tip;
            LinearLayout simplePasswordTip = ViewBindings.findChildViewById(rootView, id);
            if (simplePasswordTip == null) {
                break missingId;
            }

            id = R.id.title_verify;
            TextView titleVerify = ViewBindings.findChildViewById(rootView, id);
            if (titleVerify == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here instead of the missing-view error.
            return new AccountUserPasswordResetActivityBinding((ConstraintLayout) rootView, backButton,
                    commitButton, passwordNewInput, passwordNewConfirmInput, passwordOldInput, passwordRulesTip,
                    simplePasswordTip, titleVerify);
        }
        // Reached only through a break; getResourceName turns the failing numeric id into its
        // readable package:type/name form for the message, so a missing submit button is reported
        // under the entry named commit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
