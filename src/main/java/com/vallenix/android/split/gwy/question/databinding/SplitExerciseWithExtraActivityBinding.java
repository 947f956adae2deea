/*
 * Gives typed access to the views of the split_exercise_with_extra_activity layout. Its
 * ConstraintLayout root is also exposed as contentLayout, and it holds a DrawerLayout, an extra
 * FrameLayout, an ExerciseBar, a QuestionIndexView and a ViewPager2. The inflate overloads create
 * the tree and pass it to bind. bind checks the five children in a fixed order and throws with the
 * name of the first one missing, so a built holder always has every field non-null.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import com.vallenix.android.split.question.common.view.QuestionIndexView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitExerciseWithExtraActivityBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView, taken in bind from the root rather than looked up.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final DrawerLayout drawer;

    @NonNull
    public final FrameLayout extra;

    @NonNull
    public final ExerciseBar questionBar;

    @NonNull
    public final QuestionIndexView questionIndex;

    /**
     * A ViewPager2, unlike the FbViewPager that the other question layouts in this package bind.
     */
    @NonNull
    public final ViewPager2 viewPager;

    public SplitExerciseWithExtraActivityBinding(
                                                  @NonNull ConstraintLayout rootView,
                                                  @NonNull ConstraintLayout contentLayout,
                                                  @NonNull DrawerLayout drawer,
                                                  @NonNull FrameLayout extra,
                                                  @NonNull ExerciseBar questionBar,
                                                  @NonNull QuestionIndexView questionIndex,
                                                  @NonNull ViewPager2 viewPager) {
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
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplitExerciseWithExtraActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached and its layout parameters
        // unresolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitExerciseWithExtraActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches; the parent only supplies layout parameters. Attaching
        // happens below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.split_exercise_with_extra_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitExerciseWithExtraActivityBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order drawer, extra, question_bar, question_index, view_pager. If
        // both drawer and extra are absent, the message names drawer, because id is set just
        // before each lookup.
        missingId: {
            // The root is cast first, before any lookup, so a root of the wrong type fails with
            // ClassCastException rather than the missing-view message.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.drawer;
            // findChildViewById calls findViewById on each child of rootView, so a match can sit
            // at any depth below the root, not only as a direct child.
            DrawerLayout drawer = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
            if (drawer == null) {
                break missingId;
            }

            id = R.id.extra;
            FrameLayout extra = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (extra == null) {
                break missingId;
            }

            id = R.id.question_bar;
            ExerciseBar questionBar = (ExerciseBar) ViewBindings.findChildViewById(rootView, id);
            if (questionBar == null) {
                break missingId;
            }

            id = R.id.question_index;
            QuestionIndexView questionIndex = (QuestionIndexView) ViewBindings.findChildViewById(rootView, id);
            if (questionIndex == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new SplitExerciseWithExtraActivityBinding((ConstraintLayout) rootView,
                    contentLayout, drawer, extra, questionBar, questionIndex, viewPager);
        }
        // Turns the id of the failed lookup into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
