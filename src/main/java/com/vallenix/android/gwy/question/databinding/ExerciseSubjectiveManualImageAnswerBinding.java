/*
 * Wraps the manual image-answer layout, whose ConstraintLayout root holds a single RecyclerView.
 * Callers either inflate a fresh copy, optionally attaching it to a parent, or bind a view tree
 * they already have. bind throws if the images list is absent or if the root is not a
 * ConstraintLayout.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.gwy.question.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ExerciseSubjectiveManualImageAnswerBinding implements RootViewProvider {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView images;
    
    public ExerciseSubjectiveManualImageAnswerBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView images) {
        this.rootView = rootView;
        this.images = images;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExerciseSubjectiveManualImageAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExerciseSubjectiveManualImageAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets parent supply layout params for the new
        // root without adding it yet.
        android.view.View root = inflater.inflate(R.layout.exercise_subjective_manual_image_answer, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ExerciseSubjectiveManualImageAnswerBinding bind(@NonNull android.view.View rootView) {
        int id;
        missingId: {
            id = R.id.images;
            // Searches only below rootView, so the root itself is never matched here.
            androidx.recyclerview.widget.RecyclerView images = ViewBindings.findChildViewById(rootView, id);
            if (images == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException even when images was found.
            return new ExerciseSubjectiveManualImageAnswerBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, images);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
