/*
 * Binds the coupon info layout, whose root LinearLayout is also the coupon panel, together with
 * its type and detail text views. bind looks up only the two text views. The panel needs no lookup
 * because it is the root, so both fields end up holding the same object.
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

public final class PayCouponInfoViewBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout rootView;

    /**
     * Same object as rootView, set from the root in bind, so changing its visibility or padding
     * affects the whole bound view.
     */
    @NonNull
    public final LinearLayout couponPanel;

    @NonNull
    public final TextView payCouponDetail;

    @NonNull
    public final TextView payCouponType;

    public PayCouponInfoViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout couponPanel, @NonNull TextView payCouponDetail, @NonNull TextView payCouponType) {
        this.rootView = rootView;
        this.couponPanel = couponPanel;
        this.payCouponDetail = payCouponDetail;
        this.payCouponType = payCouponType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayCouponInfoViewBinding bind(@NonNull View rootView) {
        int id;
        // Only the detail and type views can cause the exception here; the panel cannot be
        // missing.
        missingId:
        {
            id = R.id.pay_coupon_detail;
            TextView payCouponDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (payCouponDetail == null) {
                break missingId;
            }

            id = R.id.pay_coupon_type;
            TextView payCouponType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (payCouponType == null) {
                break missingId;
            }

            // The root is cast twice, once per field. If the top element is not a LinearLayout,
            // the first cast throws ClassCastException.
            return new PayCouponInfoViewBinding((LinearLayout) rootView, (LinearLayout) rootView, payCouponDetail, payCouponType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PayCouponInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayCouponInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pay_coupon_info_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
