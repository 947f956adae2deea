/*
 * Binds the wrong-question solution screen, whose LinearLayout root holds a question index view,
 * an exercise bar and a view pager. The root is exposed twice, as rootView and as container, so
 * code using either field gets the same object. The inflate overloads defer to bind. bind requires
 * all three children and otherwise throws with the missing id's resource name.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import com.vallenix.android.split.question.common.view.QuestionIndexView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitSolutionWrongActivityBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout rootView;

    /**
     * Same object as rootView; bind passes the root for both arguments.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final QuestionIndexView indexView;

    @NonNull
    public final ExerciseBar solutionExerciseBar;

    @NonNull
    public final FbViewPager solutionViewPager;

    public SplitSolutionWrongActivityBinding(@NonNull LinearLayout rootView,
                                             @NonNull LinearLayout container,
                                             @NonNull QuestionIndexView indexView,
                                             @NonNull ExerciseBar solutionExerciseBar,
                                             @NonNull FbViewPager solutionViewPager) {
        this.rootView = rootView;
        this.container = container;
        this.indexView = indexView;
        this.solutionExerciseBar = solutionExerciseBar;
        this.solutionViewPager = solutionViewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplitSolutionWrongActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitSolutionWrongActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the parent only supplies layout params. The addView below
        // does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.split_solution_wrong_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitSolutionWrongActivityBinding bind(@NonNull View rootView) {

        // The root layout is also exposed as the container view.
        LinearLayout container = (LinearLayout) rootView;
        // id starts unset, and each lookup assigns it first so the code after the labelled block
        // can report which view was missing.
        int id;
        missingId: {
            id = R.id.question_index;
            QuestionIndexView indexView = (QuestionIndexView) ViewBindings.findChildViewById(rootView, id);
            if (indexView == null) {
                break missingId;
            }

            id = R.id.solution_bar;
            ExerciseBar solutionExerciseBar = (ExerciseBar) ViewBindings.findChildViewById(rootView, id);
            if (solutionExerciseBar == null) {
                break missingId;
            }

            id = R.id.solution_view_pager;
            FbViewPager solutionViewPager = (FbViewPager) ViewBindings.findChildViewById(rootView, id);
            if (solutionViewPager == null) {
                break missingId;
            }
            // container, cast from rootView before the block, fills both the root and container
            // arguments. A root that is not a LinearLayout fails that earlier cast before any
            // lookup runs.
            return new SplitSolutionWrongActivityBinding(container, container, indexView, solutionExerciseBar, solutionViewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
