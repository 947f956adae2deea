/*
 * Maps the exercise_question_submit_container layout to fields: a FrameLayout content area and a
 * TextView submit control inside a ConstraintLayout root. inflate creates and optionally attaches
 * the tree, then bind resolves practice_content and practice_submit in that order. bind returns
 * the holder when both exist. Otherwise it throws NullPointerException with the first missing id's
 * resource name.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.gwy.question.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ExerciseQuestionSubmitContainerBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final FrameLayout practiceContent;

    @NonNull
    public final TextView practiceSubmit;

    public ExerciseQuestionSubmitContainerBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout practiceContent, @NonNull TextView practiceSubmit) {
        this.root = root;
        this.practiceContent = practiceContent;
        this.practiceSubmit = practiceSubmit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ExerciseQuestionSubmitContainerBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.practice_content;
            FrameLayout practiceContent = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (practiceContent == null) {
                break missingId;
            }

            id = R.id.practice_submit;
            // Declared as TextView, so any TextView subclass under this id passes the cast, while
            // any other view class throws ClassCastException.
            TextView practiceSubmit = (TextView) ViewBindings.findChildViewById(view, id);
            if (practiceSubmit == null) {
                break missingId;
            }

            return new ExerciseQuestionSubmitContainerBinding((ConstraintLayout) view, practiceContent, practiceSubmit);
        }
        // Reached only through a break, with id equal to the id whose lookup returned null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ExerciseQuestionSubmitContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExerciseQuestionSubmitContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here so inflate returns the new root. addView below attaches it when
        // attachToParent is set, and then parent must be non-null.
        View root = inflater.inflate(R.layout.exercise_question_submit_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
