/*
 * ButterKnife binder for CouponViewHolder. The constructor resolves coupon_view and stores it in
 * the holder, and unbind releases both the target and that field.
 */
package com.vallenix.android.module.pay.couponlist;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.business.pay.R;
import butterknife.internal.Utils;


public class CouponViewHolder_ViewBinding implements Unbinder {
    public CouponViewHolder target;

    @UiThread
    public CouponViewHolder_ViewBinding(CouponViewHolder couponViewHolder, View view) {
        this.target = couponViewHolder;
        // Fails if coupon_view is missing from the item layout or is not a PayCouponView.
        couponViewHolder.couponView = Utils.findRequiredViewAsType(view, R.id.coupon_view, "field 'couponView'", PayCouponView.class);
    }

    public void unbind() {
        CouponViewHolder couponViewHolder = this.target;
        if (couponViewHolder == null) {
            // After the first unbind the target is null, so a repeat call ends here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        couponViewHolder.couponView = null;
    }
}
