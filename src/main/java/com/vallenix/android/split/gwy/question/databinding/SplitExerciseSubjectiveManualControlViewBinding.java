/*
 * Binds the split_exercise_subjective_manual_control_view layout, which carries a switch and a
 * shadowed linear container. It follows the inflate-into-parent pattern of the other control
 * bindings: inflateInto attaches the inflated layout to the given parent and then binds against
 * that parent, which becomes the root.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.split.exercise.sujective.ui.QMSwitchView;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitExerciseSubjectiveManualControlViewBinding implements RootViewProvider {
    @NonNull
    public final View rootView;

    @NonNull
    public final QMSwitchView handover;

    @NonNull
    public final ShadowLinearLayout uploadImage;

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public SplitExerciseSubjectiveManualControlViewBinding(
            @NonNull View rootView,
            @NonNull QMSwitchView handover,
            @NonNull ShadowLinearLayout uploadImage) {
        this.rootView = rootView;
        this.handover = handover;
        this.uploadImage = uploadImage;
    }

    /**
     * requireNonNull rejects a null parent before inflation, and the two-argument inflate then
     * attaches the new views to it.
     */
    @NonNull
    public static SplitExerciseSubjectiveManualControlViewBinding inflateInto(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.split_exercise_subjective_manual_control_view, parent);
        return bind(parent);
    }

    @NonNull
    public static SplitExerciseSubjectiveManualControlViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run handover then upload_image; the first absent one breaks out with id set to
        // it, so the message names exactly that view.
        missingId: {
            id = R.id.handover;
            QMSwitchView handover = (QMSwitchView) ViewBindings.findChildViewById(rootView, id);
            if (handover == null) {
                break missingId;
            }

            id = R.id.upload_image;
            ShadowLinearLayout uploadImage = (ShadowLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (uploadImage == null) {
                break missingId;
            }

            // rootView is stored uncast because it may be any View, such as the parent handed to
            // inflateInto.
            return new SplitExerciseSubjectiveManualControlViewBinding(rootView, handover, uploadImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
