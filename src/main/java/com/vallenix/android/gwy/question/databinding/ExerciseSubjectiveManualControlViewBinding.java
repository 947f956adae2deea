/*
 * Binds the two child views of the manual-answer control layout. inflate places the layout's views
 * directly into a required parent, and bind then searches that parent. Either the handover switch
 * or the upload area missing causes bind to throw, with the exception naming whichever id failed
 * first.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.gwy.question.R;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ExerciseSubjectiveManualControlViewBinding implements RootViewProvider {
    @NonNull
    public final android.view.View rootView;
    
    @NonNull
    public final com.vallenix.android.exercise.sujective.ui.QMSwitchView handover;
    
    @NonNull
    public final com.vallenix.android.ui.shadow.ShadowLinearLayout uploadImage;
    
    public ExerciseSubjectiveManualControlViewBinding(@NonNull android.view.View rootView, @NonNull com.vallenix.android.exercise.sujective.ui.QMSwitchView handover, @NonNull com.vallenix.android.ui.shadow.ShadowLinearLayout uploadImage) {
        this.rootView = rootView;
        this.handover = handover;
        this.uploadImage = uploadImage;
    }

    @Override
    @NonNull
    public android.view.View getRoot() {
        return rootView;
    }

    @NonNull
    public static ExerciseSubjectiveManualControlViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checked up front because parent is both where the views go and the root that is bound.
        Objects.requireNonNull(parent, "parent");
        // Attaches immediately, since a non-null root is passed to the two-argument inflate.
        inflater.inflate(R.layout.exercise_subjective_manual_control_view, parent);
        // The views now live under parent, so parent is what bind must search.
        return bind(parent);
    }

    @NonNull
    public static ExerciseSubjectiveManualControlViewBinding bind(@NonNull android.view.View rootView) {
        int id;
        missingId: {
            // handover is checked first, so if both views are missing the exception names
            // handover.
            id = R.id.handover;
            com.vallenix.android.exercise.sujective.ui.QMSwitchView handover = ViewBindings.findChildViewById(rootView, id);
            if (handover == null) {
                break missingId;
            }

            id = R.id.upload_image;
            com.vallenix.android.ui.shadow.ShadowLinearLayout uploadImage = ViewBindings.findChildViewById(rootView, id);
            if (uploadImage == null) {
                break missingId;
            }

            // Only reached when both lookups returned non-null views.
            return new ExerciseSubjectiveManualControlViewBinding(rootView, handover, uploadImage);
        }
        // Converts the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
