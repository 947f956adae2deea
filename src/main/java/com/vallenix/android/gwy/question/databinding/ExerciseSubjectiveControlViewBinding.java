/*
 * Gives typed access to the fifteen child views of the subjective-answer control layout, plus the
 * view that contains them. inflate adds the layout's views straight into a caller-supplied parent
 * and then binds that parent. bind can also be called on any view that already holds these
 * children. bind looks up each child id in a fixed order and either builds the binding or throws
 * an exception naming the first id it could not find. An instance holds only final references
 * fixed at construction, so it stays tied to the one view tree it was bound from.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.gwy.question.R;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ExerciseSubjectiveControlViewBinding implements RootViewProvider {
    /**
     * For a binding made by inflate this is the caller's parent container itself, so getRoot hands
     * back that container rather than a separate layout root.
     */
    @NonNull
    public final android.view.View rootView;
    
    @NonNull
    public final android.widget.ImageView cameraView;
    
    @NonNull
    public final android.widget.Space collapseHandle;
    
    @NonNull
    public final android.widget.ImageView collapseHandleImage;
    
    @NonNull
    public final com.vallenix.android.exercise.sujective.ui.QMSwitchView handover;
    
    @NonNull
    public final android.widget.EditText inputEdit;
    
    @NonNull
    public final android.widget.TextView inputLimit;
    
    @NonNull
    public final com.vallenix.android.question.common.view.speech.SpeechInputView inputSpeechInput;
    
    @NonNull
    public final android.widget.ImageView keyboardInputClose;
    
    @NonNull
    public final com.vallenix.android.exercise.sujective.input.CollapsableInputView keyboardInputPart;
    
    @NonNull
    public final android.widget.TextView keyboardInputSave;
    
    @NonNull
    public final android.widget.TextView keyboardView;
    
    @NonNull
    public final android.widget.TextView notSupportAnswer;
    
    @NonNull
    public final android.widget.TextView questionTitle;
    
    @NonNull
    public final android.widget.ImageView smartpenState;
    
    @NonNull
    public final android.widget.ImageView voiceView;
    
    /**
     * Stores the references without checking them; only bind guarantees that every argument was
     * actually found, so anyone calling this directly must supply non-null views.
     */
    public ExerciseSubjectiveControlViewBinding(@NonNull android.view.View rootView, @NonNull android.widget.ImageView cameraView, @NonNull android.widget.Space collapseHandle, @NonNull android.widget.ImageView collapseHandleImage, @NonNull com.vallenix.android.exercise.sujective.ui.QMSwitchView handover, @NonNull android.widget.EditText inputEdit, @NonNull android.widget.TextView inputLimit, @NonNull com.vallenix.android.question.common.view.speech.SpeechInputView inputSpeechInput, @NonNull android.widget.ImageView keyboardInputClose, @NonNull com.vallenix.android.exercise.sujective.input.CollapsableInputView keyboardInputPart, @NonNull android.widget.TextView keyboardInputSave, @NonNull android.widget.TextView keyboardView, @NonNull android.widget.TextView notSupportAnswer, @NonNull android.widget.TextView questionTitle, @NonNull android.widget.ImageView smartpenState, @NonNull android.widget.ImageView voiceView) {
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

    @Override
    @NonNull
    public android.view.View getRoot() {
        // Satisfies RootViewProvider, letting code that only needs the top view use this binding
        // without knowing its fields.
        return rootView;
    }

    @NonNull
    public static ExerciseSubjectiveControlViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Fails at once with a message naming parent, because the views are added into parent and
        // parent then becomes the root that bind searches; with no parent there is nothing to
        // bind.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated views to parent whenever parent is
        // non-null, so after this call they are descendants of parent and the lookups below can
        // find them.
        inflater.inflate(R.layout.exercise_subjective_control_view, parent);
        // Binds parent, not the return value of inflate, since the children were placed under
        // parent.
        return bind(parent);
    }

    @NonNull
    public static ExerciseSubjectiveControlViewBinding bind(@NonNull android.view.View rootView) {
        // Declared outside the labeled block so the id being looked up when a break fires is still
        // available to build the error message.
        int id;
        // Any lookup that returns null breaks out of this block, and only a full pass reaches the
        // return inside it. For example, if camera_view is found but collapse_handle is not, id
        // still holds R.id.collapse_handle at the break, and that name appears in the exception.
        missingId: {
            // id must be reassigned before each lookup; otherwise a failure would report the
            // previous view's name.
            id = R.id.camera_view;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when rootView is not a ViewGroup or no child has the id. The result is
            // cast to the variable's type, so a view with the right id but the wrong class fails
            // with ClassCastException instead of being reported as missing.
            android.widget.ImageView cameraView = ViewBindings.findChildViewById(rootView, id);
            if (cameraView == null) {
                break missingId;
            }

            id = R.id.collapse_handle;
            android.widget.Space collapseHandle = ViewBindings.findChildViewById(rootView, id);
            if (collapseHandle == null) {
                break missingId;
            }

            id = R.id.collapse_handle_image;
            android.widget.ImageView collapseHandleImage = ViewBindings.findChildViewById(rootView, id);
            if (collapseHandleImage == null) {
                break missingId;
            }

            id = R.id.handover;
            com.vallenix.android.exercise.sujective.ui.QMSwitchView handover = ViewBindings.findChildViewById(rootView, id);
            if (handover == null) {
                break missingId;
            }

            id = R.id.input_edit;
            android.widget.EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
            if (inputEdit == null) {
                break missingId;
            }

            id = R.id.input_limit;
            android.widget.TextView inputLimit = ViewBindings.findChildViewById(rootView, id);
            if (inputLimit == null) {
                break missingId;
            }

            id = R.id.input_speech_input;
            com.vallenix.android.question.common.view.speech.SpeechInputView inputSpeechInput = ViewBindings.findChildViewById(rootView, id);
            if (inputSpeechInput == null) {
                break missingId;
            }

            id = R.id.keyboard_input_close;
            android.widget.ImageView keyboardInputClose = ViewBindings.findChildViewById(rootView, id);
            if (keyboardInputClose == null) {
                break missingId;
            }

            id = R.id.keyboard_input_part;
            com.vallenix.android.exercise.sujective.input.CollapsableInputView keyboardInputPart = ViewBindings.findChildViewById(rootView, id);
            if (keyboardInputPart == null) {
                break missingId;
            }

            id = R.id.keyboard_input_save;
            android.widget.TextView keyboardInputSave = ViewBindings.findChildViewById(rootView, id);
            if (keyboardInputSave == null) {
                break missingId;
            }

            id = R.id.keyboard_view;
            android.widget.TextView keyboardView = ViewBindings.findChildViewById(rootView, id);
            if (keyboardView == null) {
                break missingId;
            }

            id = R.id.not_support_answer;
            android.widget.TextView notSupportAnswer = ViewBindings.findChildViewById(rootView, id);
            if (notSupportAnswer == null) {
                break missingId;
            }

            id = R.id.question_title;
            android.widget.TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
            if (questionTitle == null) {
                break missingId;
            }

            id = R.id.smartpen_state;
            android.widget.ImageView smartpenState = ViewBindings.findChildViewById(rootView, id);
            if (smartpenState == null) {
                break missingId;
            }

            id = R.id.voice_view;
            android.widget.ImageView voiceView = ViewBindings.findChildViewById(rootView, id);
            if (voiceView == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded, so each constructor argument here is
            // non-null.
            return new ExerciseSubjectiveControlViewBinding(rootView, cameraView, collapseHandle, collapseHandleImage, handover, inputEdit, inputLimit, inputSpeechInput, keyboardInputClose, keyboardInputPart, keyboardInputSave, keyboardView, notSupportAnswer, questionTitle, smartpenState, voiceView);
        }
        // getResourceName turns the numeric id into its package:type/entry name, which is more
        // readable in the error than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers always receive a fully populated
        // binding or none at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
