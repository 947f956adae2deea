/*
 * Holds typed references to five child views of a ConstraintLayout-rooted layout: four text views
 * and one image view. inflate creates the tree and defers to bind, which looks up each child by id
 * in a fixed order. bind stops at the first one missing and throws NullPointerException naming it.
 * Otherwise it passes all five, in field order, to the constructor.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipPayProductItemViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView payPriceView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView recommendDescView;

    @NonNull
    public final ImageView selectIconView;

    @NonNull
    public final TextView titleView;

    public VipPayProductItemViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView payPriceView,
            @NonNull TextView priceView,
            @NonNull TextView recommendDescView,
            @NonNull ImageView selectIconView,
            @NonNull TextView titleView) {
        this.rootView = rootView;
        this.payPriceView = payPriceView;
        this.priceView = priceView;
        this.recommendDescView = recommendDescView;
        this.selectIconView = selectIconView;
        this.titleView = titleView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipPayProductItemViewBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipPayProductItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachParent){
        // Passing false keeps the inflater from attaching, so parent only shapes the layout
        // params. addView below does the attaching when asked, and fails with NullPointerException
        // if parent is null.
        View view = inflater.inflate(R.layout.vip_pay_product_item_view, parent, false);
        if (attachParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static VipPayProductItemViewBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        // Lookups run in this order, so when several ids are missing only the first is reported.
        // If price and title are both absent, id is R.id.price at the break.
        missingId: {
            id = R.id.pay_price;
            TextView payPriceView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (payPriceView == null) {
                break missingId;
            }
            id = R.id.price;
            TextView priceView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceView == null) {
                break missingId;
            }
            id = R.id.recommend_desc;
            TextView recommendDescView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (recommendDescView == null) {
                break missingId;
            }
            id = R.id.select_icon;
            // The cast assumes select_icon is an ImageView in this layout. Any other type throws
            // ClassCastException here rather than breaking to the missing-view message.
            ImageView selectIconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (selectIconView == null) {
                break missingId;
            }
            id = R.id.title;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            // The lookups above do not check the root's type. A root that is not a
            // ConstraintLayout fails with ClassCastException at this cast.
            return new VipPayProductItemViewBinding(
                    (ConstraintLayout) rootView
                    ,payPriceView
                    ,priceView
                    ,recommendDescView
                    ,selectIconView
                    ,titleView);
        }
        // getResourceName turns the int id back into its full package:type/entry name for the
        // exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
