/*
 * Binds the solution control layout, whose only required child is the handover switch. inflate
 * puts the layout's views directly into a required parent and then binds that parent, so getRoot
 * returns the caller's container. bind throws naming handover when the switch cannot be found
 * below the given view.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.gwy.question.R;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ExerciseSubjectiveSolutionControlViewBinding implements RootViewProvider {
    @NonNull
    public final android.view.View rootView;
    
    @NonNull
    public final com.vallenix.android.exercise.sujective.ui.QMSwitchView handover;
    
    public ExerciseSubjectiveSolutionControlViewBinding(@NonNull android.view.View rootView, @NonNull com.vallenix.android.exercise.sujective.ui.QMSwitchView handover) {
        this.rootView = rootView;
        this.handover = handover;
    }

    @Override
    @NonNull
    public android.view.View getRoot() {
        return rootView;
    }

    @NonNull
    public static ExerciseSubjectiveSolutionControlViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // parent is required because it receives the views and serves as the binding's root.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.exercise_subjective_solution_control_view, parent);
        // Binds parent because the inflated views were attached beneath it.
        return bind(parent);
    }

    @NonNull
    public static ExerciseSubjectiveSolutionControlViewBinding bind(@NonNull android.view.View rootView) {
        int id;
        missingId: {
            // Found only among descendants, so a root that is itself the switch would not match.
            id = R.id.handover;
            com.vallenix.android.exercise.sujective.ui.QMSwitchView handover = ViewBindings.findChildViewById(rootView, id);
            if (handover == null) {
                break missingId;
            }

            return new ExerciseSubjectiveSolutionControlViewBinding(rootView, handover);
        }
        // Reports the missing id by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
