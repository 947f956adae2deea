/*
 * Holds typed references to the views of split_question_annaysis_argument_page_item: a
 * NestedScrollView root, a depict RoundCornerButton, an optionsLinear LinearLayout and a
 * StepProgressView. inflate produces the tree and hands it to bind, which looks up depict,
 * options_linear and step_progress in that order. It throws on the first one missing, so every
 * returned instance has all four fields set.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.view.argument.StepProgressView;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionAnnaysisArgumentPageItemBinding implements RootViewProvider {
    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final RoundCornerButton depict;

    @NonNull
    public final LinearLayout optionsLinear;

    @NonNull
    public final StepProgressView stepProgress;

    public SplitQuestionAnnaysisArgumentPageItemBinding(@NonNull NestedScrollView root,
            @NonNull RoundCornerButton depict, @NonNull LinearLayout optionsLinear,
            @NonNull StepProgressView stepProgress) {
        this.root = root;
        this.depict = depict;
        this.optionsLinear = optionsLinear;
        this.stepProgress = stepProgress;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static SplitQuestionAnnaysisArgumentPageItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionAnnaysisArgumentPageItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent only provides layout params; attachToParent
        // true requires a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.split_question_annaysis_argument_page_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitQuestionAnnaysisArgumentPageItemBinding bind(@NonNull View rootView) {
        // id records the lookup being made. For example, with depict present and options_linear
        // absent, the block exits with id equal to R.id.options_linear, and step_progress is never
        // looked up.
        int id;
        missingId: {
            id = R.id.depict;
            RoundCornerButton depict = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (depict == null) {
                break missingId;
            }

            id = R.id.options_linear;
            LinearLayout optionsLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionsLinear == null) {
                break missingId;
            }

            id = R.id.step_progress;
            // The cast requires the view under this ID to be a StepProgressView or a subclass; any
            // other class throws ClassCastException.
            StepProgressView stepProgress = (StepProgressView) ViewBindings.findChildViewById(rootView, id);
            if (stepProgress == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if the layout's root is not a
            // NestedScrollView.
            return new SplitQuestionAnnaysisArgumentPageItemBinding((NestedScrollView) rootView, depict,
                    optionsLinear, stepProgress);
        }
        // Converts the failing ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
