/*
 * Binds the coupon template card layout, its text views, a background view and a guideline, to
 * final fields under a ConstraintLayout root. bind finds all eight children in a fixed order and
 * throws at the first missing one, naming its resource. inflate builds the layout and routes
 * through bind, so every field is non-null once a binding is returned.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.vallenix.android.business.pay.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PayCouponTemplateItemBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView discount;

    /**
     * A Guideline only positions other views through constraints and draws nothing; moving it
     * shifts every view constrained to it.
     */
    @NonNull
    public final Guideline divider;

    @NonNull
    public final TextView price;

    /**
     * Typed as plain View, so bind does no cast and any view class at price_bg is accepted.
     */
    @NonNull
    public final View priceBg;

    @NonNull
    public final TextView rmb;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView type;

    public PayCouponTemplateItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView discount, @NonNull Guideline divider, @NonNull TextView price, @NonNull View priceBg, @NonNull TextView rmb, @NonNull TextView time, @NonNull TextView title, @NonNull TextView type) {
        this.rootView = rootView;
        this.discount = discount;
        this.divider = divider;
        this.price = price;
        this.priceBg = priceBg;
        this.rmb = rmb;
        this.time = time;
        this.title = title;
        this.type = type;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayCouponTemplateItemBinding bind(@NonNull View rootView) {
        // The id left here after a break decides the message. For example, with discount and
        // divider present but price missing, the exception names price and the remaining five
        // views are not searched.
        int id;
        missingId:
        {
            id = R.id.discount;
            TextView discount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (discount == null) {
                break missingId;
            }

            id = R.id.divider;
            Guideline divider = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.price_bg;
            // Unlike the other lookups there is no cast, so only a missing view can fail this
            // step.
            View priceBg = ViewBindings.findChildViewById(rootView, id);
            if (priceBg == null) {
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

            // The root is cast only here, so a non-ConstraintLayout root throws ClassCastException
            // after all eight lookups succeed.
            return new PayCouponTemplateItemBinding((ConstraintLayout) rootView, discount, divider, price, priceBg, rmb, time, title, type);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PayCouponTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayCouponTemplateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate never attaches the layout itself; addView does it when asked, so the result's
        // root is always the card. attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.pay_coupon_template_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
