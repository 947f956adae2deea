/*
 * Binds the input panel's layout: a ConstraintLayout root with a camera image, a collapse image, a
 * RoundCornerButton, a content view, an EditText and a mask view. Both inflate overloads end in
 * bind. bind looks up each id in a fixed order and returns a holder whose six child fields are all
 * non-null. It throws an exception with the resource name of the first id it cannot find. No
 * listener, text or visibility is set here; callers do that through the fields.
 */
package com.vallenix.android.module.kaoyan.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.kaoyan.english.exercise.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Each field is final and set once, so a caller can keep the holder and read the same views for as
 * long as the root lives.
 */
public final class KaoyanEnglishExerciseInputFragmentBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView inputCamera;

    @NonNull
    public final ImageView inputCollapse;

    @NonNull
    public final RoundCornerButton inputConfirm;

    @NonNull
    public final View inputContent;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final View inputMask;

    /**
     * Stores the views without any check; only bind verifies that each one exists.
     */
    public KaoyanEnglishExerciseInputFragmentBinding(@NonNull ConstraintLayout rootView,
                                                     @NonNull ImageView inputCamera, @NonNull ImageView inputCollapse,
                                                     @NonNull RoundCornerButton inputConfirm,
                                                     @NonNull View inputContent, @NonNull EditText inputEdit,
                                                     @NonNull View inputMask) {
        this.rootView = rootView;
        this.inputCamera = inputCamera;
        this.inputCollapse = inputCollapse;
        this.inputConfirm = inputConfirm;
        this.inputContent = inputContent;
        this.inputEdit = inputEdit;
        this.inputMask = inputMask;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and false, which leaves the root detached and without
     * parent-derived layout params.
     */
    @NonNull
    public static KaoyanEnglishExerciseInputFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KaoyanEnglishExerciseInputFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the inflated root that bind needs, while a
        // given parent still supplies the layout params.
        View root = inflater.inflate(R.layout.kaoyan_english_exercise_input_fragment, parent, false);
        if (attachToParent) {
            // Attaching by hand works only with a non-null parent; a true flag with null fails on
            // this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KaoyanEnglishExerciseInputFragmentBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so after a break it holds the id of the view that was
        // absent.
        int id;
        missingId: {
            id = R.id.input_camera;
            ImageView inputCamera = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (inputCamera == null) {
                break missingId;
            }

            id = R.id.input_collapse;
            ImageView inputCollapse = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (inputCollapse == null) {
                break missingId;
            }

            // The cast requires the view with id input_confirm to be a RoundCornerButton; any
            // other type fails here with ClassCastException.
            id = R.id.input_confirm;
            RoundCornerButton inputConfirm = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (inputConfirm == null) {
                break missingId;
            }

            id = R.id.input_content;
            // input_content and input_mask are looked up as plain Views, so any view type under
            // those ids is accepted.
            View inputContent = ViewBindings.findChildViewById(rootView, id);
            if (inputContent == null) {
                break missingId;
            }

            // The cast to EditText gives callers typed access to the text input without further
            // casts.
            id = R.id.input_edit;
            EditText inputEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (inputEdit == null) {
                break missingId;
            }

            id = R.id.input_mask;
            View inputMask = ViewBindings.findChildViewById(rootView, id);
            if (inputMask == null) {
                break missingId;
            }

            // Reached only if all six lookups succeeded; the root must be a ConstraintLayout for
            // this cast.
            return new KaoyanEnglishExerciseInputFragmentBinding((ConstraintLayout) rootView, inputCamera,
                    inputCollapse, inputConfirm, inputContent, inputEdit, inputMask);
        }
        // Runs only after a break; the message holds the missing id's package-qualified name, for
        // example one ending in id/input_edit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
