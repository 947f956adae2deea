/*
 * Binds the lecture page layout, the same layout LecturesActivity supplies through getLayoutId.
 * bind requires fragment_layout and title_bar in that order and uses the root itself as a third
 * view. It throws a NullPointerException naming the first id that is absent.
 */
package com.vallenix.android.module.yingyu.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.yingyu.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetKeLecturesActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout fragmentLayout;

    /**
     * Set to the root view, the same object as rootLayout.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final TitleBar titleBar;

    public CetKeLecturesActivityBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull FrameLayout fragmentLayout, @NonNull ConstraintLayout rootContainer,
            @NonNull TitleBar titleBar) {
        this.rootLayout = rootLayout;
        this.fragmentLayout = fragmentLayout;
        this.rootContainer = rootContainer;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CetKeLecturesActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetKeLecturesActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters during inflation; attaching happens below and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.cet_ke_lectures_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetKeLecturesActivityBinding bind(@NonNull View rootView) {
        // Resolve each required child view; the first missing id is reported.
        int id;
        // A failed lookup breaks out with id naming it, bypassing the return.
        missingId: {
            id = R.id.fragment_layout;
            // fragment_layout is the container where LecturesActivity adds its goods fragment and
            // shows its failure toast.
            FrameLayout fragmentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fragmentLayout == null) {
                break missingId;
            }

            // Only reached after fragment_layout is found; a root that is not a ConstraintLayout
            // throws ClassCastException here.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new CetKeLecturesActivityBinding((ConstraintLayout) rootView, fragmentLayout,
                    rootContainer, titleBar);
        }
        // E.g. a layout lacking title_bar reaches here with id equal to R.id.title_bar, and the
        // message gives its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
