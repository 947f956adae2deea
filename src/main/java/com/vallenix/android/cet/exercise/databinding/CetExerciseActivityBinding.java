/*
 * Binds the cet_exercise_activity layout, whose root is a LinearLayout holding a CetActionBar, a
 * timer TextView, a CetQuestionIndexView and a ParentViewPager. The inflate overloads inflate the
 * layout and pass its root to bind. bind fetches the four children by id in that order. It throws
 * on the first absent child and otherwise returns an instance whose final fields point at them.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.question.view.CetQuestionIndexView;
import com.vallenix.android.yingyu.ui.toolbar.CetActionBar;
import com.vallenix.android.yingyu.ui.viewpager.ParentViewPager;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseActivityBinding implements RootViewProvider {
    /**
     * The only field not found by id. It is the view handed to bind, cast to LinearLayout.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout root;

    @androidx.annotation.NonNull
    public final CetActionBar exerciseActionBar;

    @androidx.annotation.NonNull
    public final android.widget.TextView exerciseTimer;

    @androidx.annotation.NonNull
    public final CetQuestionIndexView questionIndexView;

    @androidx.annotation.NonNull
    public final ParentViewPager viewPager;

    public CetExerciseActivityBinding(@androidx.annotation.NonNull android.widget.LinearLayout root, @androidx.annotation.NonNull CetActionBar exerciseActionBar, @androidx.annotation.NonNull android.widget.TextView exerciseTimer, @androidx.annotation.NonNull CetQuestionIndexView questionIndexView, @androidx.annotation.NonNull ParentViewPager viewPager) {
        this.root = root;
        this.exerciseActionBar = exerciseActionBar;
        this.exerciseTimer = exerciseTimer;
        this.questionIndexView = questionIndexView;
        this.viewPager = viewPager;
    }

    @androidx.annotation.NonNull
    public static CetExerciseActivityBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Holds the id currently being resolved, so a failed lookup leaves it naming the missing
        // view.
        int id;
        id = R.id.exercise_action_bar;
        CetActionBar exerciseActionBar = (CetActionBar)ViewBindings.findChildViewById(view, id);
        if (exerciseActionBar != null) {
            id = R.id.exercise_timer;
            android.widget.TextView exerciseTimer = (android.widget.TextView)ViewBindings.findChildViewById(view, id);
            if (exerciseTimer != null) {
                id = R.id.question_index_view;
                CetQuestionIndexView questionIndexView = (CetQuestionIndexView)ViewBindings.findChildViewById(view, id);
                if (questionIndexView != null) {
                    id = R.id.view_pager;
                    ParentViewPager viewPager = (ParentViewPager)ViewBindings.findChildViewById(view, id);
                    if (viewPager != null) {
                        // Each of the four lookups must have succeeded to get here. A root view
                        // that is not a LinearLayout fails this cast with ClassCastException.
                        return new CetExerciseActivityBinding((android.widget.LinearLayout) view, exerciseActionBar, exerciseTimer, questionIndexView, viewPager);
                    }
                }
            }
        }
        // Example: with question_index_view missing, the action bar and timer are found, the index
        // view lookup returns null, and view_pager is never queried. The thrown message names
        // question_index_view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static CetExerciseActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CetExerciseActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false yields the layout root itself, which is what bind has to receive.
        View root = inflater.inflate(R.layout.cet_exercise_activity, parent, false);
        if (attachToParent) {
            // Needs a non-null parent; with a null one this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }
}
