/*
 * Holds typed references to the exercise_qm_switch_view layout: a ConstraintLayout root with a
 * material button, a question button and a Space. inflate creates the tree and hands its root to
 * bind. bind resolves the three children by id in a fixed order. It either returns the holder or
 * throws NullPointerException naming the first id that was absent.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ExerciseQmSwitchViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;
    /**
     * Space found under the id center_horizontal. It is required, so a layout without it makes
     * bind throw even though the Space draws nothing.
     */
    @NonNull
    public final Space centerHorizontalSpace;

    @NonNull
    public final RoundCornerButton materialViewButton;

    @NonNull
    public final RoundCornerButton questionViewButton;

    public ExerciseQmSwitchViewBinding(@NonNull ConstraintLayout root, @NonNull Space centerHorizontalSpace, @NonNull RoundCornerButton materialViewButton, @NonNull RoundCornerButton questionViewButton) {
        this.root = root;
        this.centerHorizontalSpace = centerHorizontalSpace;
        this.materialViewButton = materialViewButton;
        this.questionViewButton = questionViewButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ExerciseQmSwitchViewBinding bind(@NonNull View view) {
        // The root type is not checked until the constructor call. Children are searched first, so
        // a non-ConstraintLayout root throws ClassCastException only after all three are found.
        int id;
        // Leaving this block by break skips the return and falls through to the exception, with id
        // still set to the lookup that failed.
        missingId: {
            id = R.id.center_horizontal;
            Space centerHorizontalSpace = (Space) ViewBindings.findChildViewById(view, id);
            if (centerHorizontalSpace == null) {
                break missingId;
            }

            id = R.id.material_view;
            RoundCornerButton materialViewButton = (RoundCornerButton) ViewBindings.findChildViewById(view, id);
            if (materialViewButton == null) {
                break missingId;
            }

            id = R.id.question_view;
            RoundCornerButton questionViewButton = (RoundCornerButton) ViewBindings.findChildViewById(view, id);
            if (questionViewButton == null) {
                break missingId;
            }

            return new ExerciseQmSwitchViewBinding((ConstraintLayout) view, centerHorizontalSpace, materialViewButton, questionViewButton);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ExerciseQmSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExerciseQmSwitchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params during inflation, and addView attaches the root when
        // asked. A null parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.exercise_qm_switch_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
