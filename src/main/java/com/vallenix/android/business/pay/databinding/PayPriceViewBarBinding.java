/*
 * Binds the pay_price_view_bar layout, whose LinearLayout root also serves as barContent, plus the
 * payTotalMoney text beneath it. bind makes one lookup and throws an exception naming
 * pay_total_money if that view is absent.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.pay.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PayPriceViewBarBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout barContent;

    @NonNull
    public final TextView payTotalMoney;

    public PayPriceViewBarBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout barContent, @NonNull TextView payTotalMoney) {
        this.rootView = rootView;
        this.barContent = barContent;
        this.payTotalMoney = payTotalMoney;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayPriceViewBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayPriceViewBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params; addView attaches the root, so attachToParent set to
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.pay_price_view_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayPriceViewBarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // barContent is the root itself, taken by cast before any id is set. A root that is
            // not a LinearLayout fails here with ClassCastException before the lookup runs, so the
            // missing-id path is only ever reached after id has been assigned.
            LinearLayout barContent = (LinearLayout) rootView;

            id = R.id.pay_total_money;
            TextView payTotalMoney = ViewBindings.findChildViewById(rootView, id);
            if (payTotalMoney == null) {
                break missingId;
            }

            // barContent and rootView refer to the same object, so either field reaches the whole
            // bar.
            return new PayPriceViewBarBinding((LinearLayout) rootView, barContent, payTotalMoney);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
