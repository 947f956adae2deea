/*
 * Binds the cet_exercise_simple_input_view layout: a confirm text, an EditText and a number text
 * under a ConstraintLayout root. The inflate overloads inflate and then call bind. bind finds all
 * three children by id or throws naming the first one absent.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseSimpleInputViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView inputConfirm;

    /**
     * Declared as EditText, so the view under input_et must be an EditText or a subclass, or the
     * cast in bind fails.
     */
    @NonNull
    public final EditText inputEt;

    @NonNull
    public final TextView inputNum;

    public CetExerciseSimpleInputViewBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView inputConfirm,
            @NonNull EditText inputEt,
            @NonNull TextView inputNum
    ) {
        this.rootLayout = rootLayout;
        this.inputConfirm = inputConfirm;
        this.inputEt = inputEt;
        this.inputNum = inputNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CetExerciseSimpleInputViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("ConstantConditions")
    public static CetExerciseSimpleInputViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so that the layout root, not the parent, is returned and bound.
        // When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.cet_exercise_simple_input_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetExerciseSimpleInputViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go input_confirm, input_et, input_num. id is reassigned before each one, so a
        // break leaves id on the id that was missing.
        missingId: {
            id = R.id.input_confirm;
            TextView inputConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (inputConfirm == null) {
                break missingId;
            }

            id = R.id.input_et;
            EditText inputEt = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (inputEt == null) {
                break missingId;
            }

            id = R.id.input_num;
            TextView inputNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (inputNum == null) {
                break missingId;
            }

            // Casting rootView to ConstraintLayout throws ClassCastException if the root element
            // has another type, even with all children present.
            return new CetExerciseSimpleInputViewBinding((ConstraintLayout) rootView, inputConfirm, inputEt,
                    inputNum);
        }
        // Only reached by a break. For example, if input_et is missing, id equals R.id.input_et
        // and the message carries that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
