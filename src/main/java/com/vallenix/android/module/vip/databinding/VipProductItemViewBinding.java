/*
 * Holds typed references to eight child views of a ConstraintLayout-rooted layout: an inner
 * ConstraintLayout, four text views, an image view, a plain View and a ConstraintLayout Group.
 * inflate creates the tree, and bind resolves each child by id in a fixed order, building the
 * binding only if all eight are found. The first missing id ends the lookups with a
 * NullPointerException naming it. The views are stored as found, with no text, visibility or
 * listeners set here.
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
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipProductItemViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found under R.id.content, which in this layout is a ConstraintLayout. The same id name is
     * bound as a RecyclerView in VipProductViewBinding, so each layout's own view type decides the
     * cast.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView payPriceView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final View recommendBgView;

    @NonNull
    public final TextView recommendDescView;

    /**
     * A Group is a ConstraintLayout helper whose visibility applies to the views it references.
     * Which views those are is set in the layout, not in this class.
     */
    @NonNull
    public final Group recommendGroup;

    @NonNull
    public final ImageView recommendStarView;

    @NonNull
    public final TextView titleView;

    public VipProductItemViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull TextView payPriceView,
            @NonNull TextView priceView,
            @NonNull View recommendBgView,
            @NonNull TextView recommendDescView,
            @NonNull Group recommendGroup,
            @NonNull ImageView recommendStarView,
            @NonNull TextView titleView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.payPriceView = payPriceView;
        this.priceView = priceView;
        this.recommendBgView = recommendBgView;
        this.recommendDescView = recommendDescView;
        this.recommendGroup = recommendGroup;
        this.recommendStarView = recommendStarView;
        this.titleView = titleView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipProductItemViewBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipProductItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachParent){
        // Passing false keeps the inflater from attaching, so parent only informs the layout
        // params. addView attaches the view when attachParent is true and needs a non-null parent.
        View view = inflater.inflate(R.layout.vip_product_item_view, parent, false);
        if (attachParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static VipProductItemViewBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        // Eight lookups run in constructor order, and the first null breaks out. For example, if
        // pay_price and recommend_group are both missing, id is R.id.pay_price and only that one
        // is reported.
        missingId: {
            id = R.id.content;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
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
            id = R.id.recommend_bg;
            // Bound as a plain View with no cast, so any view type with this id passes. The
            // casting lookups throw ClassCastException on a type mismatch instead of breaking.
            View recommendBgView = ViewBindings.findChildViewById(rootView, id);
            if (recommendBgView == null) {
                break missingId;
            }
            id = R.id.recommend_desc;
            TextView recommendDescView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (recommendDescView == null) {
                break missingId;
            }
            id = R.id.recommend_group;
            Group recommendGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (recommendGroup == null) {
                break missingId;
            }
            id = R.id.recommend_star;
            ImageView recommendStarView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (recommendStarView == null) {
                break missingId;
            }
            id = R.id.title;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            return new VipProductItemViewBinding(
                    (ConstraintLayout) rootView
                    ,contentLayout
                    ,payPriceView
                    ,priceView
                    ,recommendBgView
                    ,recommendDescView
                    ,recommendGroup
                    ,recommendStarView
                    ,titleView);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
