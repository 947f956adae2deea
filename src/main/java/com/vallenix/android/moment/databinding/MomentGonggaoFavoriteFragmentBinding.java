/*
 * Binds the moment_gonggao_favorite_fragment layout: a ConstraintLayout root with a TabLayout and
 * a ViewPager. inflate creates the layout detached, adds it to parent on request and calls bind,
 * which requires both children and then builds the object.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentGonggaoFavoriteFragmentBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TabLayout gonggaoTabLayout;

    @NonNull
    public final ViewPager viewPager;

    public MomentGonggaoFavoriteFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TabLayout gonggaoTabLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.gonggaoTabLayout = gonggaoTabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentGonggaoFavoriteFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentGonggaoFavoriteFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root; passing attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.moment_gonggao_favorite_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentGonggaoFavoriteFragmentBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing id is reported.
        int id;
        missingId: {
            // The tab layout is looked up before the pager, so when both are missing the error
            // names gonggao_tab_layout.
            id = R.id.gonggao_tab_layout;
            TabLayout gonggaoTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (gonggaoTabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            // A view with id view_pager that is not an androidx ViewPager throws
            // ClassCastException here.
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Only after both children are found is the root cast to ConstraintLayout, so a wrong
            // root type fails here rather than earlier.
            return new MomentGonggaoFavoriteFragmentBinding((ConstraintLayout) rootView,
                    gonggaoTabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
