/*
 * Binds the solution browse screen built from kaoyan_english_solution_browse_activity to its
 * question index, exercise bar and view pager, and also exposes the ConstraintLayout root as
 * container. inflate builds the layout and hands it to bind. bind checks question_index,
 * solution_bar and view_pager in that order and creates the binding only when all three are
 * present. A missing child raises a NullPointerException that carries that child's resource name.
 */
package com.vallenix.android.module.kaoyan.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.module.kaoyan.english.exercise.R;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import com.vallenix.android.split.question.common.view.QuestionIndexView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanEnglishSolutionBrowseActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final QuestionIndexView questionIndex;

    @NonNull
    public final ExerciseBar solutionBar;

    @NonNull
    public final FbViewPager viewPager;

    public KaoyanEnglishSolutionBrowseActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull QuestionIndexView questionIndex, @NonNull ExerciseBar solutionBar, @NonNull FbViewPager viewPager) {
        this.rootView = rootView;
        this.container = container;
        this.questionIndex = questionIndex;
        this.solutionBar = solutionBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KaoyanEnglishSolutionBrowseActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KaoyanEnglishSolutionBrowseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.kaoyan_english_solution_browse_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KaoyanEnglishSolutionBrowseActivityBinding bind(@NonNull View rootView) {
        // Falls through to report the first view that could not be found.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException before any id is checked.
            ConstraintLayout container = (ConstraintLayout) rootView;
            id = R.id.question_index;
            QuestionIndexView questionIndex = ViewBindings.findChildViewById(rootView, id);
            if (questionIndex != null) {
                id = R.id.solution_bar;
                ExerciseBar solutionBar = ViewBindings.findChildViewById(rootView, id);
                if (solutionBar != null) {
                    id = R.id.view_pager;
                    FbViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
                    if (viewPager != null) {
                        return new KaoyanEnglishSolutionBrowseActivityBinding((ConstraintLayout) rootView, container, questionIndex, solutionBar, viewPager);
                    }
                }
            }
            // Reached only when a lookup returned null. id then still names that view, which the
            // message below reports.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
