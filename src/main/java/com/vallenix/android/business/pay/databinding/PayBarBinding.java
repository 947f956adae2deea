/*
 * Binds the pay_bar layout: a ConstraintLayout root with a PayAgreementView, a plain divider View
 * and three TextViews. Calls flow from inflate to bind to the constructor. bind checks the five
 * children in order and throws a NullPointerException naming the first missing id, so a binding
 * returned by bind never holds a null field.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.module.pay.huabei.view.paybtn.PayAgreementView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PayBarBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final PayAgreementView defaultAgreement;

    /**
     * Typed as a plain View, so bind applies no cast and any view type under R.id.divider is
     * accepted.
     */
    @NonNull
    public final View divider;

    /**
     * Looked up under R.id.pay_bar_btn, not an id matching the field name.
     */
    @NonNull
    public final TextView payBarButton;

    @NonNull
    public final TextView payBarPrice;

    @NonNull
    public final TextView payBarTip;

    /**
     * Stores the arguments as given; bind is the caller that guarantees none is null.
     */
    public PayBarBinding(@NonNull ConstraintLayout rootView,
            @NonNull PayAgreementView defaultAgreement, @NonNull View divider,
            @NonNull TextView payBarButton, @NonNull TextView payBarPrice,
            @NonNull TextView payBarTip) {
        this.rootLayout = rootView;
        this.defaultAgreement = defaultAgreement;
        this.divider = divider;
        this.payBarButton = payBarButton;
        this.payBarPrice = payBarPrice;
        this.payBarTip = payBarTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PayBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach set to false, then calls addView only if attachToParent is true, which
     * requires a non-null parent. Binding happens after any attach.
     */
    @NonNull
    public static PayBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pay_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayBarBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // id is written before each lookup, so when a lookup returns null the break leaves id
        // naming that view. For example, a missing pay_bar_price reports pay_bar_price, and
        // pay_bar_tip is not searched for.
        missingId: {
            id = R.id.default_agreement;
            PayAgreementView defaultAgreement = (PayAgreementView) ViewBindings.findChildViewById(rootView, id);
            if (defaultAgreement == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.pay_bar_btn;
            TextView payBarButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (payBarButton == null) {
                break missingId;
            }

            id = R.id.pay_bar_price;
            TextView payBarPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (payBarPrice == null) {
                break missingId;
            }

            id = R.id.pay_bar_tip;
            TextView payBarTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (payBarTip == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new PayBarBinding((ConstraintLayout) rootView, defaultAgreement, divider,
                    payBarButton, payBarPrice, payBarTip);
        }
        // Builds the exception message from the resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
