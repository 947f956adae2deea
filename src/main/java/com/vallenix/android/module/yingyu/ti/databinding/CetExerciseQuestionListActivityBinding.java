/*
 * Holds typed references to the views of the cet_exercise_question_list_activity layout, so
 * callers reach them as fields instead of repeated ID lookups. Both inflate overloads create the
 * layout and pass its root to bind. bind looks up each required child by ID, stops at the first
 * one that is absent and throws with that ID's resource name; otherwise it builds the instance
 * through the constructor. Every field is final and set once, and getRoot returns the root that
 * was bound.
 */
package com.vallenix.android.module.yingyu.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.module.yingyu.ti.R;
import com.vallenix.android.yingyu.ui.BannerIndicator;
import com.vallenix.android.yingyu.ui.BannerView;
import com.vallenix.android.yingyu.ui.toolbar.CetTabBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseQuestionListActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final BannerIndicator cetBannerIndicator;

    @NonNull
    public final BannerView cetBannerView;

    @NonNull
    public final CetTabBar cetTabBar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final TextView downloadBtn;

    /**
     * This is not a separate child: bind fills it with the root itself, so it and rootView are the
     * same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Like cetTabBar it is a CetTabBar, but bind looks it up under its own ID, so the two fields
     * point at different views.
     */
    @NonNull
    public final CetTabBar tabBarHookView;

    @NonNull
    public final FbViewPager viewPager;

    /**
     * Only stores the given views and does no lookups or null checks, so bind is the path that
     * ensures the NonNull fields are filled.
     */
    public CetExerciseQuestionListActivityBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull AppBarLayout appBarLayout,
                                                  @NonNull BannerIndicator cetBannerIndicator,
                                                  @NonNull BannerView cetBannerView, @NonNull CetTabBar cetTabBar,
                                                  @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
                                                  @NonNull CoordinatorLayout coordinatorLayout,
                                                  @NonNull TextView downloadBtn,
                                                  @NonNull ConstraintLayout contentLayout,
                                                  @NonNull CetTabBar tabBarHookView,
                                                  @NonNull FbViewPager viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.cetBannerIndicator = cetBannerIndicator;
        this.cetBannerView = cetBannerView;
        this.cetTabBar = cetTabBar;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.downloadBtn = downloadBtn;
        this.contentLayout = contentLayout;
        this.tabBarHookView = tabBarHookView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CetExerciseQuestionListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetExerciseQuestionListActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach even when the caller asks for it. The parent is
        // therefore used only for layout params, and the root itself is what gets bound. When
        // attachToParent is true, parent must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.cet_exercise_question_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetExerciseQuestionListActivityBinding bind(@NonNull View rootView) {
        // Set just before each lookup so that, after a break, it still holds the ID that was not
        // found.
        int id;
        // Breaking out of this block skips the constructor and falls through to the exception;
        // reaching the return means every lookup found its view.
        missingId:
        {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.cetBannerIndicator;
            BannerIndicator cetBannerIndicator = ViewBindings.findChildViewById(rootView, id);
            if (cetBannerIndicator == null) {
                break missingId;
            }

            id = R.id.cetBannerView;
            BannerView cetBannerView = ViewBindings.findChildViewById(rootView, id);
            if (cetBannerView == null) {
                break missingId;
            }

            id = R.id.cetTabBar;
            CetTabBar cetTabBar = ViewBindings.findChildViewById(rootView, id);
            if (cetTabBar == null) {
                break missingId;
            }

            id = R.id.collapsingToolbarLayout;
            CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            id = R.id.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.downloadBtn;
            TextView downloadBtn = ViewBindings.findChildViewById(rootView, id);
            if (downloadBtn == null) {
                break missingId;
            }

            // Taken from the root by cast, not by ID, so it has no missing-view check. A root that
            // is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.tabBarHookView;
            CetTabBar tabBarHookView = ViewBindings.findChildViewById(rootView, id);
            if (tabBarHookView == null) {
                break missingId;
            }

            id = R.id.viewPager;
            FbViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast again for rootView, so rootView and contentLayout end up as one
            // object.
            return new CetExerciseQuestionListActivityBinding((ConstraintLayout) rootView, appBarLayout,
                    cetBannerIndicator, cetBannerView, cetTabBar, collapsingToolbarLayout, coordinatorLayout,
                    downloadBtn, contentLayout, tabBarHookView, viewPager);
        }
        // Example: if the layout lacks downloadBtn, the block broke with id set to
        // R.id.downloadBtn, and getResourceName returns its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
