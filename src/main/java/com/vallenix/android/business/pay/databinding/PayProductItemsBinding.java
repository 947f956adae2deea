/*
 * Binds the pay_product_items layout, whose root is a LinearLayout with no child lookups. bind
 * only checks the view for null and casts it. The inflate overloads inflate the layout, attach it
 * when asked, and return bind's result.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.pay.R;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class PayProductItemsBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    public PayProductItemsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @NonNull
    public static PayProductItemsBinding bind(@NonNull View view) {
        // A null view fails here with the message rootView, before the cast.
        Objects.requireNonNull(view, "rootView");
        LinearLayout rootView = (LinearLayout) view;
        // The same LinearLayout is passed for both fields, so container and rootView are one
        // object and any change made through either affects the same view.
        return new PayProductItemsBinding(rootView, rootView);
    }

    @NonNull
    public static PayProductItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayProductItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false returns the layout's own root; it is added to parent below only
        // when attachToParent is true, which then requires a non-null parent.
        View view = inflater.inflate(R.layout.pay_product_items, parent, false);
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
