/*
 * Binds the moment_zhaokao_important_exam_activity layout, a ConstraintLayout root with a filter
 * view, a RecyclerView and a TitleBar. bind looks up filter_view, recycler_view and title_bar by
 * id. Between those lookups it takes the root itself as container, so root and container end up as
 * the same object. Any missing id makes bind throw a NullPointerException naming it; the inflate
 * overloads create the layout and delegate to bind.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.zhaokao.importantexam.ImportantExamFilterView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoImportantExamActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImportantExamFilterView filterView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Never looked up by id; it holds the same ConstraintLayout as root, so changes made through
     * either field affect one view.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TitleBar titleBar;

    /**
     * root and container are separate parameters, but bind passes the same view for both.
     */
    public MomentZhaokaoImportantExamActivityBinding(@NonNull ConstraintLayout root,
            @NonNull ImportantExamFilterView filterView, @NonNull RecyclerView recyclerView,
            @NonNull ConstraintLayout container, @NonNull TitleBar titleBar) {
        this.root = root;
        this.filterView = filterView;
        this.recyclerView = recyclerView;
        this.container = container;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MomentZhaokaoImportantExamActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoImportantExamActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned View is the layout root, which bind casts; if
        // attachToParent is true, parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.moment_zhaokao_important_exam_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoImportantExamActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // filter_view is looked up first, so it is the id reported when several views are
            // missing.
            id = R.id.filter_view;
            ImportantExamFilterView filterView = (ImportantExamFilterView) ViewBindings.findChildViewById(rootView, id);
            if (filterView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root layout doubles as the container view.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // title_bar is looked up after the container cast; if rootView is not a
            // ConstraintLayout, that cast throws ClassCastException before title_bar is checked.
            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new MomentZhaokaoImportantExamActivityBinding(container, filterView, recyclerView, container, titleBar);
        }
        // Reached only through break; getResourceName turns the failing id into its full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException here signals a required view missing from the layout, not a
        // dereference of null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
