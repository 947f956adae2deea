/*
 * Binds a layout that exposes no child views, only its ConstraintLayout root. inflate loads
 * cet_exercise_issue_guide and hands the result to bind, which only null-checks and casts the
 * root.
 */
package com.vallenix.android.business.cet.common.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.exercise.R;

import unnamed.RootViewProvider;

public final class CetExerciseIssueGuideBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    public CetExerciseIssueGuideBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CetExerciseIssueGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true with a null parent throws NullPointerException at addView.
     * Otherwise the inflated root is returned whether or not it was attached.
     */
    @NonNull
    public static CetExerciseIssueGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cet_exercise_issue_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetExerciseIssueGuideBinding bind(@NonNull View rootView) {
        // With no children to look up, this explicit check takes the place of the missing-view
        // path. A root that is not a ConstraintLayout fails at the cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new CetExerciseIssueGuideBinding((ConstraintLayout) rootView);
    }
}
