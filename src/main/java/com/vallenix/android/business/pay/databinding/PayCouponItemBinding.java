/*
 * Wraps the coupon item layout, whose only bound view is a PayCouponView at the root, so rootView
 * and couponView are one object. bind does no id lookups: it rejects a null root and casts it.
 * inflate builds the layout and passes it to bind.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.module.pay.couponlist.PayCouponView;

import unnamed.RootViewProvider;

public final class PayCouponItemBinding implements RootViewProvider {

    @NonNull
    public final PayCouponView rootView;

    @NonNull
    public final PayCouponView couponView;

    public PayCouponItemBinding(@NonNull PayCouponView rootView, @NonNull PayCouponView couponView) {
        this.rootView = rootView;
        this.couponView = couponView;
    }

    @Override
    @NonNull
    public PayCouponView getRoot() {
        return rootView;
    }

    @NonNull
    public static PayCouponItemBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the casts below, since casting null succeeds.
        // That would yield a binding with null fields despite the annotations.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is any other view type.
        PayCouponView couponView = (PayCouponView) rootView;

        return new PayCouponItemBinding((PayCouponView) rootView, couponView);
    }

    @NonNull
    public static PayCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pay_coupon_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
