/*
 * Wraps the ke_search_result_count_view layout, whose root is itself a single TextView, so bind
 * needs no child lookups and only casts the root.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;

public final class KeSearchResultCountViewBinding implements RootViewProvider {
    @NonNull
    public final TextView countView;

    @NonNull
    public final TextView countText;

    public KeSearchResultCountViewBinding(@NonNull TextView rootView, @NonNull TextView countText) {
        this.countView = rootView;
        this.countText = countText;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return countView;
    }

    @NonNull
    public static KeSearchResultCountViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeSearchResultCountViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ke_search_result_count_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeSearchResultCountViewBinding bind(@NonNull View rootView) {
        // Without this check, a null root would pass both casts and give a binding that holds
        // null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself becomes the countText argument, so countView and countText end up as one
        // and the same TextView.
        TextView countView = (TextView) rootView;

        return new KeSearchResultCountViewBinding((TextView) rootView, countView);
    }
}
