/*
 * Binds the pay_product_item layout: a ConstraintLayout root holding a plain background View and
 * five TextViews. The inflate overloads build the layout, attach it to a parent if asked, and
 * always return the result of bind. bind requires all six children; if any is absent, it throws a
 * NullPointerException naming the resource of the first one missing. The fields are final and set
 * once, so a binding always refers to the views of the single root it was built from.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.pay.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PayProductItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View bg;

    @NonNull
    public final TextView oriPrice;

    @NonNull
    public final TextView period;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView recommendFlag;

    @NonNull
    public final TextView rmb;

    public PayProductItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bg, @NonNull TextView oriPrice,
            @NonNull TextView period, @NonNull TextView price, @NonNull TextView recommendFlag,
            @NonNull TextView rmb) {
        this.rootView = rootView;
        this.bg = bg;
        this.oriPrice = oriPrice;
        this.period = period;
        this.price = price;
        this.recommendFlag = recommendFlag;
        this.rmb = rmb;
    }

    @NonNull
    public static PayProductItemBinding bind(@NonNull View view) {
        int id;
        // The lookups run in the order bg, ori_price, period, price, recommend_flag, rmb. Because
        // id is overwritten before each one, it still holds the failing id when the nesting is
        // left early.
        id = R.id.bg;
        // bg is kept as a plain View with no cast, so any view type with this id is accepted,
        // while the others must be TextViews or a ClassCastException is thrown.
        View bg = ViewBindings.findChildViewById(view, id);
        if (bg != null) {
            id = R.id.ori_price;
            TextView oriPrice = (TextView) ViewBindings.findChildViewById(view, id);
            if (oriPrice != null) {
                id = R.id.period;
                TextView period = (TextView) ViewBindings.findChildViewById(view, id);
                if (period != null) {
                    id = R.id.price;
                    TextView price = (TextView) ViewBindings.findChildViewById(view, id);
                    if (price != null) {
                        id = R.id.recommend_flag;
                        TextView recommendFlag = (TextView) ViewBindings.findChildViewById(view, id);
                        if (recommendFlag != null) {
                            id = R.id.rmb;
                            TextView rmb = (TextView) ViewBindings.findChildViewById(view, id);
                            if (rmb != null) {
                                // The root is cast here, after all lookups have succeeded, so a
                                // wrong root type surfaces only once every child is present.
                                return new PayProductItemBinding((ConstraintLayout) view, bg, oriPrice, period,
                                        price, recommendFlag, rmb);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name, so the message names the
        // missing view rather than a number.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PayProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false makes inflate return the item's own root, with parent used only for layout
        // parameters. The view is then added by hand when requested, which needs a non-null
        // parent.
        View view = inflater.inflate(R.layout.pay_product_item, parent, false);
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
