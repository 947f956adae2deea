/*
 * Binds an existing root to its input panel children: an EditText, a length label, a submit text
 * view and a constraint bar. bind resolves them in the order input_view, length_label, submit,
 * ubb_tag_input_bar and stops at the first absent id. The binding keeps the root exactly as it was
 * given.
 */
package com.vallenix.android.business.cet.common.exercise.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseCommonUbbTagInputPanelBinding implements RootViewProvider {
    @NonNull
    public final View rootView;

    @NonNull
    public final EditText inputView;

    @NonNull
    public final TextView lengthLabel;

    @NonNull
    public final TextView submit;

    @NonNull
    public final ConstraintLayout ubbTagInputBar;

    /**
     * Stores the views without any check; only bind verifies that each one was found.
     */
    public CetExerciseCommonUbbTagInputPanelBinding(@NonNull View rootView,
            @NonNull EditText inputView, @NonNull TextView lengthLabel, @NonNull TextView submit,
            @NonNull ConstraintLayout ubbTagInputBar) {
        this.rootView = rootView;
        this.inputView = inputView;
        this.lengthLabel = lengthLabel;
        this.submit = submit;
        this.ubbTagInputBar = ubbTagInputBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CetExerciseCommonUbbTagInputPanelBinding bind(@NonNull View rootView) {
        int id;
        // id is rewritten before every lookup, so the shared throw below reports the first missing
        // child. With input_view present but length_label absent, the message names length_label
        // and submit is never searched.
        missingId: {
            id = R.id.input_view;
            EditText inputView = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (inputView == null) {
                break missingId;
            }

            id = R.id.length_label;
            TextView lengthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lengthLabel == null) {
                break missingId;
            }

            id = R.id.submit;
            TextView submit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.ubb_tag_input_bar;
            ConstraintLayout ubbTagInputBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (ubbTagInputBar == null) {
                break missingId;
            }

            return new CetExerciseCommonUbbTagInputPanelBinding(rootView, inputView, lengthLabel,
                    submit, ubbTagInputBar);
        }
        // A missing child raises a NullPointerException that carries the resource name rather than
        // returning null, so callers can never receive a partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
