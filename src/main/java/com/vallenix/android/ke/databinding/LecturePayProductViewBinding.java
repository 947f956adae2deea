/*
 * Binds the lecture_pay_product_view layout: a ConstraintLayout root with two TextViews and one
 * FbFlowLayout, found under product_price, product_services and product_title. An inflate overload
 * creates the tree and passes its root to bind. bind resolves the three children in that order and
 * throws on the first one absent, so a returned binding always has every field set.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ke.R;
import com.vallenix.android.ui.FbFlowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class LecturePayProductViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView productPrice;

    /**
     * Typed as FbFlowLayout. bind's cast fails if the layout declares a different class under
     * R.id.product_services.
     */
    @NonNull
    public final FbFlowLayout productServices;

    @NonNull
    public final TextView productTitle;

    public LecturePayProductViewBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull TextView productPrice, @NonNull FbFlowLayout productServices,
            @NonNull TextView productTitle) {
        this.rootLayout = rootLayout;
        this.productPrice = productPrice;
        this.productServices = productServices;
        this.productTitle = productTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LecturePayProductViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LecturePayProductViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value. A given parent only supplies
        // layout params, and attaching happens below.
        View root = inflater.inflate(R.layout.lecture_pay_product_view, parent, false);
        // A null parent combined with attachToParent true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LecturePayProductViewBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks to the throw with id still holding its ID. For example, an absent
        // product_services stops the search before product_title is looked up, and the message
        // names product_services.
        missingId: {
            id = R.id.product_price;
            TextView productPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (productPrice == null) {
                break missingId;
            }

            id = R.id.product_services;
            FbFlowLayout productServices = (FbFlowLayout) ViewBindings.findChildViewById(rootView, id);
            if (productServices == null) {
                break missingId;
            }

            id = R.id.product_title;
            TextView productTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (productTitle == null) {
                break missingId;
            }

            return new LecturePayProductViewBinding((ConstraintLayout) rootView, productPrice,
                    productServices, productTitle);
        }
        // The message carries the package:type/entry name of the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
