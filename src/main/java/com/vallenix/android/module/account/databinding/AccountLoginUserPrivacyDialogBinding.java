/*
 * Binds the account_login_user_privacy_dialog layout, whose root is a FrameLayout, to four
 * children found by id: three TextViews and a ShadowButton. inflate inflates without attaching,
 * optionally adds the root to a parent, and calls bind. bind returns a full binding or throws
 * NullPointerException naming the first absent id.
 */
package com.vallenix.android.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.account.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Unlike the other bindings in this package, the root here is a FrameLayout, and getRoot returns
 * that type.
 */
public final class AccountLoginUserPrivacyDialogBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootView;

    /**
     * A plain TextView despite its name; only the positive button is a ShadowButton.
     */
    @NonNull
    public final TextView negativeButton;

    @NonNull
    public final ShadowButton positiveButton;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView titleText;

    public AccountLoginUserPrivacyDialogBinding(@NonNull FrameLayout rootView,
            @NonNull TextView negativeButton, @NonNull ShadowButton positiveButton,
            @NonNull TextView descText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.descText = descText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountLoginUserPrivacyDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountLoginUserPrivacyDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value, which bind casts to
        // FrameLayout. Attaching, if asked, happens by addView next and needs a non-null parent.
        View root = inflater.inflate(R.layout.account_login_user_privacy_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountLoginUserPrivacyDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The btn_privacy_* and text_privacy_* ids are also used by
            // AccountPrivacyChangedDialogBinding, where the positive button is a
            // RoundCornerButton, so each cast depends on which layout was inflated.
            id = R.id.btn_privacy_negative;
            TextView negativeButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            id = R.id.btn_privacy_positive;
            ShadowButton positiveButton = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            id = R.id.text_privacy_desc;
            TextView descText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.text_privacy_title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new AccountLoginUserPrivacyDialogBinding((FrameLayout) rootView, negativeButton,
                    positiveButton, descText, titleText);
        }
        // Example: if only text_privacy_title is absent, the first three lookups succeed, id ends
        // as R.id.text_privacy_title, and the message ends with ":id/text_privacy_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
