/*
 * Wraps the weekly_keypoint_item layout, a ConstraintLayout holding three TextViews and one
 * ShadowButton, as final typed fields. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up the four children by ID in a fixed order and fails on the first one that
 * is absent. The constructor does no checks of its own, so bind is the only place the layout is
 * verified.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ti.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class WeeklyKeypointItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView avgCorrectRate;

    @NonNull
    public final TextView correctRate;

    @NonNull
    public final ShadowButton parentTitle;

    @NonNull
    public final TextView title;

    /**
     * Stores the given views without checking them, so a caller other than bind must pass the
     * views that really belong to this layout.
     */
    public WeeklyKeypointItemBinding(@NonNull ConstraintLayout root, @NonNull TextView avgCorrectRate, @NonNull TextView correctRate, @NonNull ShadowButton parentTitle, @NonNull TextView title) {
        this.root = root;
        this.avgCorrectRate = avgCorrectRate;
        this.correctRate = correctRate;
        this.parentTitle = parentTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static WeeklyKeypointItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the layout's root are not turned into
        // LayoutParams, and the view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeeklyKeypointItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the inflater from attaching, so it returns the layout's root and
        // not parent; when attaching is asked for, it is done below with addView.
        View root = inflater.inflate(R.layout.weekly_keypoint_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeeklyKeypointItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its ID into id before searching, so a break leaves id naming the first
        // missing view in this order. For example, if avg_correct_rate is found but correct_rate
        // is not, the exception names correct_rate, and parent_title and title are never searched.
        missingId: {
            id = R.id.avg_correct_rate;
            TextView avgCorrectRate = ViewBindings.findChildViewById(rootView, id);
            if (avgCorrectRate == null) {
                break missingId;
            }

            id = R.id.correct_rate;
            TextView correctRate = ViewBindings.findChildViewById(rootView, id);
            if (correctRate == null) {
                break missingId;
            }

            id = R.id.parent_title;
            ShadowButton parentTitle = ViewBindings.findChildViewById(rootView, id);
            if (parentTitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here instead of the missing-view error.
            return new WeeklyKeypointItemBinding((ConstraintLayout) rootView, avgCorrectRate, correctRate, parentTitle, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
