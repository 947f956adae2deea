/*
 * Binds the manual answer-time item layout: a ShadowConstraintLayout root with a name label and an
 * EditText, plus a ShadowFrameLayout container. inflate builds the layout and passes its root to
 * bind, which finds the three children in order and throws on the first one that is missing.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ExerciseManualInputAnswerTimeItemBinding implements RootViewProvider {
    @NonNull
    public final ShadowConstraintLayout rootView;
    @NonNull
    public final ShadowFrameLayout inputContainer;
    @NonNull
    public final TextView name;
    /**
     * Holds only the reference to the text entry; the binding applies no input rules of its own.
     */
    @NonNull
    public final EditText timeInput;

    public ExerciseManualInputAnswerTimeItemBinding(@NonNull final ShadowConstraintLayout rootView, @NonNull final ShadowFrameLayout inputContainer, @NonNull final TextView name, @NonNull final EditText timeInput) {
        this.rootView = rootView;
        this.inputContainer = inputContainer;
        this.name = name;
        this.timeInput = timeInput;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * If input_container is missing, name and time_input are never looked up and the error names
     * input_container; the same short-circuit applies at each later step.
     */
    @NonNull
    public static ExerciseManualInputAnswerTimeItemBinding bind(@NonNull final View view) {
        int id = R.id.input_container;
        final ShadowFrameLayout inputContainer = (ShadowFrameLayout) ViewBindings.findChildViewById(view, id);
        if (inputContainer != null) {
            id = R.id.name;
            final TextView name = (TextView) ViewBindings.findChildViewById(view, id);
            if (name != null) {
                id = R.id.time_input;
                final EditText timeInput = (EditText) ViewBindings.findChildViewById(view, id);
                if (timeInput != null) {
                    // The view must itself be a ShadowConstraintLayout; a plain ConstraintLayout
                    // root would fail this cast.
                    return new ExerciseManualInputAnswerTimeItemBinding((ShadowConstraintLayout)view, inputContainer, name, timeInput);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ExerciseManualInputAnswerTimeItemBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ExerciseManualInputAnswerTimeItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Always inflated detached so that bind gets the item's root; with attachToParent true,
        // the item is then added to viewGroup, which must not be null.
        final View inflate = layoutInflater.inflate(R.layout.exercise_manual_input_answer_time_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
