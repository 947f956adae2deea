/*
 * Holds direct references to the twenty-four views of the pay_activity layout: its
 * ConstraintLayout root plus twenty-three children. Control runs from inflate to bind to the
 * constructor. The one-argument inflate delegates to the three-argument one, which inflates the
 * layout, optionally attaches it, and hands it to bind. bind resolves every child by id in a fixed
 * order and passes them all to the constructor. A child that cannot be found stops binding with a
 * NullPointerException naming that id, so a binding returned by bind has no null field.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.module.pay.huabei.view.channel.PayChannelVerticalView;
import com.vallenix.android.module.pay.huabei.view.coupon.CouponView;
import com.vallenix.android.module.pay.huabei.view.paybtn.PayBar;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and are assigned only in the constructor. bind is the path that checks each
 * view; the public constructor itself checks nothing and stores whatever it is given.
 */
public final class PayActivityBinding implements RootViewProvider {
    /**
     * The inflated root, cast to ConstraintLayout in bind; it is also what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView applicableArea;

    @NonNull
    public final LinearLayout applicableAreaWrapper;

    @NonNull
    public final View divideLine;

    @NonNull
    public final TextView earnestTips;

    @NonNull
    public final CouponView lecturePayCoupon;

    @NonNull
    public final ShadowFrameLayout payAddressStub;

    @NonNull
    public final PayBar payBar;

    @NonNull
    public final PayChannelVerticalView payChannel;

    @NonNull
    public final ScrollView payContentArea;

    @NonNull
    public final FrameLayout payInviteCodeStub;

    @NonNull
    public final TextView payProductMoney;

    @NonNull
    public final TextView payProductName;

    @NonNull
    public final ShadowFrameLayout payUserInfoStub;

    @NonNull
    public final FbFlowLayout productServices;

    @NonNull
    public final LinearLayout serviceLifeWrapper;

    @NonNull
    public final TextView timeLimit;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView useHint;

    @NonNull
    public final TextView useHintTitle;

    @NonNull
    public final ConstraintLayout useHintWrapper;

    @NonNull
    public final ShadowLinearLayout useInfo;

    @NonNull
    public final TextView usePeriod;

    @NonNull
    public final LinearLayout usePeriodWrapper;

    /**
     * Stores each argument in the field at the same position, with no checks; rootView becomes
     * rootLayout. bind passes the views in this parameter order, so adding a view means changing
     * the fields, this parameter list and the call in bind together.
     */
    public PayActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView applicableArea,
            @NonNull LinearLayout applicableAreaWrapper, @NonNull View divideLine,
            @NonNull TextView earnestTips, @NonNull CouponView lecturePayCoupon,
            @NonNull ShadowFrameLayout payAddressStub, @NonNull PayBar payBar,
            @NonNull PayChannelVerticalView payChannel, @NonNull ScrollView payContentArea,
            @NonNull FrameLayout payInviteCodeStub, @NonNull TextView payProductMoney,
            @NonNull TextView payProductName, @NonNull ShadowFrameLayout payUserInfoStub,
            @NonNull FbFlowLayout productServices, @NonNull LinearLayout serviceLifeWrapper,
            @NonNull TextView timeLimit, @NonNull TitleBar titleBar, @NonNull TextView useHint,
            @NonNull TextView useHintTitle, @NonNull ConstraintLayout useHintWrapper,
            @NonNull ShadowLinearLayout useInfo, @NonNull TextView usePeriod,
            @NonNull LinearLayout usePeriodWrapper) {
        this.rootLayout = rootView;
        this.applicableArea = applicableArea;
        this.applicableAreaWrapper = applicableAreaWrapper;
        this.divideLine = divideLine;
        this.earnestTips = earnestTips;
        this.lecturePayCoupon = lecturePayCoupon;
        this.payAddressStub = payAddressStub;
        this.payBar = payBar;
        this.payChannel = payChannel;
        this.payContentArea = payContentArea;
        this.payInviteCodeStub = payInviteCodeStub;
        this.payProductMoney = payProductMoney;
        this.payProductName = payProductName;
        this.payUserInfoStub = payUserInfoStub;
        this.productServices = productServices;
        this.serviceLifeWrapper = serviceLifeWrapper;
        this.timeLimit = timeLimit;
        this.titleBar = titleBar;
        this.useHint = useHint;
        this.useHintTitle = useHintTitle;
        this.useHintWrapper = useHintWrapper;
        this.useInfo = useInfo;
        this.usePeriod = usePeriod;
        this.usePeriodWrapper = usePeriodWrapper;
    }

    /**
     * Returns the root passed to the constructor, with the covariant return type ConstraintLayout
     * so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent until it is added to one.
     */
    @NonNull
    public static PayActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach; when attachToParent is true, the root is added
     * afterwards by addView. The parent is therefore used at inflate time only to build layout
     * params for the root. When attachToParent is true, parent must be non-null, because addView
     * is called on it.
     */
    @NonNull
    public static PayActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pay_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a required view is missing the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    /**
     * Returns a binding only when every required child is found. findChildViewById searches the
     * views under rootView, not rootView itself. Each result is cast to its field type, which
     * throws ClassCastException if the layout has a different view type under that id. rootView
     * must also be a ConstraintLayout for the final cast.
     */
    @NonNull
    public static PayActivityBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // Every lookup first writes its id into id, then breaks out of the labeled block on null.
        // That skips the return and reaches the throw with id still naming the failed view.
        // Example: if title_bar is absent but all earlier ids resolve, the checks stop there and
        // the message names title_bar; later ids such as use_hint are never looked up.
        missingId: {
            id = R.id.applicable_area;
            TextView applicableArea = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (applicableArea == null) {
                break missingId;
            }

            id = R.id.applicable_area_wrapper;
            LinearLayout applicableAreaWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (applicableAreaWrapper == null) {
                break missingId;
            }

            id = R.id.divide_line;
            // Kept as a plain View, so there is no cast and any view type under divide_line is
            // accepted.
            View divideLine = ViewBindings.findChildViewById(rootView, id);
            if (divideLine == null) {
                break missingId;
            }

            id = R.id.earnest_tips;
            TextView earnestTips = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (earnestTips == null) {
                break missingId;
            }

            id = R.id.lecture_pay_coupon;
            CouponView lecturePayCoupon = (CouponView) ViewBindings.findChildViewById(rootView, id);
            if (lecturePayCoupon == null) {
                break missingId;
            }

            id = R.id.pay_address_stub;
            ShadowFrameLayout payAddressStub = (ShadowFrameLayout) ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.pay_invite_code_stub;
            FrameLayout payInviteCodeStub = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (payInviteCodeStub == null) {
                break missingId;
            }

            id = R.id.pay_product_money;
            TextView payProductMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (payProductMoney == null) {
                break missingId;
            }

            id = R.id.pay_product_name;
            TextView payProductName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (payProductName == null) {
                break missingId;
            }

            id = R.id.pay_user_info_stub;
            ShadowFrameLayout payUserInfoStub = (ShadowFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (payUserInfoStub == null) {
                break missingId;
            }

            id = R.id.product_services;
            FbFlowLayout productServices = (FbFlowLayout) ViewBindings.findChildViewById(rootView, id);
            if (productServices == null) {
                break missingId;
            }

            id = R.id.service_life_wrapper;
            LinearLayout serviceLifeWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (serviceLifeWrapper == null) {
                break missingId;
            }

            id = R.id.time_limit;
            TextView timeLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeLimit == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.use_hint;
            TextView useHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (useHint == null) {
                break missingId;
            }

            id = R.id.use_hint_title;
            TextView useHintTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (useHintTitle == null) {
                break missingId;
            }

            id = R.id.use_hint_wrapper;
            ConstraintLayout useHintWrapper = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (useHintWrapper == null) {
                break missingId;
            }

            id = R.id.use_info;
            ShadowLinearLayout useInfo = (ShadowLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (useInfo == null) {
                break missingId;
            }

            id = R.id.use_period;
            TextView usePeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (usePeriod == null) {
                break missingId;
            }

            id = R.id.use_period_wrapper;
            LinearLayout usePeriodWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (usePeriodWrapper == null) {
                break missingId;
            }

            // Reached only when all twenty-three lookups succeeded. The arguments follow the
            // constructor's parameter order exactly. Two views of the same type, such as two
            // TextViews, could be swapped here and still compile, binding each field to the wrong
            // view.
            return new PayActivityBinding((ConstraintLayout) rootView, applicableArea,
                    applicableAreaWrapper, divideLine, earnestTips, lecturePayCoupon, payAddressStub,
                    payBar, payChannel, payContentArea, payInviteCodeStub, payProductMoney,
                    payProductName, payUserInfoStub, productServices, serviceLifeWrapper, timeLimit,
                    titleBar, useHint, useHintTitle, useHintWrapper, useInfo, usePeriod,
                    usePeriodWrapper);
        }
        // Turns the failed integer id into its resource name, in package:type/entry form, so the
        // message identifies the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
