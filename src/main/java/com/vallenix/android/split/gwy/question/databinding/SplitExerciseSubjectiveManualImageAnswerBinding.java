/*
 * Binds the split_exercise_subjective_manual_image_answer layout, a ConstraintLayout root around
 * one required RecyclerView. inflate creates the layout and delegates to bind, which finds the
 * list or throws, so a returned binding always holds both references.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.split.gwy.question.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitExerciseSubjectiveManualImageAnswerBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView images;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public SplitExerciseSubjectiveManualImageAnswerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView images) {
        this.rootView = rootView;
        this.images = images;
    }

    @NonNull
    public static SplitExerciseSubjectiveManualImageAnswerBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block holds the single lookup; a missing images view breaks to the error
        // path with id still set to R.id.images.
        missingId: {
            id = R.id.images;
            RecyclerView images = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (images == null) {
                break missingId;
            }
            return new SplitExerciseSubjectiveManualImageAnswerBinding((ConstraintLayout) rootView, images);
        }
        // Reached only from a break, so id always holds the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitExerciseSubjectiveManualImageAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false and then calling addView gives the same tree as attaching
     * during inflation, while keeping bind's input the layout root rather than the parent.
     */
    @NonNull
    public static SplitExerciseSubjectiveManualImageAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.split_exercise_subjective_manual_image_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
