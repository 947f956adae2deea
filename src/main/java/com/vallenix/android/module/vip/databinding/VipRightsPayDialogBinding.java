/*
 * Binds the vip_rights_pay_dialog layout: a FrameLayout root holding a CouponView, a
 * PayChannelVerticalView, a PayBar and two plain divider views, with the coupon and payment
 * widgets coming from the pay module. The inflate methods funnel into bind. bind resolves the five
 * children in order and throws a NullPointerException naming the first missing id before any
 * binding exists. The resulting fields are final, so a binding always refers to the views found
 * from one rootView.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.pay.huabei.view.channel.PayChannelVerticalView;
import com.vallenix.android.module.pay.huabei.view.coupon.CouponView;
import com.vallenix.android.module.pay.huabei.view.paybtn.PayBar;
import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipRightsPayDialogBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final CouponView coupon;

    /**
     * Typed as plain View, so any widget class under coupon_divider satisfies the lookup; only its
     * presence is checked.
     */
    @NonNull
    public final View couponDivider;

    @NonNull
    public final PayBar payBar;

    @NonNull
    public final PayChannelVerticalView payChannel;

    @NonNull
    public final View payChannelDivider;

    public VipRightsPayDialogBinding(@NonNull FrameLayout root, @NonNull CouponView coupon,
            @NonNull View couponDivider, @NonNull PayBar payBar,
            @NonNull PayChannelVerticalView payChannel, @NonNull View payChannelDivider) {
        this.root = root;
        this.coupon = coupon;
        this.couponDivider = couponDivider;
        this.payBar = payBar;
        this.payChannel = payChannel;
        this.payChannelDivider = payChannelDivider;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipRightsPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always passes false to the inflater and attaches afterwards if asked, so the returned root
     * is the inflated view itself rather than parent. parent must be non-null when attachToParent
     * is true.
     */
    @NonNull
    public static VipRightsPayDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vip_rights_pay_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The three custom widgets are cast to their exact classes, so a layout holding a different
     * view under coupon, pay_bar or pay_channel fails with ClassCastException. The two dividers
     * need no cast.
     */
    @NonNull
    public static VipRightsPayDialogBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.coupon;
            CouponView coupon = (CouponView) ViewBindings.findChildViewById(rootView, id);
            if (coupon == null) {
                break missingId;
            }

            id = R.id.coupon_divider;
            View couponDivider = ViewBindings.findChildViewById(rootView, id);
            if (couponDivider == null) {
                break missingId;
            }

            id = R.id.pay_bar;
            PayBar payBar = (PayBar) ViewBindings.findChildViewById(rootView, id);
            if (payBar == null) {
                break missingId;
            }

            id = R.id.pay_channel;
            PayChannelVerticalView payChannel = (PayChannelVerticalView) ViewBindings.findChildViewById(rootView, id);
            if (payChannel == null) {
                break missingId;
            }

            id = R.id.pay_channel_divider;
            View payChannelDivider = ViewBindings.findChildViewById(rootView, id);
            if (payChannelDivider == null) {
                break missingId;
            }

            return new VipRightsPayDialogBinding((FrameLayout) rootView, coupon, couponDivider,
                    payBar, payChannel, payChannelDivider);
        }
        // If pay_bar is the first absent child, coupon and coupon_divider were found, id still
        // holds pay_bar's value, and the message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
