/*
 * Binds the pay_product_set_item layout: a ConstraintLayout root with a background View, three
 * TextViews and an ImageView. Either inflate path ends in bind. bind fetches the five children by
 * id in a fixed order and returns a binding only if all are present; a missing one raises a
 * NullPointerException whose message names its resource. The root is cast only after the lookups
 * succeed, and getRoot hands back that same root object.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.pay.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PayProductSetItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View productSetBg;

    @NonNull
    public final TextView productSetName;

    @NonNull
    public final TextView productSetRecommend;

    @NonNull
    public final ImageView productSetSelect;

    @NonNull
    public final TextView productSetTip;

    public PayProductSetItemBinding(@NonNull ConstraintLayout rootView, @NonNull View productSetBg,
            @NonNull TextView productSetName, @NonNull TextView productSetRecommend,
            @NonNull ImageView productSetSelect, @NonNull TextView productSetTip) {
        this.rootView = rootView;
        this.productSetBg = productSetBg;
        this.productSetName = productSetName;
        this.productSetRecommend = productSetRecommend;
        this.productSetSelect = productSetSelect;
        this.productSetTip = productSetTip;
    }

    @NonNull
    public static PayProductSetItemBinding bind(@NonNull View view) {
        int id;
        // Lookups go product_set_bg, product_set_name, product_set_recommend, product_set_select,
        // product_set_tip. Because id is updated before each step, a null at, say,
        // product_set_select leaves id equal to that id for the error below.
        id = R.id.product_set_bg;
        // productSetBg is stored as a plain View without a cast, so any view type carrying this id
        // is accepted.
        View productSetBg = ViewBindings.findChildViewById(view, id);
        if (productSetBg != null) {
            id = R.id.product_set_name;
            TextView productSetName = (TextView) ViewBindings.findChildViewById(view, id);
            if (productSetName != null) {
                id = R.id.product_set_recommend;
                TextView productSetRecommend = (TextView) ViewBindings.findChildViewById(view, id);
                if (productSetRecommend != null) {
                    id = R.id.product_set_select;
                    // This child must be an ImageView; a view of another type with this id makes
                    // the cast throw ClassCastException rather than the missing-view error.
                    ImageView productSetSelect = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (productSetSelect != null) {
                        id = R.id.product_set_tip;
                        TextView productSetTip = (TextView) ViewBindings.findChildViewById(view, id);
                        if (productSetTip != null) {
                            // The root is cast to ConstraintLayout only here, after every child
                            // was found.
                            return new PayProductSetItemBinding((ConstraintLayout) view, productSetBg,
                                    productSetName, productSetRecommend, productSetSelect, productSetTip);
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PayProductSetItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayProductSetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With false the inflater returns the item root rather than parent, whose only role is
        // layout parameters. The root is then added by hand when attachToParent is true, which
        // needs a non-null parent.
        View view = inflater.inflate(R.layout.pay_product_set_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
