/*
 * Binds the pay_product_view layout: a LinearLayout root, also exposed as container, and a nested
 * LinearLayout, productContainer. inflate creates the layout and passes it to bind, which casts
 * the root and requires that one child. If the child is absent, bind throws with its resource
 * name.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.pay.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PayProductViewBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout productContainer;

    public PayProductViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
            @NonNull LinearLayout productContainer) {
        this.rootView = rootView;
        this.container = container;
        this.productContainer = productContainer;
    }

    @NonNull
    public static PayProductViewBinding bind(@NonNull View view) {
        // The root is cast before the lookup, so a wrong root type fails first with
        // ClassCastException.
        LinearLayout rootView = (LinearLayout) view;
        int id;
        id = R.id.product_container;
        // The child must be a LinearLayout. A view of another type with this id makes the cast
        // throw, and a null result leads to the missing-view error below.
        LinearLayout productContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (productContainer != null) {
            // container and rootView receive the same object, while productContainer is a separate
            // child found by id.
            return new PayProductViewBinding(rootView, rootView, productContainer);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PayProductViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayProductViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false returns the inflated root rather than parent; it is attached below only on
        // request, which then needs a non-null parent.
        View view = inflater.inflate(R.layout.pay_product_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
