/*
 * Holds typed references to the fifteen required child views of the
 * split_exercise_subjective_control_view layout. This layout is inflated straight into a
 * caller-supplied parent by inflateInto, and the parent itself becomes the binding's root, so
 * there is no inflate method without a parent. bind looks up the children in alphabetical id order
 * and throws on the first one that is absent. A returned binding therefore holds no null field.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.split.exercise.sujective.input.CollapsableInputView;
import com.vallenix.android.split.exercise.sujective.ui.QMSwitchView;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.question.common.view.speech.SpeechInputView;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitExerciseSubjectiveControlViewBinding implements RootViewProvider {
    /**
     * Typed as plain View because it is whatever parent was given to inflateInto or bind, not a
     * view of fixed type created from this layout.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView cameraView;

    /**
     * A Space takes up layout room but draws nothing; it is still required and looked up like any
     * other view.
     */
    @NonNull
    public final Space collapseHandle;

    @NonNull
    public final ImageView collapseHandleImage;

    /**
     * A QMSwitchView under the handover id is also required by the manual and solution control
     * bindings.
     */
    @NonNull
    public final QMSwitchView handover;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final TextView inputLimit;

    @NonNull
    public final SpeechInputView inputSpeechInput;

    @NonNull
    public final ImageView keyboardInputClose;

    @NonNull
    public final CollapsableInputView keyboardInputPart;

    @NonNull
    public final TextView keyboardInputSave;

    @NonNull
    public final TextView keyboardView;

    @NonNull
    public final TextView notSupportAnswer;

    @NonNull
    public final TextView questionTitle;

    @NonNull
    public final ImageView smartpenState;

    @NonNull
    public final ImageView voiceView;

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public SplitExerciseSubjectiveControlViewBinding(
            @NonNull View rootView,
            @NonNull ImageView cameraView,
            @NonNull Space collapseHandle,
            @NonNull ImageView collapseHandleImage,
            @NonNull QMSwitchView handover,
            @NonNull EditText inputEdit,
            @NonNull TextView inputLimit,
            @NonNull SpeechInputView inputSpeechInput,
            @NonNull ImageView keyboardInputClose,
            @NonNull CollapsableInputView keyboardInputPart,
            @NonNull TextView keyboardInputSave,
            @NonNull TextView keyboardView,
            @NonNull TextView notSupportAnswer,
            @NonNull TextView questionTitle,
            @NonNull ImageView smartpenState,
            @NonNull ImageView voiceView) {
        this.rootView = rootView;
        this.cameraView = cameraView;
        this.collapseHandle = collapseHandle;
        this.collapseHandleImage = collapseHandleImage;
        this.handover = handover;
        this.inputEdit = inputEdit;
        this.inputLimit = inputLimit;
        this.inputSpeechInput = inputSpeechInput;
        this.keyboardInputClose = keyboardInputClose;
        this.keyboardInputPart = keyboardInputPart;
        this.keyboardInputSave = keyboardInputSave;
        this.keyboardView = keyboardView;
        this.notSupportAnswer = notSupportAnswer;
        this.questionTitle = questionTitle;
        this.smartpenState = smartpenState;
        this.voiceView = voiceView;
    }

    /**
     * Inflates the layout with the parent as root, so the inflated views are attached to parent,
     * then binds against parent. Calling it twice on the same parent attaches a second set of
     * views, and bind then resolves each id to the first match it finds.
     */
    @NonNull
    public static SplitExerciseSubjectiveControlViewBinding inflateInto(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails fast with a NullPointerException whose message is "parent" before any inflation
        // starts.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated views to parent, which is why the
        // binding's root is parent and not a view returned from inflation.
        inflater.inflate(R.layout.split_exercise_subjective_control_view, parent);
        return bind(parent);
    }

    @NonNull
    public static SplitExerciseSubjectiveControlViewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block runs the lookups in sequence; any null jumps to the error path after
        // it, and id still holds the id that failed.
        missingId: {
            id = R.id.camera_view;
            ImageView cameraView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cameraView == null) {
                break missingId;
            }

            id = R.id.collapse_handle;
            Space collapseHandle = (Space) ViewBindings.findChildViewById(rootView, id);
            if (collapseHandle == null) {
                break missingId;
            }

            id = R.id.collapse_handle_image;
            ImageView collapseHandleImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (collapseHandleImage == null) {
                break missingId;
            }

            id = R.id.handover;
            QMSwitchView handover = (QMSwitchView) ViewBindings.findChildViewById(rootView, id);
            if (handover == null) {
                break missingId;
            }

            id = R.id.input_edit;
            EditText inputEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (inputEdit == null) {
                break missingId;
            }

            id = R.id.input_limit;
            TextView inputLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (inputLimit == null) {
                break missingId;
            }

            id = R.id.input_speech_input;
            // The cast is not checked by the lookup itself; a view with this id of another class
            // throws ClassCastException here, not a missing-view error.
            SpeechInputView inputSpeechInput = (SpeechInputView) ViewBindings.findChildViewById(rootView, id);
            if (inputSpeechInput == null) {
                break missingId;
            }

            id = R.id.keyboard_input_close;
            ImageView keyboardInputClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (keyboardInputClose == null) {
                break missingId;
            }

            id = R.id.keyboard_input_part;
            CollapsableInputView keyboardInputPart = (CollapsableInputView) ViewBindings.findChildViewById(rootView, id);
            if (keyboardInputPart == null) {
                break missingId;
            }

            id = R.id.keyboard_input_save;
            TextView keyboardInputSave = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (keyboardInputSave == null) {
                break missingId;
            }

            id = R.id.keyboard_view;
            TextView keyboardView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (keyboardView == null) {
                break missingId;
            }

            id = R.id.not_support_answer;
            TextView notSupportAnswer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (notSupportAnswer == null) {
                break missingId;
            }

            id = R.id.question_title;
            TextView questionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (questionTitle == null) {
                break missingId;
            }

            id = R.id.smartpen_state;
            ImageView smartpenState = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (smartpenState == null) {
                break missingId;
            }

            id = R.id.voice_view;
            ImageView voiceView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (voiceView == null) {
                break missingId;
            }

            // All fifteen lookups have succeeded by this point; rootView is passed as given, not
            // cast, since its field type is View.
            return new SplitExerciseSubjectiveControlViewBinding(rootView, cameraView, collapseHandle,
                    collapseHandleImage, handover, inputEdit, inputLimit, inputSpeechInput,
                    keyboardInputClose, keyboardInputPart, keyboardInputSave, keyboardView, notSupportAnswer,
                    questionTitle, smartpenState, voiceView);
        }
        // getResourceName turns the numeric id back into its package:type/name form for the
        // message, so when only the last lookup fails the message names voice_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
