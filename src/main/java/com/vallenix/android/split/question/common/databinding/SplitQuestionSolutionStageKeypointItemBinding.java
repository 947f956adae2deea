/*
 * Holds typed references into the split_question_solution_stage_keypoint_item layout: a
 * FrameLayout root containing a ShadowFrameLayout, a UbbView and a title TextView. bind checks the
 * three child IDs in a fixed order and fails fast on the first one that is absent. The inflate
 * overloads inflate the layout and then delegate to bind, so both paths apply the same checks.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionSolutionStageKeypointItemBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ShadowFrameLayout frequencyContainer;

    @NonNull
    public final UbbView frequencyUbb;

    @NonNull
    public final TextView keypointTitle;

    /**
     * The public constructor does no lookups or null checks; bind is the path that verifies the
     * views exist.
     */
    public SplitQuestionSolutionStageKeypointItemBinding(@NonNull final FrameLayout rootView,
            @NonNull final ShadowFrameLayout frequencyContainer,
            @NonNull final UbbView frequencyUbb,
            @NonNull final TextView keypointTitle) {
        this.rootView = rootView;
        this.frequencyContainer = frequencyContainer;
        this.frequencyUbb = frequencyUbb;
        this.keypointTitle = keypointTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplitQuestionSolutionStageKeypointItemBinding bind(@NonNull final View rootView) {
        // Tracks the ID being looked up so the failure message names the missing view rather than
        // giving a generic error.
        int id;
        id = R.id.frequency_container;
        ShadowFrameLayout frequencyContainer = ViewBindings.findChildViewById(rootView, id);
        if (frequencyContainer != null) {
            id = R.id.frequency_ubb;
            UbbView frequencyUbb = ViewBindings.findChildViewById(rootView, id);
            if (frequencyUbb != null) {
                id = R.id.keypoint_title;
                TextView keypointTitle = ViewBindings.findChildViewById(rootView, id);
                if (keypointTitle != null) {
                    // The cast assumes the layout's top element is a FrameLayout; any other root
                    // type throws ClassCastException here, after all three lookups succeed.
                    return new SplitQuestionSolutionStageKeypointItemBinding((FrameLayout) rootView, frequencyContainer, frequencyUbb, keypointTitle);
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name, of the form
        // package:id/frequency_ubb when frequency_ubb is the first lookup to fail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitQuestionSolutionStageKeypointItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionSolutionStageKeypointItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards leaves attachment to
        // the flag; with a null parent the root gets no layout params from a parent.
        final View root = inflater.inflate(R.layout.split_question_solution_stage_keypoint_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
