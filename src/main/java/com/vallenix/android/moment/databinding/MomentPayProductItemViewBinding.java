/*
 * Binds the moment_pay_product_item_view layout, whose ConstraintLayout root holds four TextViews.
 * The inflate overloads inflate the layout and pass the root to bind, which looks up each TextView
 * by id and builds the binding, or throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentPayProductItemViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView payPrice;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView recommendDesc;
    @NonNull
    public final TextView title;

    /**
     * All four children are TextViews, so only their position tells them apart; bind's call must
     * pass payPrice, price, recommendDesc and title in exactly this order, or the fields would
     * silently point at the wrong texts.
     */
    public MomentPayProductItemViewBinding(@NonNull ConstraintLayout root,
            @NonNull TextView payPrice, @NonNull TextView price, @NonNull TextView recommendDesc,
            @NonNull TextView title) {
        this.root = root;
        this.payPrice = payPrice;
        this.price = price;
        this.recommendDesc = recommendDesc;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MomentPayProductItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentPayProductItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; attaching happens below, and only
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.moment_pay_product_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentPayProductItemViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run pay_price, price, recommend_desc, title, and the failure path reports
            // the first one that returns null; with price and title both missing, the message
            // names price.
            id = R.id.pay_price;
            TextView payPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (payPrice == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.recommend_desc;
            TextView recommendDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (recommendDesc == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast last, so a root that is not a ConstraintLayout throws
            // ClassCastException only after all four TextViews have been found.
            return new MomentPayProductItemViewBinding((ConstraintLayout) rootView, payPrice, price,
                    recommendDesc, title);
        }
        // Every break follows an assignment to id, so the resource name in the message always
        // matches the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
