/*
 * Gives typed access to the views of the exercise_activity layout: a question bar, a question
 * index, a background view behind the title and index, and a ViewPager2, all inside a
 * ConstraintLayout root. inflate creates the tree and passes it to bind. bind casts the root
 * first, then resolves four children in order and stops at the first missing one with a
 * NullPointerException that names it. rootView and container end up holding the same object.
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
import com.vallenix.android.question.common.view.QuestionIndexView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ExerciseActivityBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from the root view itself in bind, so it always equals rootView when bind is used.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ExerciseBar questionBar;

    @NonNull
    public final QuestionIndexView questionIndex;

    @NonNull
    public final View titleAndIndexBg;

    @NonNull
    public final ViewPager2 viewPager;

    public ExerciseActivityBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout container,
        @NonNull ExerciseBar questionBar,
        @NonNull QuestionIndexView questionIndex,
        @NonNull View titleAndIndexBg,
        @NonNull ViewPager2 viewPager
    ) {
        this.rootView = rootView;
        this.container = container;
        this.questionBar = questionBar;
        this.questionIndex = questionIndex;
        this.titleAndIndexBg = titleAndIndexBg;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Order of checks: the root cast, then question_bar, question_index, title_and_index_bg and
     * view_pager. If both view_pager and question_index are missing, only question_index is
     * reported.
     */
    @NonNull
    public static ExerciseActivityBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the exception below.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before any child is checked.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.question_bar;
            ExerciseBar questionBar = ViewBindings.findChildViewById(rootView, id);
            if (questionBar == null) {
                break missingId;
            }

            id = R.id.question_index;
            QuestionIndexView questionIndex = ViewBindings.findChildViewById(rootView, id);
            if (questionIndex == null) {
                break missingId;
            }

            id = R.id.title_and_index_bg;
            // Stored as a plain View, so any view type carrying this id is accepted.
            View titleAndIndexBg = ViewBindings.findChildViewById(rootView, id);
            if (titleAndIndexBg == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ExerciseActivityBinding((ConstraintLayout) rootView, container, questionBar,
                questionIndex, titleAndIndexBg, viewPager);
        }
        // id holds whichever lookup failed last; a missing view_pager, for example, is reported as
        // "package:id/view_pager".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ExerciseActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent overload skips layout params taken from a parent, so the root's layout_
        // attributes have no effect until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExerciseActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed to the inflater as false; the optional addView below is
        // the only attaching step, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.exercise_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
