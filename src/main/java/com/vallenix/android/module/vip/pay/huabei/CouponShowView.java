/*
 * PayCouponView subclass that displays one coupon. Its constructors pass straight to the parent.
 * showCoupon calls the parent's bind with fixed boolean flags and transformCoupon as the mapping
 * function.
 */
package com.vallenix.android.module.vip.pay.huabei;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.vallenix.android.business.pay.data.Coupon;
import com.vallenix.android.module.pay.couponlist.PayCouponView;

public class CouponShowView extends PayCouponView {
    public CouponShowView(Context context) {
        super(context);
    }

    public CouponShowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CouponShowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public static Coupon transformCoupon(Coupon coupon) {
        return null;
    }

    /**
     * 展示一张coupon
     * @param coupon 要展示的coupon
     */
    public void showCoupon(Coupon coupon) {
        // The three flags and the mapping function are fixed, so every coupon shown through this
        // view is bound with the same settings.
        super.bind(coupon, false, false, true, CouponShowView::transformCoupon);
    }
}
