/*
 * Gives typed access to the views of the lecture_pay_activity layout, which has a ConstraintLayout
 * root. Its descendants are a TitleBar, a ScrollView, two FrameLayout stubs and instances of
 * CouponView, InvitationCodeView, PayChannelVerticalView and PayBar from the pay module. An
 * inflate overload builds the tree, then bind resolves the eight children by ID in order and fails
 * on the first one missing. Each lookup result is cast to its declared class, so the layout must
 * use exactly those view types under those IDs.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ke.R;
import com.vallenix.android.module.pay.huabei.view.channel.PayChannelVerticalView;
import com.vallenix.android.module.pay.huabei.view.coupon.CouponView;
import com.vallenix.android.module.pay.huabei.view.invite.InvitationCodeView;
import com.vallenix.android.module.pay.huabei.view.paybtn.PayBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class LecturePayActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The field names differ from their IDs here: coupon and invite are found under
     * R.id.lecture_pay_coupon and R.id.lecture_pay_invite. Renaming an ID in the layout means
     * changing the lookup in bind, not the field.
     */
    @NonNull
    public final CouponView coupon;

    @NonNull
    public final InvitationCodeView invite;

    /**
     * A plain FrameLayout. bind only checks that it exists and does not fill it.
     */
    @NonNull
    public final FrameLayout payAddressStub;

    @NonNull
    public final PayBar payBar;

    @NonNull
    public final PayChannelVerticalView payChannel;

    @NonNull
    public final ScrollView payContentArea;

    @NonNull
    public final FrameLayout payUserInfoStub;

    @NonNull
    public final TitleBar titleBar;

    public LecturePayActivityBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull CouponView coupon, @NonNull InvitationCodeView invite,
            @NonNull FrameLayout payAddressStub, @NonNull PayBar payBar,
            @NonNull PayChannelVerticalView payChannel, @NonNull ScrollView payContentArea,
            @NonNull FrameLayout payUserInfoStub, @NonNull TitleBar titleBar) {
        this.rootLayout = rootLayout;
        this.coupon = coupon;
        this.invite = invite;
        this.payAddressStub = payAddressStub;
        this.payBar = payBar;
        this.payChannel = payChannel;
        this.payContentArea = payContentArea;
        this.payUserInfoStub = payUserInfoStub;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LecturePayActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LecturePayActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the inflated root instead of the parent. A
        // non-null parent still supplies layout params, and the addView below does the attaching.
        View root = inflater.inflate(R.layout.lecture_pay_activity, parent, false);
        // parent must be non-null here, because addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LecturePayActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block to the throw, leaving id set to the view
        // that was not found. For example, if title_bar (the last lookup) is missing, the seven
        // views found before it are discarded and the message names title_bar.
        missingId: {
            id = R.id.lecture_pay_coupon;
            CouponView coupon = (CouponView) ViewBindings.findChildViewById(rootView, id);
            if (coupon == null) {
                break missingId;
            }

            id = R.id.lecture_pay_invite;
            InvitationCodeView invite = (InvitationCodeView) ViewBindings.findChildViewById(rootView, id);
            if (invite == null) {
                break missingId;
            }

            id = R.id.pay_address_stub;
            FrameLayout payAddressStub = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (payAddressStub == null) {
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

            id = R.id.pay_content_area;
            ScrollView payContentArea = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (payContentArea == null) {
                break missingId;
            }

            id = R.id.pay_user_info_stub;
            FrameLayout payUserInfoStub = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (payUserInfoStub == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root is cast only after all eight children are found. A wrong root class
            // therefore shows up as ClassCastException, not as the missing-view message.
            return new LecturePayActivityBinding((ConstraintLayout) rootView, coupon, invite,
                    payAddressStub, payBar, payChannel, payContentArea, payUserInfoStub, titleBar);
        }
        // Converts the numeric ID to its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
