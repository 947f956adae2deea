/*
 * Holds the views of the cet_question_scan_write_activity layout: a title bar, a camera button, an
 * edit field and two texts for choosing camera or keyboard input. inflate builds the view tree and
 * passes its root to bind. bind finds each of the five child views by ID and stops at the first
 * one that is absent with a NullPointerException that names it. The returned object only stores
 * view references. Reading text and reacting to input happen through its fields.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.cet.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetQuestionScanWriteActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView cameraButton;

    @NonNull
    public final TextView inputByCameraText;

    /**
     * inputByCameraText comes from input_by_camera and inputByKeyboardText from input_by_keyboard.
     * bind checks the camera one first.
     */
    @NonNull
    public final TextView inputByKeyboardText;

    /**
     * Found under input_edit. The binding keeps the view and not its text, so the current text
     * must be read from this field when it is needed.
     */
    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final TitleBar titleBar;

    public CetQuestionScanWriteActivityBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView cameraButton, @NonNull TextView inputByCameraText,
            @NonNull TextView inputByKeyboardText, @NonNull EditText inputEdit,
            @NonNull TitleBar titleBar) {
        this.rootLayout = rootLayout;
        this.cameraButton = cameraButton;
        this.inputByCameraText = inputByCameraText;
        this.inputByKeyboardText = inputByKeyboardText;
        this.inputEdit = inputEdit;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CetQuestionScanWriteActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetQuestionScanWriteActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching through the inflater would return the parent instead of the inflated root, so
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.cet_question_scan_write_activity, parent, false);
        // A null parent with attachToParent true would fail on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetQuestionScanWriteActivityBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so the code after the block knows which view was
        // missing.
        int id;
        missingId: {
            id = R.id.camera_btn;
            ImageView cameraButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cameraButton == null) {
                break missingId;
            }

            id = R.id.input_by_camera;
            TextView inputByCameraText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (inputByCameraText == null) {
                break missingId;
            }

            id = R.id.input_by_keyboard;
            TextView inputByKeyboardText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (inputByKeyboardText == null) {
                break missingId;
            }

            id = R.id.input_edit;
            EditText inputEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (inputEdit == null) {
                break missingId;
            }

            // The lookup searches only inside this rootView, so another layout using the same
            // title_bar ID name does not interfere.
            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new CetQuestionScanWriteActivityBinding((ConstraintLayout) rootView, cameraButton,
                    inputByCameraText, inputByKeyboardText, inputEdit, titleBar);
        }
        // For example, the message ends in id/input_edit when the edit field is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
