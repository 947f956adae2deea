/*
 * Gives typed access to the split_question_favorite_practice_activity layout. Its ConstraintLayout
 * root is also exposed as contentLayout and holds a QuestionIndexView, an ExerciseBar named
 * solutionBar and an FbViewPager named solutionViewPager. Both inflate overloads create the tree
 * and call bind. bind finds the three children by id in a fixed order and throws with the first
 * missing name, so a built holder has no null fields.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import com.vallenix.android.split.question.common.view.QuestionIndexView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionFavoritePracticeActivityBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind takes it from the root rather than searching by id.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final QuestionIndexView questionIndex;

    @NonNull
    public final ExerciseBar solutionBar;

    /**
     * FbViewPager bound under the solution_view_pager id, separate from the view_pager id used by
     * other layouts here.
     */
    @NonNull
    public final FbViewPager solutionViewPager;

    public SplitQuestionFavoritePracticeActivityBinding(
                                                         @NonNull ConstraintLayout rootView,
                                                         @NonNull ConstraintLayout contentLayout,
                                                         @NonNull QuestionIndexView questionIndex,
                                                         @NonNull ExerciseBar solutionBar,
                                                         @NonNull FbViewPager solutionViewPager) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.questionIndex = questionIndex;
        this.solutionBar = solutionBar;
        this.solutionViewPager = solutionViewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplitQuestionFavoritePracticeActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached and its layout parameters are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionFavoritePracticeActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters; attaching is done below, so attachToParent
        // true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.split_question_favorite_practice_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitQuestionFavoritePracticeActivityBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order question_index, solution_bar, solution_view_pager. Because id
        // is set before each one, a break reports the first missing view; if both bar and pager
        // are absent, the message names solution_bar.
        missingId: {
            // The root is cast before any lookup, so a root of the wrong type throws
            // ClassCastException rather than the missing-view exception.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.question_index;
            // findChildViewById looks only below rootView, so this id must be on a descendant, not
            // on the root.
            QuestionIndexView questionIndex = (QuestionIndexView) ViewBindings.findChildViewById(rootView, id);
            if (questionIndex == null) {
                break missingId;
            }

            id = R.id.solution_bar;
            ExerciseBar solutionBar = (ExerciseBar) ViewBindings.findChildViewById(rootView, id);
            if (solutionBar == null) {
                break missingId;
            }

            id = R.id.solution_view_pager;
            FbViewPager solutionViewPager = (FbViewPager) ViewBindings.findChildViewById(rootView, id);
            if (solutionViewPager == null) {
                break missingId;
            }

            // The same root object fills both rootView and contentLayout.
            return new SplitQuestionFavoritePracticeActivityBinding((ConstraintLayout) rootView,
                    contentLayout, questionIndex, solutionBar, solutionViewPager);
        }
        // Resolves the failing id to its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
