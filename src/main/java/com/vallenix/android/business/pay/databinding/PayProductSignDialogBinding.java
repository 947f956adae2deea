/*
 * Binds the pay_product_sign_dialog layout: a FrameLayout root, which also serves as container,
 * with an ImageView and a TextView inside it. The inflate overloads create the layout, attach it
 * when asked, and pass the root to bind. bind casts the root first, then requires both children,
 * throwing with the first missing id's resource name.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.pay.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PayProductSignDialogBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView paySuccClose;

    @NonNull
    public final TextView sign;

    public PayProductSignDialogBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
            @NonNull ImageView paySuccClose, @NonNull TextView sign) {
        this.rootView = rootView;
        this.container = container;
        this.paySuccClose = paySuccClose;
        this.sign = sign;
    }

    @NonNull
    public static PayProductSignDialogBinding bind(@NonNull View view) {
        // The root is cast before the lookups, so a root of another type fails with
        // ClassCastException before any child is checked.
        FrameLayout rootView = (FrameLayout) view;
        int id;
        // pay_succ_close is checked before sign; if both are absent, only pay_succ_close is
        // reported, because id is not advanced past the first failure.
        id = R.id.pay_succ_close;
        ImageView paySuccClose = (ImageView) ViewBindings.findChildViewById(view, id);
        if (paySuccClose != null) {
            id = R.id.sign;
            TextView sign = (TextView) ViewBindings.findChildViewById(view, id);
            if (sign != null) {
                // rootView fills both the rootView and container fields, so they refer to one
                // FrameLayout.
                return new PayProductSignDialogBinding(rootView, rootView, paySuccClose, sign);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PayProductSignDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayProductSignDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false makes inflate return the dialog's own root for bind. Attachment, when requested,
        // is done below and requires parent to be non-null.
        View view = inflater.inflate(R.layout.pay_product_sign_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
