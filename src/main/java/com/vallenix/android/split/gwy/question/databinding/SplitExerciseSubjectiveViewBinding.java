/*
 * Gives typed access to the views of the split_exercise_subjective_view layout: a ConstraintLayout
 * root holding a question index, a tab layout and an FbViewPager. Both inflate overloads build the
 * view tree and pass it to bind. A caller that already has an inflated view can call bind
 * directly. bind looks up each child by id and either returns a holder whose fields never change
 * or throws naming the first view it could not find.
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
import com.vallenix.android.split.question.common.view.QuestionIndexView;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitExerciseSubjectiveViewBinding implements RootViewProvider {

    /**
     * Root of the inflated tree, also returned by getRoot, so callers can install it as content or
     * add it to a container.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final QuestionIndexView questionIndex;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final FbViewPager viewPager;

    public SplitExerciseSubjectiveViewBinding(
                                               @NonNull ConstraintLayout rootView,
                                               @NonNull QuestionIndexView questionIndex,
                                               @NonNull TabLayout tabLayout,
                                               @NonNull FbViewPager viewPager) {
        this.rootView = rootView;
        this.questionIndex = questionIndex;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplitExerciseSubjectiveViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters are not resolved against any
        // container and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitExerciseSubjectiveViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching is done separately below, so
        // passing attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.split_exercise_subjective_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitExerciseSubjectiveViewBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup, its id is stored in id, so a break leaves id naming the first
        // missing child in the order question_index, tab_layout, view_pager; later ids are not
        // checked.
        missingId: {
            id = R.id.question_index;
            QuestionIndexView questionIndex = (QuestionIndexView) ViewBindings.findChildViewById(rootView, id);
            if (questionIndex == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            FbViewPager viewPager = (FbViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the bound view is not a
            // ConstraintLayout, even when all three children were found.
            return new SplitExerciseSubjectiveViewBinding((ConstraintLayout) rootView, questionIndex,
                    tabLayout, viewPager);
        }
        // Turns the numeric id into its resource name so the exception message tells which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
