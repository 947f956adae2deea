/*
 * Binds the moment_zhaokao_region_select_activity tree, whose ConstraintLayout root holds a
 * RegionSelectListView and a TitleBar. inflate builds the tree, optionally attaches it, then
 * passes it to bind. bind resolves both children and returns a holder, or throws a
 * NullPointerException naming the first ID it did not find.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.zhaokao.region.RegionSelectListView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoRegionSelectActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    public MomentZhaokaoRegionSelectActivityBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull RegionSelectListView regionSelectListView, @NonNull TitleBar titleBar) {
        this.rootLayout = rootLayout;
        this.regionSelectListView = regionSelectListView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public final RegionSelectListView regionSelectListView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public static MomentZhaokaoRegionSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No-parent form: the root is neither given container layout params nor added to any view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoRegionSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; the manual addView below requires a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.moment_zhaokao_region_select_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoRegionSelectActivityBinding bind(@NonNull View rootView) {
        int id;
        // Only two lookups. region_select_list_view is checked first, so if both views are missing
        // the error names it rather than title_bar.
        missingId: {
            id = R.id.region_select_list_view;
            RegionSelectListView regionSelectListView =
                    (RegionSelectListView) ViewBindings.findChildViewById(rootView, id);
            if (regionSelectListView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root cast happens last, so a wrong root class is seen only after both children
            // were found.
            return new MomentZhaokaoRegionSelectActivityBinding((ConstraintLayout) rootView,
                    regionSelectListView, titleBar);
        }
        // id still holds the ID of the failed lookup here, turned into its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
