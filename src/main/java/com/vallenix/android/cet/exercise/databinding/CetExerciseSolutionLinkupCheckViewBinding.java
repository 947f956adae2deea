/*
 * Binds the cet_exercise_solution_linkup_check_view layout: correct-answer and user-answer
 * CetLinkUpView children, a label text and a separator View, under a LinearLayout root. The
 * inflate overloads create the tree and hand its root to bind. bind checks all four children in a
 * fixed order and throws on the first one missing, so the binding it returns has every view
 * present.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.view.CetLinkUpView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseSolutionLinkupCheckViewBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CetLinkUpView correctAnswer;

    @NonNull
    public final TextView correctLabel;

    /**
     * line is a plain View with no cast in bind, so any view type with the line id is accepted.
     */
    @NonNull
    public final View line;

    @NonNull
    public final CetLinkUpView userAnswer;

    public CetExerciseSolutionLinkupCheckViewBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull CetLinkUpView correctAnswer,
            @NonNull TextView correctLabel,
            @NonNull View line,
            @NonNull CetLinkUpView userAnswer
    ) {
        this.rootLayout = rootLayout;
        this.correctAnswer = correctAnswer;
        this.correctLabel = correctLabel;
        this.line = line;
        this.userAnswer = userAnswer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CetExerciseSolutionLinkupCheckViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("ConstantConditions")
    public static CetExerciseSolutionLinkupCheckViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false here, so the layout root, not the parent, reaches bind. The
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.cet_exercise_solution_linkup_check_view, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetExerciseSolutionLinkupCheckViewBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so after a break it holds the id whose lookup
        // returned null.
        int id;
        missingId: {
            // Order is correctAnswer, correctLabel, line, userAnswer. For example, with
            // correctLabel and userAnswer both missing, the exception names correctLabel, and
            // userAnswer is never searched.
            id = R.id.correctAnswer;
            CetLinkUpView correctAnswer = (CetLinkUpView) ViewBindings.findChildViewById(rootView, id);
            if (correctAnswer == null) {
                break missingId;
            }

            id = R.id.correctLabel;
            TextView correctLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (correctLabel == null) {
                break missingId;
            }

            id = R.id.line;
            // findChildViewById returns null only when no descendant of rootView has this id,
            // which sends control to the throw below.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.userAnswer;
            CetLinkUpView userAnswer = (CetLinkUpView) ViewBindings.findChildViewById(rootView, id);
            if (userAnswer == null) {
                break missingId;
            }

            // rootView must be a LinearLayout; any other root type throws ClassCastException here,
            // even when all four children exist.
            return new CetExerciseSolutionLinkupCheckViewBinding((LinearLayout) rootView, correctAnswer,
                    correctLabel, line, userAnswer);
        }
        // The message is built from the resource name of the id that failed, in package:type/entry
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
