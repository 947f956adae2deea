/*
 * Gives the report screen typed access to its FrameLayout root, the back ImageView with its
 * FrameLayout container, and a RecyclerView. inflate builds
 * R.layout.jpb_evaluation_report_activity and defers to bind. bind resolves the three children in
 * order and throws for the first one it cannot find.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbEvaluationReportActivityBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final FrameLayout backContainer;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the views unchecked; bind is where they are located and confirmed non-null.
     */
    public JpbEvaluationReportActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
            @NonNull FrameLayout backContainer, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.back = back;
        this.backContainer = backContainer;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbEvaluationReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent; the caller is responsible for putting getRoot() into
        // a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbEvaluationReportActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the layout's own root comes back for bind; LayoutInflater
        // would return parent if it attached.
        View root = inflater.inflate(R.layout.jpb_evaluation_report_activity, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbEvaluationReportActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        // If back is present but back_container is not, the break leaves id at back_container, and
        // recycler_view is never looked up.
        missingId: {
            id = R.id.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.back_container;
            FrameLayout backContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (backContainer == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // rootView must itself be a FrameLayout for this cast to succeed, otherwise it throws
            // ClassCastException.
            return new JpbEvaluationReportActivityBinding((FrameLayout) rootView, back, backContainer, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
