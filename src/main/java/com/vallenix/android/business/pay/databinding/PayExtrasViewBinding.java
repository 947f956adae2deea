/*
 * Gives typed access to seven views of the pay_extras_view layout, whose root must be a
 * LinearLayout. inflate builds the layout without attaching it, optionally adds it to a parent,
 * and hands the new root to bind. bind looks up each child by id in a fixed order and either
 * returns a binding holding all of them or throws, naming the first id it could not find. The
 * fields are final and set once, so a binding always refers to the views of the tree it was bound
 * to.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.module.pay.huabei.view.channel.PayChannelHorizontalView;
import com.vallenix.android.module.pay.huabei.view.coupon.CouponView;
import com.vallenix.android.module.pay.huabei.view.invite.InvitationCodeView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PayExtrasViewBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout discountPart;

    @NonNull
    public final FrameLayout payAddressStub;

    @NonNull
    public final PayChannelHorizontalView payChannel;

    @NonNull
    public final CouponView payCoupon;

    @NonNull
    public final InvitationCodeView payInvite;

    @NonNull
    public final FrameLayout payUserInfoStub;

    @NonNull
    public final LinearLayout userInfoPart;

    @NonNull
    public final LinearLayout root;

    public PayExtrasViewBinding(@NonNull LinearLayout root, @NonNull LinearLayout discountPart,
            @NonNull FrameLayout payAddressStub, @NonNull PayChannelHorizontalView payChannel,
            @NonNull CouponView payCoupon, @NonNull InvitationCodeView payInvite,
            @NonNull FrameLayout payUserInfoStub, @NonNull LinearLayout userInfoPart) {
        this.root = root;
        this.discountPart = discountPart;
        this.payAddressStub = payAddressStub;
        this.payChannel = payChannel;
        this.payCoupon = payCoupon;
        this.payInvite = payInvite;
        this.payUserInfoStub = payUserInfoStub;
        this.userInfoPart = userInfoPart;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PayExtrasViewBinding bind(@NonNull View rootView) {
        int id;
        // findChildViewById searches the children of rootView and their subtrees, not rootView
        // itself, and returns null when none carries the id. The result is cast to the declared
        // type, so a child of another class fails with ClassCastException rather than breaking
        // here.
        missingId: {
            id = R.id.discount_part;
            LinearLayout discountPart = ViewBindings.findChildViewById(rootView, id);
            if (discountPart == null) {
                break missingId;
            }

            id = R.id.pay_address_stub;
            FrameLayout payAddressStub = ViewBindings.findChildViewById(rootView, id);
            if (payAddressStub == null) {
                break missingId;
            }

            id = R.id.pay_channel;
            PayChannelHorizontalView payChannel = ViewBindings.findChildViewById(rootView, id);
            if (payChannel == null) {
                break missingId;
            }

            id = R.id.pay_coupon;
            CouponView payCoupon = ViewBindings.findChildViewById(rootView, id);
            if (payCoupon == null) {
                break missingId;
            }

            id = R.id.pay_invite;
            InvitationCodeView payInvite = ViewBindings.findChildViewById(rootView, id);
            if (payInvite == null) {
                break missingId;
            }

            id = R.id.pay_user_info_stub;
            FrameLayout payUserInfoStub = ViewBindings.findChildViewById(rootView, id);
            if (payUserInfoStub == null) {
                break missingId;
            }

            id = R.id.user_info_part;
            LinearLayout userInfoPart = ViewBindings.findChildViewById(rootView, id);
            if (userInfoPart == null) {
                break missingId;
            }

            // The root cast assumes the top element is a LinearLayout. Any other root type throws
            // ClassCastException here, after all seven lookups have succeeded.
            return new PayExtrasViewBinding((LinearLayout) rootView, discountPart, payAddressStub, payChannel, payCoupon, payInvite, payUserInfoStub, userInfoPart);
        }
        // Reached only by a break, with id holding the failed lookup. For example, if pay_coupon
        // is absent, discount_part, pay_address_stub and pay_channel were found first, and the
        // message names pay_coupon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PayExtrasViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayExtrasViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view, while a non-null parent still
        // supplies layout parameters. Attaching is done by hand below and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.pay_extras_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
