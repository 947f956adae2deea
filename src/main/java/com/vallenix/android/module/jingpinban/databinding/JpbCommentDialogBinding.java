/*
 * Binds the comment dialog layout, which consists of one SingleWayViewPager, so the root and the
 * pager field refer to the same view. The inflate overloads create it and pass it to bind, which
 * checks for null and casts without any child lookup.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.viewpager.SingleWayViewPager;

import unnamed.RootViewProvider;

public final class JpbCommentDialogBinding implements RootViewProvider {
    @NonNull
    public final SingleWayViewPager root;

    /**
     * Same object as root; it lets callers reach the pager under its own name.
     */
    @NonNull
    public final SingleWayViewPager pager;

    public JpbCommentDialogBinding(@NonNull SingleWayViewPager root, @NonNull SingleWayViewPager pager) {
        this.root = root;
        this.pager = pager;
    }

    @Override
    @NonNull
    public SingleWayViewPager getRoot() {
        return root;
    }

    @NonNull
    public static JpbCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbCommentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching keeps the returned view as the pager itself; a true flag requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.jpb_comment_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbCommentDialogBinding bind(@NonNull View rootView) {
        // No child lookup could fail here, so this check is the only guard against a null view
        // before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself serves as the pager, so this cast throws ClassCastException if the
        // layout's top view is of another type.
        SingleWayViewPager pager = (SingleWayViewPager) rootView;

        return new JpbCommentDialogBinding((SingleWayViewPager) rootView, pager);
    }
}
