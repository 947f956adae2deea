/*
 * Binds the answer input screen: a ConstraintLayout root holding camera, collapse and
 * keyboard-switch image buttons, a confirm button, an edit field, a speech input widget, a status
 * label, and plain content and mask views. inflate builds the tree detached, attaches it to parent
 * only when asked, and passes it to bind, which resolves the nine children by id in a fixed order.
 * The first absent id ends the search with a NullPointerException carrying its resource name. The
 * root is cast to ConstraintLayout only after all children have been found.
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

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.question.view.SpeechInputView;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetQuestionInputFragmentBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView cameraButton;
    @NonNull
    public final ImageView collapseButton;
    @NonNull
    public final RoundCornerButton confirmButton;
    /**
     * contentView and maskView are kept as plain View, so the layout may give these ids to any
     * widget type without a cast failing.
     */
    @NonNull
    public final View contentView;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView keyboardSwitch;
    @NonNull
    public final View maskView;
    @NonNull
    public final SpeechInputView speechInputView;
    @NonNull
    public final TextView statusView;

    /**
     * The parameters follow field order; three ImageView and two View parameters sit among them,
     * so a swapped same-typed argument compiles and attaches a widget to the wrong field.
     */
    public CetQuestionInputFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cameraButton, @NonNull ImageView collapseButton, @NonNull RoundCornerButton confirmButton, @NonNull View contentView, @NonNull EditText editText, @NonNull ImageView keyboardSwitch, @NonNull View maskView, @NonNull SpeechInputView speechInputView, @NonNull TextView statusView) {
        this.rootView = rootView;
        this.cameraButton = cameraButton;
        this.collapseButton = collapseButton;
        this.confirmButton = confirmButton;
        this.contentView = contentView;
        this.editText = editText;
        this.keyboardSwitch = keyboardSwitch;
        this.maskView = maskView;
        this.speechInputView = speechInputView;
        this.statusView = statusView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CetQuestionInputFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetQuestionInputFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the root comes back detached with parent's layout parameters;
        // the optional addView then needs a non-null parent.
        View root = inflater.inflate(R.layout.cet_question_input_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetQuestionInputFragmentBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup and survives the block. For instance, a layout without
        // input_speech_input leaves id at R.id.input_speech_input and the thrown message names it,
        // and later views such as input_status are never searched.
        missingId: {
            id = R.id.input_camera;
            ImageView cameraButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cameraButton != null) {
                id = R.id.input_collapse;
                ImageView collapseButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (collapseButton != null) {
                    id = R.id.input_confirm;
                    // The RoundCornerButton, EditText and SpeechInputView lookups are cast to
                    // those exact types, so a layout that declares a different widget under these
                    // ids fails with ClassCastException rather than with the missing-view message.
                    RoundCornerButton confirmButton = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
                    if (confirmButton != null) {
                        id = R.id.input_content;
                        View contentView = ViewBindings.findChildViewById(rootView, id);
                        if (contentView != null) {
                            id = R.id.input_edit;
                            EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
                            if (editText != null) {
                                id = R.id.input_keyboard_switch;
                                ImageView keyboardSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (keyboardSwitch != null) {
                                    id = R.id.input_mask;
                                    View maskView = ViewBindings.findChildViewById(rootView, id);
                                    if (maskView != null) {
                                        id = R.id.input_speech_input;
                                        SpeechInputView speechInputView = (SpeechInputView) ViewBindings.findChildViewById(rootView, id);
                                        if (speechInputView != null) {
                                            id = R.id.input_status;
                                            TextView statusView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (statusView != null) {
                                                return new CetQuestionInputFragmentBinding((ConstraintLayout) rootView, cameraButton, collapseButton, confirmButton, contentView, editText, keyboardSwitch, maskView, speechInputView, statusView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expands the numeric id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
