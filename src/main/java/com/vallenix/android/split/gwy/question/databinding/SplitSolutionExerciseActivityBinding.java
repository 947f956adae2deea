/*
 * Binds the exercise solution screen: a LinearLayout root holding a question index view, an
 * exercise bar and a FbViewPager for solutions. Both inflate overloads build the tree and route it
 * through bind. bind casts the root first, then looks up question_index, solution_bar and
 * solution_view_pager in that order, throwing with the name of the first absent id. rootLayout and
 * contentLayout end up as the same LinearLayout.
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

public final class SplitSolutionExerciseActivityBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Set by bind from the root view itself, so it is the same object as rootLayout.
     */
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final QuestionIndexView questionIndexView;
    @NonNull
    public final ExerciseBar exerciseBar;
    @NonNull
    public final FbViewPager solutionViewPager;

    public SplitSolutionExerciseActivityBinding(@NonNull LinearLayout rootLayout,
                                                 @NonNull LinearLayout contentLayout,
                                                 @NonNull QuestionIndexView questionIndexView,
                                                 @NonNull ExerciseBar exerciseBar,
                                                 @NonNull FbViewPager solutionViewPager) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.questionIndexView = questionIndexView;
        this.exerciseBar = exerciseBar;
        this.solutionViewPager = solutionViewPager;
    }

    /**
     * Returns the LinearLayout root, narrowing the interface's return type.
     */
    @Override
    @NonNull public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SplitSolutionExerciseActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a root of the wrong type fails with
            // ClassCastException before any id is checked. No break can occur before id is first
            // assigned, which is why the unassigned id is never read.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.question_index;
            QuestionIndexView questionIndexView = (QuestionIndexView) ViewBindings.findChildViewById(rootView, id);
            if (questionIndexView == null) {
                break missingId;
            }

            id = R.id.solution_bar;
            // The view under solution_bar in this layout must be an ExerciseBar, or the cast
            // throws instead of reporting a missing view.
            ExerciseBar exerciseBar = (ExerciseBar) ViewBindings.findChildViewById(rootView, id);
            if (exerciseBar == null) {
                break missingId;
            }

            id = R.id.solution_view_pager;
            FbViewPager solutionViewPager = (FbViewPager) ViewBindings.findChildViewById(rootView, id);
            if (solutionViewPager == null) {
                break missingId;
            }

            // Reached only when all three lookups returned non-null views.
            return new SplitSolutionExerciseActivityBinding((LinearLayout) rootView, contentLayout, questionIndexView,
                    exerciseBar, solutionViewPager);
        }
        // id is left at the lookup that failed. For example, a missing solution_view_pager yields
        // a message naming solution_view_pager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitSolutionExerciseActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitSolutionExerciseActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; attachment follows below.
        View root = inflater.inflate(R.layout.split_solution_exercise_activity, parent, false);
        // attachToParent true with a null parent fails at addView, so callers that attach must
        // supply one.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
