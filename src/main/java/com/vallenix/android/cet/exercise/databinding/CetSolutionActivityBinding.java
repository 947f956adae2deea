/*
 * Binds the cet_solution_activity layout, exposing an action bar, a question index view and a view
 * pager under its LinearLayout root as final fields. inflate creates the tree and hands it to
 * bind. bind finds the two id-based children before the pager and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.question.view.CetQuestionIndexView;
import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.yingyu.ui.toolbar.CetActionBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetSolutionActivityBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CetActionBar exerciseActionBar;

    @NonNull
    public final CetQuestionIndexView questionIndexView;

    /**
     * Not a separate child. bind assigns the root view itself here, so containerLayout and
     * rootLayout are the same object.
     */
    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final FbViewPager viewPager;

    public CetSolutionActivityBinding(@NonNull LinearLayout rootView,
            @NonNull CetActionBar exerciseActionBar,
            @NonNull CetQuestionIndexView questionIndexView, @NonNull LinearLayout containerLayout,
            @NonNull FbViewPager viewPager) {
        this.rootLayout = rootView;
        this.exerciseActionBar = exerciseActionBar;
        this.questionIndexView = questionIndexView;
        this.containerLayout = containerLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CetSolutionActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetSolutionActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false. parent only supplies layout params, and a true attachToParent
        // needs a non-null parent because addView is called on it.
        View root = inflater.inflate(R.layout.cet_solution_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetSolutionActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.exercise_action_bar;
            CetActionBar exerciseActionBar = (CetActionBar) ViewBindings.findChildViewById(rootView, id);
            if (exerciseActionBar == null) {
                break missingId;
            }

            id = R.id.question_index_view;
            CetQuestionIndexView questionIndexView = (CetQuestionIndexView) ViewBindings.findChildViewById(rootView, id);
            if (questionIndexView == null) {
                break missingId;
            }

            // Taken from the root rather than by id, so this step has no missing-view case. The
            // cast fails with a ClassCastException if the root is not a LinearLayout.
            LinearLayout containerLayout = (LinearLayout) rootView;

            id = R.id.view_pager;
            FbViewPager viewPager = (FbViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new CetSolutionActivityBinding((LinearLayout) rootView, exerciseActionBar,
                    questionIndexView, containerLayout, viewPager);
        }
        // id holds the last id tried, which is the missing one. For example, it is view_pager when
        // only the pager is absent, and the message ends in id/view_pager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
