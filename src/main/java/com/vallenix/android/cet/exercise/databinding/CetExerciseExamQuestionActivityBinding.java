/*
 * Binds the cet_exercise_exam_question_activity layout: a ConstraintLayout root with a timer
 * TextView, a question SeekBar, a TitleBar and an FbViewPager. The inflate overloads inflate the
 * layout, attach it if asked, and pass it to bind. bind resolves the four children in a fixed
 * order. A missing child stops it with a NullPointerException naming that id; otherwise it builds
 * one instance with final references to the views.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.common.ui.FbViewPager;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseExamQuestionActivityBinding implements RootViewProvider {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @androidx.annotation.NonNull
    public final android.widget.TextView exerciseTimer;

    @androidx.annotation.NonNull
    public final android.widget.SeekBar questionSeekbar;

    @androidx.annotation.NonNull
    public final TitleBar titleBar;

    @androidx.annotation.NonNull
    public final FbViewPager viewPager;

    public CetExerciseExamQuestionActivityBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root, @androidx.annotation.NonNull android.widget.TextView exerciseTimer, @androidx.annotation.NonNull android.widget.SeekBar questionSeekbar, @androidx.annotation.NonNull TitleBar titleBar, @androidx.annotation.NonNull FbViewPager viewPager) {
        this.root = root;
        this.exerciseTimer = exerciseTimer;
        this.questionSeekbar = questionSeekbar;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @androidx.annotation.NonNull
    public static CetExerciseExamQuestionActivityBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Set before each lookup, so a failed lookup leaves id on the view that is missing.
        int id;
        id = R.id.exercise_timer;
        android.widget.TextView exerciseTimer = (android.widget.TextView)ViewBindings.findChildViewById(view, id);
        if (exerciseTimer != null) {
            id = R.id.question_seekbar;
            android.widget.SeekBar questionSeekbar = (android.widget.SeekBar)ViewBindings.findChildViewById(view, id);
            if (questionSeekbar != null) {
                // R.id.title_bar is also the id used in the words activity layout. Lookups are
                // scoped to the passed view, so only this layout's title bar is returned.
                id = R.id.title_bar;
                TitleBar titleBar = (TitleBar)ViewBindings.findChildViewById(view, id);
                if (titleBar != null) {
                    id = R.id.view_pager;
                    FbViewPager viewPager = (FbViewPager)ViewBindings.findChildViewById(view, id);
                    if (viewPager != null) {
                        // Reached only when all four lookups returned views. A root that is not a
                        // ConstraintLayout fails this cast.
                        return new CetExerciseExamQuestionActivityBinding((androidx.constraintlayout.widget.ConstraintLayout) view, exerciseTimer, questionSeekbar, titleBar, viewPager);
                    }
                }
            }
        }
        // Example: if question_seekbar is missing, exerciseTimer is found, the SeekBar lookup
        // returns null and the last two lookups never run. The message names question_seekbar.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static CetExerciseExamQuestionActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CetExerciseExamQuestionActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // The false flag makes inflate return the layout root, not parent, so bind receives the
        // layout root.
        View root = inflater.inflate(R.layout.cet_exercise_exam_question_activity, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; otherwise a
            // NullPointerException is thrown here.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }
}
