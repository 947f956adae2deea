/*
 * Binds the lecture_set_activity layout: a RelativeLayout root, a FrameLayout content container
 * and a TitleBar. Only the two children are looked up by ID, while the root fills two fields,
 * rootLayout and layoutRoot. The inflate overloads create the tree and pass its root to bind,
 * which throws naming the first missing ID.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class LectureSetActivityBinding implements RootViewProvider {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final FrameLayout contentContainer;

    /**
     * Always the same object as rootLayout, because bind passes the root view for both. It is
     * never looked up by ID.
     */
    @NonNull
    public final RelativeLayout layoutRoot;

    @NonNull
    public final TitleBar titleBar;

    public LectureSetActivityBinding(@NonNull RelativeLayout rootLayout,
            @NonNull FrameLayout contentContainer, @NonNull RelativeLayout layoutRoot,
            @NonNull TitleBar titleBar) {
        this.rootLayout = rootLayout;
        this.contentContainer = contentContainer;
        this.layoutRoot = layoutRoot;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LectureSetActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LectureSetActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns this layout's own root, and a non-null parent only provides layout
        // params.
        View root = inflater.inflate(R.layout.lecture_set_activity, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LectureSetActivityBinding bind(@NonNull View rootView) {
        int id;
        // If content_container is missing, id still holds its ID at the break. The exception names
        // it, and title_bar is never searched.
        missingId: {
            id = R.id.content_container;
            FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root is cast twice, once for each field. A root that is not a RelativeLayout
            // fails here with ClassCastException.
            return new LectureSetActivityBinding((RelativeLayout) rootView, contentContainer,
                    (RelativeLayout) rootView, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
