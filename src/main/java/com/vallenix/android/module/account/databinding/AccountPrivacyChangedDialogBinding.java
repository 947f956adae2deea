/*
 * Binds the account_privacy_changed_dialog layout: a ConstraintLayout root and six children found
 * by id, including a ScrollView. inflate always inflates without attaching, optionally adds the
 * root to a parent, and calls bind. bind checks the six ids in order and either returns a complete
 * binding or throws NullPointerException naming the first absent id.
 */
package com.vallenix.android.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.account.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Uses the same four btn_privacy_* and text_privacy_* ids as AccountLoginUserPrivacyDialogBinding,
 * plus privacy_content and privacy_note. Here the root is a ConstraintLayout and the positive
 * button is a RoundCornerButton.
 */
public final class AccountPrivacyChangedDialogBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView negativeButton;

    @NonNull
    public final RoundCornerButton positiveButton;

    /**
     * Bound from R.id.privacy_content, and noteText from R.id.privacy_note; the field names do not
     * match the ids.
     */
    @NonNull
    public final ScrollView contentScroll;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView titleText;

    public AccountPrivacyChangedDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView negativeButton, @NonNull RoundCornerButton positiveButton,
            @NonNull ScrollView contentScroll, @NonNull TextView noteText,
            @NonNull TextView descText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.contentScroll = contentScroll;
        this.noteText = noteText;
        this.descText = descText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountPrivacyChangedDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountPrivacyChangedDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the returned view is the layout's root, which bind casts to
        // ConstraintLayout; a given parent only supplies layout params.
        View root = inflater.inflate(R.layout.account_privacy_changed_dialog, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountPrivacyChangedDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_privacy_negative;
            TextView negativeButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            id = R.id.btn_privacy_positive;
            // In this layout the positive button must be a RoundCornerButton, or the cast throws
            // ClassCastException.
            RoundCornerButton positiveButton = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            id = R.id.privacy_content;
            ScrollView contentScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (contentScroll == null) {
                break missingId;
            }

            id = R.id.privacy_note;
            TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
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

            return new AccountPrivacyChangedDialogBinding((ConstraintLayout) rootView, negativeButton,
                    positiveButton, contentScroll, noteText, descText, titleText);
        }
        // Example: with everything but privacy_note present, the lookups stop after
        // privacy_content, id is R.id.privacy_note, and the message ends with ":id/privacy_note".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
