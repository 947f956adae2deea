/*
 * Wraps the account_subject_item layout, whose root is a ShadowButton, and gives callers a typed
 * reference to that view. Both inflate overloads end in bind, which only casts the view it is
 * given; it looks up no child views. So the binding holds nothing but the root, and getRoot
 * returns that same object.
 */
package com.vallenix.android.module.account.databinding;

import android.view.View;

import com.vallenix.android.module.account.R;

public final class AccountSubjectItemBinding implements unnamed.RootViewProvider {
    @androidx.annotation.NonNull
    public final com.vallenix.android.ui.shadow.ShadowButton root;

    public AccountSubjectItemBinding(@androidx.annotation.NonNull com.vallenix.android.ui.shadow.ShadowButton rootView) {
        this.root = rootView;
    }

    @androidx.annotation.NonNull
    public static com.vallenix.android.module.account.databinding.AccountSubjectItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // A null rootView fails here with a NullPointerException whose message is "rootView". A
        // view of any other type fails on the cast with a ClassCastException, not with a
        // missing-view message.
        java.util.Objects.requireNonNull(rootView, "rootView");
        return new com.vallenix.android.module.account.databinding.AccountSubjectItemBinding((com.vallenix.android.ui.shadow.ShadowButton) rootView);
    }

    @androidx.annotation.NonNull
    public static com.vallenix.android.module.account.databinding.AccountSubjectItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return com.vallenix.android.module.account.databinding.AccountSubjectItemBinding.inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static com.vallenix.android.module.account.databinding.AccountSubjectItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent forced to false, so parent only supplies
        // layout params. Attaching is done separately below, so parent must be non-null whenever
        // attachToParent is true, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.account_subject_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return com.vallenix.android.module.account.databinding.AccountSubjectItemBinding.bind(root);
    }

    @Override
    @androidx.annotation.NonNull
    public com.vallenix.android.ui.shadow.ShadowButton getRoot() {
        return root;
    }
}
