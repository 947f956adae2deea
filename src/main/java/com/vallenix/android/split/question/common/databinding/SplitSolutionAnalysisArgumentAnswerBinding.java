/*
 * Holds only the root LinearLayout of the argument-answer analysis layout; no child views are
 * bound. inflate creates the root, and bind wraps it.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;

public final class SplitSolutionAnalysisArgumentAnswerBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;

    public SplitSolutionAnalysisArgumentAnswerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplitSolutionAnalysisArgumentAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitSolutionAnalysisArgumentAnswerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; the view is added to it below only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.split_solution_analysis_argument_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitSolutionAnalysisArgumentAnswerBinding bind(@NonNull View rootView) {
        // With no child lookups, this explicit check is the only guard against a null root. It
        // fails with a NullPointerException named rootView before the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires a LinearLayout root; any other type throws a ClassCastException.
        return new SplitSolutionAnalysisArgumentAnswerBinding((LinearLayout) rootView);
    }
}
