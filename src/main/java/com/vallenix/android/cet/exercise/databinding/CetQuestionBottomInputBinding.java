/*
 * Binds the bottom input bar: the layout is inflated as a detached view, optionally added to a
 * parent, and three required children are resolved by id, with the first missing id named in the
 * thrown exception. The root itself is stored twice, as rootView and as containerLayout.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetQuestionBottomInputBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final ImageView cameraButton;
    @NonNull
    public final TextView inputHintTv;
    @NonNull
    public final ImageView audioButton;

    /**
     * The parameter order differs from the field order; bind passes the same ConstraintLayout for
     * rootView and for containerLayout, so both fields refer to one object.
     */
    public CetQuestionBottomInputBinding(@NonNull ConstraintLayout rootView, @NonNull TextView inputHintTv, @NonNull ConstraintLayout containerLayout, @NonNull ImageView audioButton, @NonNull ImageView cameraButton) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.cameraButton = cameraButton;
        this.inputHintTv = inputHintTv;
        this.audioButton = audioButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CetQuestionBottomInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetQuestionBottomInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false uses parent only for layout parameters; the view is
        // added by hand below, so parent must be non-null whenever attachToParent is true, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.cet_question_bottom_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetQuestionBottomInputBinding bind(@NonNull View rootView) {
        ConstraintLayout rootView1;
        int id;
        missingId: {
            id = R.id.input_hint_tv;
            TextView inputHintTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (inputHintTv != null) {
                // The cast to ConstraintLayout happens only after the hint view is found, so a
                // root of another type fails here with ClassCastException rather than with the
                // missing-view message.
                rootView1 = (ConstraintLayout) rootView;
                id = R.id.question_bottom_input_audio;
                ImageView audioButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (audioButton != null) {
                    id = R.id.question_bottom_input_camera;
                    ImageView cameraButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (cameraButton != null) {
                        return new CetQuestionBottomInputBinding(rootView1, inputHintTv, rootView1, audioButton, cameraButton);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
