/*
 * Holds typed references to the views of the split_question_annaysis_argument_option_step_item
 * layout: a ConstraintLayout root, a flag TextView and an option RoundCornerButton. inflate builds
 * the tree and passes it to bind. bind checks both children and either constructs the instance or
 * throws, so callers never get a partly bound item.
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
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionAnnaysisArgumentOptionStepItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView flag;

    @NonNull
    public final RoundCornerButton option;

    public SplitQuestionAnnaysisArgumentOptionStepItemBinding(@NonNull ConstraintLayout root,
            @NonNull TextView flag, @NonNull RoundCornerButton option) {
        this.root = root;
        this.flag = flag;
        this.option = option;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SplitQuestionAnnaysisArgumentOptionStepItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionAnnaysisArgumentOptionStepItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; attaching happens below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.split_question_annaysis_argument_option_step_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitQuestionAnnaysisArgumentOptionStepItemBinding bind(@NonNull View rootView) {
        // id holds the ID being looked up; with flag present and option absent, the block exits
        // with id equal to R.id.option.
        int id;
        missingId: {
            id = R.id.flag;
            TextView flag = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (flag == null) {
                break missingId;
            }

            id = R.id.option;
            // The option view must be a RoundCornerButton; a view of another class fails here with
            // ClassCastException rather than the missing-view error.
            RoundCornerButton option = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (option == null) {
                break missingId;
            }

            // Reached only after both lookups succeed; the root must be a ConstraintLayout or the
            // cast throws.
            return new SplitQuestionAnnaysisArgumentOptionStepItemBinding((ConstraintLayout) rootView, flag,
                    option);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
