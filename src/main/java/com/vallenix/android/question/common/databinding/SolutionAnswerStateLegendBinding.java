/*
 * Binds the solution_answer_state_legend layout, a ConstraintLayout with three RoundCornerButton
 * children found by the correct_color, incorrect_color and miss_color IDs. bind checks them in
 * that order and throws on the first missing one. Both inflate overloads end in bind, and getRoot
 * exposes the ConstraintLayout.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.question.common.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SolutionAnswerStateLegendBinding implements RootViewProvider {
    @NonNull
    public final RoundCornerButton correctColorButton;
    @NonNull
    public final RoundCornerButton incorrectColorButton;
    @NonNull
    public final RoundCornerButton missColorButton;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Arguments map by position: the first button is stored as correctColorButton, the second as
     * incorrectColorButton and the third as missColorButton.
     */
    public SolutionAnswerStateLegendBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RoundCornerButton roundCornerButton, @NonNull RoundCornerButton roundCornerButton2, @NonNull RoundCornerButton roundCornerButton3) {
        this.rootView = constraintLayout;
        this.correctColorButton = roundCornerButton;
        this.incorrectColorButton = roundCornerButton2;
        this.missColorButton = roundCornerButton3;
    }

    @NonNull
    public static SolutionAnswerStateLegendBinding bind(@NonNull View view) {
        // Each lookup overwrites id2 before searching, so when a button is missing the exception
        // names exactly that ID. For example, it names incorrect_color if only the first button
        // exists.
        int id2 = R.id.correct_color;
        RoundCornerButton roundCornerButton = (RoundCornerButton) ViewBindings.findChildViewById(view, id2);
        if (roundCornerButton != null) {
            id2 = R.id.incorrect_color;
            RoundCornerButton roundCornerButton2 = (RoundCornerButton) ViewBindings.findChildViewById(view, id2);
            if (roundCornerButton2 != null) {
                id2 = R.id.miss_color;
                RoundCornerButton roundCornerButton3 = (RoundCornerButton) ViewBindings.findChildViewById(view, id2);
                if (roundCornerButton3 != null) {
                    // Reached only when all three buttons are non-null; the root cast assumes the
                    // layout root is a ConstraintLayout.
                    return new SolutionAnswerStateLegendBinding((ConstraintLayout) view, roundCornerButton, roundCornerButton2, roundCornerButton3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id2)));
    }

    @NonNull
    public static SolutionAnswerStateLegendBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SolutionAnswerStateLegendBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The inflated view is attached to viewGroup by hand only when z is true, so z true
        // requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.solution_answer_state_legend, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
