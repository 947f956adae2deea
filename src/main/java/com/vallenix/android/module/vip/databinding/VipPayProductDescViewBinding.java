/*
 * Wraps a layout whose root is itself a single TextView, so the binding holds just that view. Both
 * inflate overloads build the layout and hand it to bind, which casts the root without searching
 * for any children.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.vip.R;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class VipPayProductDescViewBinding implements RootViewProvider {

    @NonNull
    public final TextView rootView;

    public VipPayProductDescViewBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static VipPayProductDescViewBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipPayProductDescViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachParent){
        // The parent is passed only so the inflater can build fitting layout params, and attaching
        // is done by hand below. A true attachParent with a null parent throws
        // NullPointerException at addView.
        View view = inflater.inflate(R.layout.vip_pay_product_desc_view, parent, false);
        if (attachParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static VipPayProductDescViewBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new VipPayProductDescViewBinding((TextView) rootView);
    }
}
