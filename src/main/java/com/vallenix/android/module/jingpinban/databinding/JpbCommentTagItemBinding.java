/*
 * Wraps a layout whose root is a single TextView, so there are no children to look up and bind
 * only checks and casts the root.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;

public final class JpbCommentTagItemBinding implements RootViewProvider {

    /**
     * The whole layout is this one TextView; getRoot returns it.
     */
    @NonNull
    public final TextView rootTextView;

    public JpbCommentTagItemBinding(@NonNull TextView rootView) {
        this.rootTextView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootTextView;
    }

    @NonNull
    public static JpbCommentTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbCommentTagItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, and a non-null parent is needed when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.jpb_comment_tag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbCommentTagItemBinding bind(@NonNull View rootView) {
        // Enforces the @NonNull contract at run time, failing with the parameter name before the
        // cast is tried.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Casting throws ClassCastException if the given view is not a TextView.
        return new JpbCommentTagItemBinding((TextView) rootView);
    }
}
