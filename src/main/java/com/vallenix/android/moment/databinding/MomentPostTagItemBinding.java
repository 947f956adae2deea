/*
 * Binds a layout consisting only of a TextView, passing that one view as both rootView and tagText
 * without any child lookup. bind throws a NullPointerException for a null root and a
 * ClassCastException for a root that is not a TextView. The inflate overloads inflate detached,
 * attach to parent only on request, and then bind the new root.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;

public final class MomentPostTagItemBinding implements RootViewProvider {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView tagText;

    public MomentPostTagItemBinding(@NonNull TextView rootView, @NonNull TextView tagText) {
        this.rootView = rootView;
        this.tagText = tagText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentPostTagItemBinding bind(@NonNull View rootView) {
        // A null cast would pass unnoticed, so the explicit check is what keeps null out of both
        // fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView textView = (TextView) rootView;

        // rootView and tagText end up as the identical TextView instance.
        return new MomentPostTagItemBinding((TextView) rootView, textView);
    }

    @NonNull
    public static MomentPostTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentPostTagItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so the addView below is the only attach step and requires
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.moment_post_tag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
