/*
 * Wraps the exercise_question_groups_view layout, whose ConstraintLayout root holds an ExerciseBar
 * and a ViewPager2. inflate produces the view tree and calls bind, which looks up question_bar and
 * then view_pager. bind builds the holder only if both are present. Otherwise it throws
 * NullPointerException carrying the resource name of the first one missing.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.split.question.common.view.ExerciseBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ExerciseQuestionGroupsViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ExerciseBar questionBar;

    @NonNull
    public final ViewPager2 viewPager;

    public ExerciseQuestionGroupsViewBinding(@NonNull ConstraintLayout root, @NonNull ExerciseBar questionBar, @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.questionBar = questionBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ExerciseQuestionGroupsViewBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.question_bar;
            // question_bar is tried first, so when both children are absent the error names
            // question_bar, not view_pager.
            ExerciseBar questionBar = (ExerciseBar) ViewBindings.findChildViewById(view, id);
            if (questionBar == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root cast happens here, after both lookups, so a wrong root type surfaces as
            // ClassCastException only once both children were found.
            return new ExerciseQuestionGroupsViewBinding((ConstraintLayout) view, questionBar, viewPager);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ExerciseQuestionGroupsViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root keeps default layout params until a caller adds it to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExerciseQuestionGroupsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.exercise_question_groups_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
