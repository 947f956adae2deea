/*
 * Gives typed access to the views of the vip_continue_coupon_pay_dialog layout: a buy text, a
 * close image, a CouponShowView and a title, under a FrameLayout root. Calls flow from inflate to
 * bind to the constructor. bind checks each required child in a fixed order and stops at the first
 * one missing, then throws a NullPointerException built from that ID's resource name. The instance
 * keeps only the final view references.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.pay.huabei.CouponShowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipContinueCouponPayDialogBinding implements RootViewProvider {

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * TextView found under R.id.buy_view.
     */
    @NonNull
    public final TextView buyView;

    /**
     * ImageView found under R.id.close.
     */
    @NonNull
    public final ImageView closeImage;

    /**
     * Found under R.id.coupon_show_view. The view in the XML must be a CouponShowView or a
     * subclass, or the cast in bind fails.
     */
    @NonNull
    public final CouponShowView couponShowView;

    @NonNull
    public final TextView titleText;

    /**
     * No validation happens here; bind is the path that guarantees every argument is non-null.
     */
    public VipContinueCouponPayDialogBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull TextView buyView,
            @NonNull ImageView closeImage,
            @NonNull CouponShowView couponShowView,
            @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.buyView = buyView;
        this.closeImage = closeImage;
        this.couponShowView = couponShowView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VipContinueCouponPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipContinueCouponPayDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument is false even when attaching, so the root returned is the layout root
        // rather than parent.
        View root = inflater.inflate(R.layout.vip_continue_coupon_pay_dialog, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipContinueCouponPayDialogBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // Lookup order is buy_view, close, coupon_show_view, title. id always holds the ID of the
        // step being checked, so a break reports that step.
        missingId: {
            id = R.id.buy_view;
            TextView buyView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (buyView == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.coupon_show_view;
            CouponShowView couponShowView = (CouponShowView) ViewBindings.findChildViewById(rootView, id);
            if (couponShowView == null) {
                break missingId;
            }

            // The field is titleText, but the ID is R.id.title.
            id = R.id.title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast to FrameLayout; a different root class throws ClassCastException
            // after all four children were found.
            return new VipContinueCouponPayDialogBinding((FrameLayout) rootView, buyView, closeImage,
                    couponShowView, titleText);
        }
        // getResourceName turns the numeric ID into a readable "package:id/entry" name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
