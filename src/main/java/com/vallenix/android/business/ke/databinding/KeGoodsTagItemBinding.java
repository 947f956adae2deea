/*
 * Wraps the ke_goods_tag_item layout, whose root is a single TextView, in a binding that exposes
 * just that view. bind only checks for null and casts, and inflate feeds a freshly inflated view
 * into bind.
 */
package com.vallenix.android.business.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.R;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class KeGoodsTagItemBinding implements RootViewProvider {

    @NonNull
    public final TextView rootTextView;

    public KeGoodsTagItemBinding(@NonNull TextView rootTextView) {
        this.rootTextView = rootTextView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootTextView;
    }

    @NonNull
    public static KeGoodsTagItemBinding bind(@NonNull View rootView) {
        // Throws NullPointerException with the message rootView when passed null; a root that is
        // not a TextView then fails the cast below with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        return new KeGoodsTagItemBinding((TextView) rootView);
    }

    @NonNull
    public static KeGoodsTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeGoodsTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters; attaching is done by addView
        // afterwards.
        View view = inflater.inflate(R.layout.ke_goods_tag_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
