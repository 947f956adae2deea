/*
 * Wraps the sales_label_item layout, whose root is itself a single TextView. bind has no children
 * to find; it only rejects null and casts the given view.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.pay.R;

import unnamed.RootViewProvider;

public final class SalesLabelItemBinding implements RootViewProvider {

    @NonNull
    public final TextView rootView;

    public SalesLabelItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        // The TextView returned here is the whole layout, so text and styling are set directly on
        // it.
        return rootView;
    }

    @NonNull
    public static SalesLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SalesLabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with parent for layout params and attached only when attachToParent
        // is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.sales_label_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SalesLabelItemBinding bind(@NonNull View rootView) {
        // A null rootView is rejected here with a NullPointerException whose message is
        // "rootView", since no child lookup would catch it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type throws ClassCastException.
        return new SalesLabelItemBinding((TextView) rootView);
    }
}
