/*
 * Binds the split_exercise_subjective_solution_control_view layout, which needs only one switch
 * view. inflateInto attaches the inflated layout to the given parent and binds against that
 * parent, so the parent becomes the root and must contain a handover view afterwards.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.split.exercise.sujective.ui.QMSwitchView;
import com.vallenix.android.split.gwy.question.R;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitExerciseSubjectiveSolutionControlViewBinding implements RootViewProvider {
    @NonNull
    public final View rootView;

    @NonNull
    public final QMSwitchView handover;

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public SplitExerciseSubjectiveSolutionControlViewBinding(
            @NonNull View rootView,
            @NonNull QMSwitchView handover) {
        this.rootView = rootView;
        this.handover = handover;
    }

    @NonNull
    public static SplitExerciseSubjectiveSolutionControlViewBinding inflateInto(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent with a NullPointerException whose message is "parent" before
        // anything is inflated.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.split_exercise_subjective_solution_control_view, parent);
        return bind(parent);
    }

    @NonNull
    public static SplitExerciseSubjectiveSolutionControlViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the single lookup; if it finds nothing, the block breaks and the exception
            // below names handover.
            id = R.id.handover;
            QMSwitchView handover = (QMSwitchView) ViewBindings.findChildViewById(rootView, id);
            if (handover == null) {
                break missingId;
            }

            // rootView is kept as a plain View since it may be the caller's parent, not a layout
            // root of fixed type.
            return new SplitExerciseSubjectiveSolutionControlViewBinding(rootView, handover);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
