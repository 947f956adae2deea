/*
 * Binds the moment_position_compare_activity layout: a TitleBar, a CompareTopHeaderView, a
 * RecyclerView, and a sticky header. The sticky header is a LinearLayout container plus an
 * included header layout wrapped in its own MomentCompareItemHeaderBinding. bind resolves and
 * binds the included header first, then looks up the other four ids in order, building the holder
 * only when all exist. A missing id ends the lookup with a NullPointerException naming it.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.zhaokao.position.compare.CompareTopHeaderView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentPositionCompareActivityBinding implements RootViewProvider {

    /**
     * A nested binding, not a View. It is built by passing the view found under header_sticky to
     * MomentCompareItemHeaderBinding.bind, and the header's own views are reached through it.
     */
    @NonNull
    public final MomentCompareItemHeaderBinding headerSticky;

    @NonNull
    public final LinearLayout headerStickyContainer;

    @NonNull
    public final CompareTopHeaderView headerView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TitleBar titleBar;

    public MomentPositionCompareActivityBinding(@NonNull ConstraintLayout rootView, @NonNull MomentCompareItemHeaderBinding headerSticky, @NonNull LinearLayout headerStickyContainer, @NonNull CompareTopHeaderView headerView, @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.headerSticky = headerSticky;
        this.headerStickyContainer = headerStickyContainer;
        this.headerView = headerView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MomentPositionCompareActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MomentPositionCompareActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.moment_position_compare_activity, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static MomentPositionCompareActivityBinding bind(@NonNull View view) {
        int i = R.id.header_sticky;
        View headerStickyView = ViewBindings.findChildViewById(view, i);
        if (headerStickyView != null) {
            // This nested bind runs before the later ids are checked, so anything it throws comes
            // ahead of the checks below.
            MomentCompareItemHeaderBinding bind = MomentCompareItemHeaderBinding.bind(headerStickyView);
            // The later ids go into i2 rather than i, which keeps header_sticky's id in i for the
            // case where that first lookup fails.
            int i2 = R.id.header_sticky_container;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i2);
            if (linearLayout != null) {
                i2 = R.id.header_view;
                CompareTopHeaderView compareTopHeaderView = (CompareTopHeaderView) ViewBindings.findChildViewById(view, i2);
                if (compareTopHeaderView != null) {
                    i2 = R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i2);
                    if (recyclerView != null) {
                        i2 = R.id.title_bar;
                        TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(view, i2);
                        if (titleBar != null) {
                            return new MomentPositionCompareActivityBinding((ConstraintLayout) view, bind, linearLayout, compareTopHeaderView, recyclerView, titleBar);
                        }
                    }
                }
            }
            // Copies the failing later id into i so one message path serves both cases. Example:
            // header_sticky is found but recycler_view is missing, so i2 is R.id.recycler_view, i
            // takes it, and the message names recycler_view. If header_sticky itself is missing,
            // this line is skipped and i keeps its id.
            i = i2;
        }
        // Reached only after a null lookup; getResourceName turns the id in i into the full
        // resource name used in the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
