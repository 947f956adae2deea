/*
 * Binds the account_submit_view layout, a FrameLayout that holds a shadow ImageView and a submit
 * TextView. bind finds btn_shadow and then submit_btn, and a missing one ends in a
 * NullPointerException naming it. The binding exposes the root twice, as root and as
 * rootContainer. Both are the same FrameLayout, so layout changes made through either field affect
 * the same view.
 */
package com.vallenix.android.module.account.databinding;

import com.vallenix.android.module.account.R;
import androidx.viewbinding.ViewBindings;


public final class AccountSubmitViewBinding implements unnamed.RootViewProvider {
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout root;

    @androidx.annotation.NonNull
    public final android.widget.ImageView btnShadow;

    @androidx.annotation.NonNull
    public final android.widget.TextView submitBtn;

    /**
     * Always refers to the same object as root, because bind passes the cast rootView for both.
     */
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout rootContainer;

    public AccountSubmitViewBinding(@androidx.annotation.NonNull android.widget.FrameLayout rootView, @androidx.annotation.NonNull android.widget.ImageView btnShadow, @androidx.annotation.NonNull android.widget.TextView submitBtn, @androidx.annotation.NonNull android.widget.FrameLayout rootContainer) {
        this.root = rootView;
        this.btnShadow = btnShadow;
        this.submitBtn = submitBtn;
        this.rootContainer = rootContainer;
    }

    @androidx.annotation.NonNull
    public static com.vallenix.android.module.account.databinding.AccountSubmitViewBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // id tracks the lookup in progress. A break leaves it at the id of the first child that is
        // missing.
        int id;
        missingId: {
            // btn_shadow is checked before submit_btn, so when both are absent the error names
            // btn_shadow.
            id = R.id.btn_shadow;
            android.widget.ImageView btnShadow = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnShadow == null) {
                break missingId;
            }

            id = R.id.submit_btn;
            android.widget.TextView submitBtn = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (submitBtn == null) {
                break missingId;
            }

            // No lookup is done for rootContainer: it is the root itself, so it cannot be missing,
            // and it needs no null check.
            android.widget.FrameLayout rootContainer = (android.widget.FrameLayout) rootView;

            // The same rootView is cast twice, once for root and once through rootContainer, and
            // both fields end up holding one object. A root that is not a FrameLayout fails on the
            // cast.
            return new AccountSubmitViewBinding((android.widget.FrameLayout) rootView, btnShadow, submitBtn, rootContainer);
        }
        // getResourceName converts the stored id into its resource name, so the message says which
        // child view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static com.vallenix.android.module.account.databinding.AccountSubmitViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return com.vallenix.android.module.account.databinding.AccountSubmitViewBinding.inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static com.vallenix.android.module.account.databinding.AccountSubmitViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached so parent only provides layout params.
        // attachToParent then adds it, which needs a non-null parent.
        android.view.View root = inflater.inflate(R.layout.account_submit_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return com.vallenix.android.module.account.databinding.AccountSubmitViewBinding.bind(root);
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.FrameLayout getRoot() {
        return root;
    }
}
