/*
 * Wraps a layout whose root is a single TextView, so callers reach the text view without any child
 * lookups. Both inflate overloads load R.layout.ke_filter_title_item and pass the result to bind,
 * which only checks for null and casts; getRoot hands back that same TextView.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ke.R;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class KeFilterTitleItemBinding implements RootViewProvider {
    @NonNull
    public final TextView root;

    public KeFilterTitleItemBinding(@NonNull TextView textView) {
        this.root = textView;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return this.root;
    }

    @NonNull
    public static KeFilterTitleItemBinding bind(@NonNull View view) {
        Objects.requireNonNull(view, "rootView");
        // A root view of any class other than TextView throws ClassCastException at this cast.
        return new KeFilterTitleItemBinding((TextView) view);
    }

    @NonNull
    public static KeFilterTitleItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static KeFilterTitleItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false makes LayoutInflater return the layout root itself,
        // which bind casts, while the parent still shapes its layout params.
        View view = layoutInflater.inflate(R.layout.ke_filter_title_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
