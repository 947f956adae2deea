/*
 * Gives typed access to the split_solution_manual_text_my_answer_view layout, a ConstraintLayout
 * root holding one UbbView for the user's own answer. inflate builds the tree, and bind resolves
 * the single child, throwing if it is absent.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitSolutionManualTextMyAnswerViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final UbbView myAnswerView;

    public SplitSolutionManualTextMyAnswerViewBinding(@NonNull ConstraintLayout root,
            @NonNull UbbView myAnswerView) {
        this.root = root;
        this.myAnswerView = myAnswerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SplitSolutionManualTextMyAnswerViewBinding bind(@NonNull View rootView) {
        int id;
        // This block holds only one lookup. If R.id.my_answer_view is not found below rootView,
        // control falls to the throw with id still set to it, so the message names that view.
        missingId: {
            id = R.id.my_answer_view;
            UbbView myAnswerView = (UbbView) ViewBindings.findChildViewById(rootView, id);
            if (myAnswerView == null) {
                break missingId;
            }

            return new SplitSolutionManualTextMyAnswerViewBinding((ConstraintLayout) rootView,
                    myAnswerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitSolutionManualTextMyAnswerViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitSolutionManualTextMyAnswerViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only and attaching is left to addView. So the
        // one-argument overload passes null and false, while attachToParent set to true requires a
        // real parent.
        View root = inflater.inflate(R.layout.split_solution_manual_text_my_answer_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
