/*
 * Binds the pay_price_view layout to typed fields: a ConstraintLayout root and four TextViews
 * inside it. Either inflate overload builds the layout and passes its root to bind. bind looks up
 * each child by id and creates the binding only when all four are found; otherwise it throws,
 * naming the first missing id. getRoot returns the root given to the constructor, so callers can
 * add that view themselves when inflate did not attach it.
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

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PayPriceViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView payBtn;

    @NonNull
    public final TextView payTotalLabel;

    @NonNull
    public final TextView payTotalMoney;

    @NonNull
    public final TextView payTotalRmb;

    public PayPriceViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView payBtn,
            @NonNull TextView payTotalLabel, @NonNull TextView payTotalMoney, @NonNull TextView payTotalRmb) {
        this.rootView = rootView;
        this.payBtn = payBtn;
        this.payTotalLabel = payTotalLabel;
        this.payTotalMoney = payTotalMoney;
        this.payTotalRmb = payTotalRmb;
    }

    @NonNull
    public static PayPriceViewBinding bind(@NonNull View view) {
        // id is set again before each lookup. When a lookup returns null and control leaves the
        // nested ifs, id still holds the id that failed. The checks run in the order pay_btn,
        // pay_total_label, pay_total_money, pay_total_rmb, so only the first absent view is
        // reported.
        int id;
        id = R.id.pay_btn;
        TextView payBtn = (TextView) ViewBindings.findChildViewById(view, id);
        if (payBtn != null) {
            id = R.id.pay_total_label;
            TextView payTotalLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (payTotalLabel != null) {
                id = R.id.pay_total_money;
                TextView payTotalMoney = (TextView) ViewBindings.findChildViewById(view, id);
                if (payTotalMoney != null) {
                    id = R.id.pay_total_rmb;
                    TextView payTotalRmb = (TextView) ViewBindings.findChildViewById(view, id);
                    if (payTotalRmb != null) {
                        // The root is cast only after every child is found. A root that is not a
                        // ConstraintLayout therefore throws ClassCastException, not the
                        // missing-view error.
                        return new PayPriceViewBinding((ConstraintLayout) view, payBtn, payTotalLabel,
                                payTotalMoney, payTotalRmb);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PayPriceViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayPriceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes the inflater return the inflated root rather than parent; parent
        // only supplies layout parameters. That root is attached below, and bind always receives
        // it. When attachToParent is true, parent must be non-null.
        View view = inflater.inflate(R.layout.pay_price_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
