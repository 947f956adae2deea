/*
 * Binds the selectable coupon card layout to final fields: a checkbox, a coupon image, a
 * background, two nested constraint panels and the card's text views. bind walks thirteen ids in a
 * fixed order, stops at the first absent view and throws with its resource name, then casts the
 * root to ConstraintLayout. Both inflate overloads end in bind. The panels are looked up like any
 * other child, so views inside them are still found from the root.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.pay.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PayCouponViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A ConstraintLayout below the root, found by id like the leaf views, so it is a different
     * object from rootView.
     */
    @NonNull
    public final ConstraintLayout amountPanel;

    /**
     * Plain View with no cast, so any view class at the bg id is accepted.
     */
    @NonNull
    public final View bg;

    /**
     * A CheckBox keeps its checked state in the view; this binding stores no selection of its own.
     */
    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ImageView coupon;

    @NonNull
    public final TextView discount;

    @NonNull
    public final TextView how;

    /**
     * A second nested panel, separate from amountPanel. Both are resolved from the root, so
     * neither has to contain the other for bind to succeed.
     */
    @NonNull
    public final ConstraintLayout leftCouponAmountAndLabelPanel;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView rmb;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView type;

    @NonNull
    public final TextView use;

    public PayCouponViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout amountPanel, @NonNull View bg, @NonNull CheckBox checkbox, @NonNull ImageView coupon, @NonNull TextView discount, @NonNull TextView how, @NonNull ConstraintLayout leftCouponAmountAndLabelPanel, @NonNull TextView price, @NonNull TextView rmb, @NonNull TextView time, @NonNull TextView title, @NonNull TextView type, @NonNull TextView use) {
        this.rootView = rootView;
        this.amountPanel = amountPanel;
        this.bg = bg;
        this.checkbox = checkbox;
        this.coupon = coupon;
        this.discount = discount;
        this.how = how;
        this.leftCouponAmountAndLabelPanel = leftCouponAmountAndLabelPanel;
        this.price = price;
        this.rmb = rmb;
        this.time = time;
        this.title = title;
        this.type = type;
        this.use = use;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayCouponViewBinding bind(@NonNull View rootView) {
        // Thirteen lookups run in field order. With amountPanel, bg and checkbox found but coupon
        // missing, id holds R.id.coupon at the break, so the message names coupon and the nine
        // later views are not searched.
        int id;
        missingId:
        {
            id = R.id.amountPanel;
            // Like every lookup here, the search starts below the root, so a view is found however
            // deeply it sits inside the nested panels.
            ConstraintLayout amountPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (amountPanel == null) {
                break missingId;
            }

            id = R.id.bg;
            View bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.checkbox;
            CheckBox checkbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.coupon;
            ImageView coupon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (coupon == null) {
                break missingId;
            }

            id = R.id.discount;
            TextView discount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (discount == null) {
                break missingId;
            }

            id = R.id.how;
            TextView how = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (how == null) {
                break missingId;
            }

            id = R.id.leftCouponAmountAndLabelPanel;
            ConstraintLayout leftCouponAmountAndLabelPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (leftCouponAmountAndLabelPanel == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.rmb;
            TextView rmb = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rmb == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.type;
            TextView type = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            id = R.id.use;
            TextView use = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (use == null) {
                break missingId;
            }

            // The root cast comes last, so a wrong root type is reported as ClassCastException
            // only after every child was found.
            return new PayCouponViewBinding((ConstraintLayout) rootView, amountPanel, bg, checkbox, coupon, discount, how, leftCouponAmountAndLabelPanel, price, rmb, time, title, type, use);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PayCouponViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no parent to build the root's layout parameters
        // from, so the XML root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayCouponViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false builds layout parameters from the parent's type without
        // attaching. addView then attaches the view, and bind receives the inflated root rather
        // than the parent that inflate would return with attach true.
        View root = inflater.inflate(R.layout.pay_coupon_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
