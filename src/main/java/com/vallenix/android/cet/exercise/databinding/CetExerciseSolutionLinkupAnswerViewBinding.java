/*
 * Binds the cet_exercise_solution_linkup_answer_view layout: two CetLinkUpView children, one for
 * the correct answer and one for the user's answer, under a LinearLayout root. Both inflate
 * overloads end in bind. bind resolves the two children in order and returns the binding only when
 * both exist.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.view.CetLinkUpView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseSolutionLinkupAnswerViewBinding implements RootViewProvider {
    /**
     * The root is a LinearLayout rather than a ConstraintLayout, and getRoot returns this narrower
     * type.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CetLinkUpView correctAnswer;

    @NonNull
    public final CetLinkUpView userAnswer;

    public CetExerciseSolutionLinkupAnswerViewBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull CetLinkUpView correctAnswer,
            @NonNull CetLinkUpView userAnswer
    ) {
        this.rootLayout = rootLayout;
        this.correctAnswer = correctAnswer;
        this.userAnswer = userAnswer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CetExerciseSolutionLinkupAnswerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("ConstantConditions")
    public static CetExerciseSolutionLinkupAnswerViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false, so the returned view is the layout root. When attachToParent is
        // true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.cet_exercise_solution_linkup_answer_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetExerciseSolutionLinkupAnswerViewBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so it names the missing view after a break. correctAnswer
        // is searched first, so it is the one reported when both are absent.
        missingId: {
            id = R.id.correctAnswer;
            // Both answer views must be CetLinkUpView or a subclass; another type under this id
            // throws ClassCastException.
            CetLinkUpView correctAnswer = (CetLinkUpView) ViewBindings.findChildViewById(rootView, id);
            if (correctAnswer == null) {
                break missingId;
            }

            id = R.id.userAnswer;
            CetLinkUpView userAnswer = (CetLinkUpView) ViewBindings.findChildViewById(rootView, id);
            if (userAnswer == null) {
                break missingId;
            }

            // Casting rootView to LinearLayout fails with ClassCastException if the layout's root
            // element is of another type.
            return new CetExerciseSolutionLinkupAnswerViewBinding((LinearLayout) rootView, correctAnswer,
                    userAnswer);
        }
        // Reached only by a break; getResourceName turns the failed id into its full
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
