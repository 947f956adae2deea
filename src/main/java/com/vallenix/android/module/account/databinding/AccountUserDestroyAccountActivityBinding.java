/*
 * Binds the account_user_destroy_account_activity layout, which has a ConstraintLayout root, a
 * TitleBar and a FrameLayout named web_view_container. bind resolves title_bar and then
 * web_view_container, and throws a NullPointerException naming the first one it cannot find.
 * inflate inflates the layout, optionally attaches it and calls bind. The binding only supplies
 * the container; it puts no content into it.
 */
package com.vallenix.android.module.account.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.account.R;
import androidx.viewbinding.ViewBindings;


public final class AccountUserDestroyAccountActivityBinding implements unnamed.RootViewProvider {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @androidx.annotation.NonNull
    public final TitleBar titleBar;

    /**
     * Only the FrameLayout is bound; nothing in this binding places content into it.
     */
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout webViewContainer;

    public AccountUserDestroyAccountActivityBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull TitleBar titleBar, @androidx.annotation.NonNull android.widget.FrameLayout webViewContainer) {
        this.root = rootView;
        this.titleBar = titleBar;
        this.webViewContainer = webViewContainer;
    }

    @androidx.annotation.NonNull
    public static com.vallenix.android.module.account.databinding.AccountUserDestroyAccountActivityBinding bind(@androidx.annotation.NonNull View rootView) {
        // id keeps the id being searched so that the message after the labeled block names the
        // failing view.
        int id;
        missingId: {
            // title_bar is checked before web_view_container, so it is the one reported when both
            // are missing.
            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.web_view_container;
            android.widget.FrameLayout webViewContainer = (android.widget.FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (webViewContainer == null) {
                break missingId;
            }

            // The root is cast only once both children are found, so a wrong root type never hides
            // a missing child.
            return new AccountUserDestroyAccountActivityBinding((ConstraintLayout) rootView, titleBar,
                    webViewContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static com.vallenix.android.module.account.databinding.AccountUserDestroyAccountActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return com.vallenix.android.module.account.databinding.AccountUserDestroyAccountActivityBinding.inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static com.vallenix.android.module.account.databinding.AccountUserDestroyAccountActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so that parent can supply layout params. Attaching then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.account_user_destroy_account_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return com.vallenix.android.module.account.databinding.AccountUserDestroyAccountActivityBinding.bind(root);
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }
}
