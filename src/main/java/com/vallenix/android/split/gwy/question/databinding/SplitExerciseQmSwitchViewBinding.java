/*
 * Binds the split_exercise_qm_switch_view layout, a ConstraintLayout root with two
 * RoundCornerButtons, material_view and question_view, and a Space under center_horizontal. bind
 * looks up center_horizontal, material_view and question_view in that order and throws a
 * NullPointerException naming the first one missing. inflate builds the tree and delegates to
 * bind.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitExerciseQmSwitchViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Kept as a required field, so bind fails if the layout drops the center_horizontal Space,
     * even though a Space draws nothing.
     */
    @NonNull
    public final Space centerHorizontal;

    @NonNull
    public final RoundCornerButton materialView;

    @NonNull
    public final RoundCornerButton questionView;

    public SplitExerciseQmSwitchViewBinding(@NonNull ConstraintLayout root,
                                             @NonNull Space centerHorizontal,
                                             @NonNull RoundCornerButton materialView,
                                             @NonNull RoundCornerButton questionView) {
        this.root = root;
        this.centerHorizontal = centerHorizontal;
        this.materialView = materialView;
        this.questionView = questionView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SplitExerciseQmSwitchViewBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still set. Removing material_view from the layout
        // therefore reports material_view and leaves question_view unchecked.
        missingId: {
            id = R.id.center_horizontal;
            Space centerHorizontal = (Space) ViewBindings.findChildViewById(rootView, id);
            if (centerHorizontal == null) {
                break missingId;
            }

            id = R.id.material_view;
            RoundCornerButton materialView = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (materialView == null) {
                break missingId;
            }

            id = R.id.question_view;
            RoundCornerButton questionView = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (questionView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all three children were found.
            return new SplitExerciseQmSwitchViewBinding((ConstraintLayout) rootView,
                    centerHorizontal, materialView, questionView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitExerciseQmSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the inflater cannot build layout params for the root, so its layout_
        // attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitExerciseQmSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Inflated with attachToRoot false. Attaching is left to addView below, which needs a
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.split_exercise_qm_switch_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
