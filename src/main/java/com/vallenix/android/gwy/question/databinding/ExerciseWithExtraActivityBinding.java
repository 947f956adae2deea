/*
 * Binds the exercise screen that carries an extra area: a ConstraintLayout root plus a drawer, an
 * extra FrameLayout, the exercise bar, a question index view and a ViewPager2. inflate creates the
 * layout, optionally attaches it, and binds the new root. bind first treats the root itself as
 * contentLayout, then resolves the five children in order and throws naming the first one missing.
 * rootView and contentLayout end up as the same object, so either field may be used for the top
 * view.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.gwy.question.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ExerciseWithExtraActivityBinding implements RootViewProvider {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    
    /**
     * Holds the same object as rootView. It is set from the root by a cast, not by an id lookup.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawer;
    
    @NonNull
    public final android.widget.FrameLayout extra;
    
    @NonNull
    public final com.vallenix.android.split.question.common.view.ExerciseBar questionBar;
    
    @NonNull
    public final com.vallenix.android.question.common.view.QuestionIndexView questionIndex;
    
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    
    public ExerciseWithExtraActivityBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout, @NonNull androidx.drawerlayout.widget.DrawerLayout drawer, @NonNull android.widget.FrameLayout extra, @NonNull com.vallenix.android.split.question.common.view.ExerciseBar questionBar, @NonNull com.vallenix.android.question.common.view.QuestionIndexView questionIndex, @NonNull androidx.viewpager2.widget.ViewPager2 viewPager) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.drawer = drawer;
        this.extra = extra;
        this.questionBar = questionBar;
        this.questionIndex = questionIndex;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExerciseWithExtraActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a root that has no parent and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExerciseWithExtraActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that the explicit addView below is the only place the view is added.
        android.view.View root = inflater.inflate(R.layout.exercise_with_extra_activity, parent, false);
        // Requires a non-null parent whenever this is true.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ExerciseWithExtraActivityBinding bind(@NonNull android.view.View rootView) {
        // findChildViewById never returns the root itself, so the root's own id cannot be resolved
        // that way; it is cast directly instead. The cast runs before any lookup, so a root that
        // is not a ConstraintLayout fails with ClassCastException before any missing child is
        // reported.
        androidx.constraintlayout.widget.ConstraintLayout contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;
        int id;
        missingId: {
            id = R.id.drawer;
            // Lookups go drawer, extra, question_bar, question_index, view_pager; the first null
            // one decides the reported id.
            androidx.drawerlayout.widget.DrawerLayout drawer = ViewBindings.findChildViewById(rootView, id);
            if (drawer == null) {
                break missingId;
            }

            id = R.id.extra;
            android.widget.FrameLayout extra = ViewBindings.findChildViewById(rootView, id);
            if (extra == null) {
                break missingId;
            }

            id = R.id.question_bar;
            com.vallenix.android.split.question.common.view.ExerciseBar questionBar = ViewBindings.findChildViewById(rootView, id);
            if (questionBar == null) {
                break missingId;
            }

            id = R.id.question_index;
            com.vallenix.android.question.common.view.QuestionIndexView questionIndex = ViewBindings.findChildViewById(rootView, id);
            if (questionIndex == null) {
                break missingId;
            }

            id = R.id.view_pager;
            androidx.viewpager2.widget.ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // contentLayout is passed for both rootView and contentLayout, which is why the two
            // fields always refer to the same view.
            return new ExerciseWithExtraActivityBinding(contentLayout, contentLayout, drawer, extra, questionBar, questionIndex, viewPager);
        }
        // Builds the message from the name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
