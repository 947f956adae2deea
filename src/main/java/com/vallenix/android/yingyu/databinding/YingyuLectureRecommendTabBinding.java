/*
 * Binds the recommend-tab layout to its root ConstraintLayout and four child views: a
 * RecyclerView, a ShadowButton and two TextViews. Inflating goes through inflate, which hands the
 * new tree to bind. Alternatively, callers pass an existing tree straight to bind. bind resolves
 * each child by id in declaration order. It returns a complete binding or throws
 * NullPointerException naming the first id absent from the tree.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuLectureRecommendTabBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView floatRecyclerView;

    @NonNull
    public final ShadowButton floatTitleDescView;

    @NonNull
    public final TextView floatTitleView;

    @NonNull
    public final TextView hookFloatTitleView;

    public YingyuLectureRecommendTabBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView floatRecyclerView, @NonNull ShadowButton floatTitleDescView,
            @NonNull TextView floatTitleView, @NonNull TextView hookFloatTitleView) {
        this.rootView = rootView;
        this.floatRecyclerView = floatRecyclerView;
        this.floatTitleDescView = floatTitleDescView;
        this.floatTitleView = floatTitleView;
        this.hookFloatTitleView = hookFloatTitleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YingyuLectureRecommendTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YingyuLectureRecommendTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root without attaching it; attaching happens
        // only on request, and then parent must be non-null.
        View root = inflater.inflate(R.layout.yingyu_lecture_recommend_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YingyuLectureRecommendTabBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search, so whichever lookup returns null leaves its own id
        // behind for the error message. If floatTitleView is missing, for instance,
        // hookFloatTitleView is never looked up.
        missingId: {
            id = R.id.floatRecyclerView;
            RecyclerView floatRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (floatRecyclerView == null) {
                break missingId;
            }

            id = R.id.floatTitleDescView;
            ShadowButton floatTitleDescView = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (floatTitleDescView == null) {
                break missingId;
            }

            id = R.id.floatTitleView;
            TextView floatTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (floatTitleView == null) {
                break missingId;
            }

            id = R.id.hookFloatTitleView;
            TextView hookFloatTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hookFloatTitleView == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a ConstraintLayout; any other type
            // throws ClassCastException here, after all four children were found.
            return new YingyuLectureRecommendTabBinding((ConstraintLayout) rootView, floatRecyclerView,
                    floatTitleDescView, floatTitleView, hookFloatTitleView);
        }
        // Turns the numeric id into its resource name so the exception states which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
