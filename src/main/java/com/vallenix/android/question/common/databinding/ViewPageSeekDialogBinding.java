/*
 * Binds the view_page_seek_dialog layout: a RelativeLayout root, a PageSeekBar and a background
 * View. The root is held twice, as rootView and as containerLayout, both the same object. Only the
 * seek bar and the background are searched for by ID. The inflate overloads create the tree and
 * send its root through bind, whose holder exposes all three parts.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.view.PageSeekBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ViewPageSeekDialogBinding implements RootViewProvider {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Same object as rootView; bind assigns it from the root without any ID lookup.
     */
    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final PageSeekBar pageSeekBar;

    @NonNull
    public final View viewBg;

    public ViewPageSeekDialogBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout containerLayout, @NonNull PageSeekBar pageSeekBar, @NonNull View viewBg) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.pageSeekBar = pageSeekBar;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPageSeekDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPageSeekDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_page_seek_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPageSeekDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root itself serves as the container, so there is no lookup or null check for it.
            // A root that is not a RelativeLayout throws ClassCastException here, before any child
            // is searched.
            RelativeLayout containerLayout = (RelativeLayout) rootView;
            id = R.id.page_seek_bar;
            PageSeekBar pageSeekBar = (PageSeekBar) ViewBindings.findChildViewById(rootView, id);
            if (pageSeekBar == null) {
                break missingId;
            }
            id = R.id.view_bg;
            // No cast is made, so any View class is accepted as the background.
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }
            return new ViewPageSeekDialogBinding((RelativeLayout) rootView, containerLayout, pageSeekBar, viewBg);
        }
        // Only page_seek_bar or view_bg can be named here, since the container step never breaks
        // out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
