/*
 * Binds the pay_product_type_view layout, whose root is a LinearLayout; bind checks no children.
 * The inflate overloads inflate it, optionally attach it to a parent, and return the binding bind
 * builds from the root.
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

public final class PayProductTypeViewBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    public PayProductTypeViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @NonNull
    public static PayProductTypeViewBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message rootView. A non-null view that
        // is not a LinearLayout throws ClassCastException on the next line.
        Objects.requireNonNull(view, "rootView");
        LinearLayout rootView = (LinearLayout) view;
        // The root fills both fields, so container and rootView are the same view.
        return new PayProductTypeViewBinding(rootView, rootView);
    }

    @NonNull
    public static PayProductTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayProductTypeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The returned view is the inflated root because false is passed. It is added to parent
        // only when attachToParent is true, so parent must then be non-null.
        View view = inflater.inflate(R.layout.pay_product_type_view, parent, false);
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
