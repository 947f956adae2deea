/*
 * Wraps the inflated input-length layout and exposes its length TextView and its ConstraintLayout
 * root as final fields. Callers either inflate the layout through inflate, which hands the result
 * to bind, or pass an existing view straight to bind. bind looks up the one required child and
 * fails at once if it is absent.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionInputLengthBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView inputLength;

    @NonNull
    public final ConstraintLayout layout;

    /**
     * When bind builds the binding, root and layout receive the same object, so changes made
     * through either field act on one view.
     */
    public SplitQuestionInputLengthBinding(@NonNull ConstraintLayout root,
            @NonNull TextView inputLength, @NonNull ConstraintLayout layout) {
        this.root = root;
        this.inputLength = inputLength;
        this.layout = layout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SplitQuestionInputLengthBinding bind(@NonNull View view) {
        int id;
        // Breaking out of this labeled block skips the return and reaches the throw below, with id
        // still holding the id of the lookup that failed.
        missingId: {
            id = R.id.input_len;
            TextView inputLength = (TextView) ViewBindings.findChildViewById(view, id);
            if (inputLength == null) {
                break missingId;
            }

            // No lookup happens here: the root itself serves as layout, so this cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout layout = (ConstraintLayout) view;

            return new SplitQuestionInputLengthBinding((ConstraintLayout) view, inputLength, layout);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitQuestionInputLengthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionInputLengthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still uses parent to build layout params, and
        // attaching is done by hand just after, so passing true for attachToParent requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.split_question_input_length, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
