/*
 * Holds typed references to the order_invitation_code_dialog layout: a ConstraintLayout root with
 * a title, a tip text, an EditText for input and two ShadowButtons for the negative and positive
 * actions. The inflate overloads hand the inflated root to bind, which looks up the five children
 * by id and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id. The layout field is the root itself, taken by
 * a cast rather than by a lookup.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class OrderInvitationCodeDialogBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ShadowButton dialogNegativeBtn;

    @NonNull
    public final ShadowButton dialogPositiveBtn;

    /**
     * Reading and checking the typed input is left to callers; nothing in this class touches the
     * text.
     */
    @NonNull
    public final EditText inputView;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView tipView;

    @NonNull
    public final TextView title;

    /**
     * layout and rootLayout are separate parameters, but bind supplies the same root view for
     * both.
     */
    public OrderInvitationCodeDialogBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ShadowButton dialogNegativeBtn,
            @NonNull ShadowButton dialogPositiveBtn,
            @NonNull EditText inputView,
            @NonNull ConstraintLayout layout,
            @NonNull TextView tipView,
            @NonNull TextView title) {
        this.rootLayout = rootLayout;
        this.dialogNegativeBtn = dialogNegativeBtn;
        this.dialogPositiveBtn = dialogPositiveBtn;
        this.inputView = inputView;
        this.layout = layout;
        this.tipView = tipView;
        this.title = title;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static OrderInvitationCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderInvitationCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; attaching happens in
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.order_invitation_code_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderInvitationCodeDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported below.
        int id;
        // Lookups run in the order negative button, positive button, input, tip, title; the first
        // null breaks out with id naming that view, so, for example, a missing tip_view leaves id
        // at R.id.tip_view, and title is not searched.
        missingId: {
            id = R.id.dialog_negative_btn;
            ShadowButton dialogNegativeBtn = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (dialogNegativeBtn == null) {
                break missingId;
            }

            id = R.id.dialog_positive_btn;
            ShadowButton dialogPositiveBtn = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (dialogPositiveBtn == null) {
                break missingId;
            }

            id = R.id.input_view;
            EditText inputView = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (inputView == null) {
                break missingId;
            }

            // The root cast sits between lookups, so a root of another type throws
            // ClassCastException only after the three lookups above have succeeded; if one of
            // those failed, the missing-view exception comes first.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.tip_view;
            TextView tipView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tipView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new OrderInvitationCodeDialogBinding((ConstraintLayout) rootView,
                    dialogNegativeBtn, dialogPositiveBtn, inputView, layout, tipView, title);
        }
        // getResourceName expands the recorded id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
