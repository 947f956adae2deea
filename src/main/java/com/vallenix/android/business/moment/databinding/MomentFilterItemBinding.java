/*
 * Binds a layout whose root is itself a TextView: inflate builds R.layout.moment_filter_item and
 * passes the result to bind, which casts the root and stores it in both root and textView, so both
 * fields point to the same view.
 */
package com.vallenix.android.business.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.moment.R;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class MomentFilterItemBinding implements RootViewProvider {
    @NonNull
    public final TextView root;
    @NonNull
    public final TextView textView;

    public MomentFilterItemBinding(@NonNull TextView textView, @NonNull TextView textView2) {
        this.root = textView;
        this.textView = textView2;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.root;
    }

    @NonNull
    public static MomentFilterItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MomentFilterItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false lets the parent supply layout parameters without
        // adding the view; the explicit addView below does the attaching, and when z is true
        // viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.moment_filter_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static MomentFilterItemBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with message rootView, and a root that is not a
        // TextView throws ClassCastException at the cast below.
        Objects.requireNonNull(view, "rootView");
        TextView textView = (TextView) view;
        return new MomentFilterItemBinding((TextView) view, textView);
    }
}
