/*
 * Holds a typed reference to the split_question_answer_guide layout: a ConstraintLayout root and
 * the showQuestionGuide ImageView. inflate builds the tree and passes it to bind, which requires
 * that single child and throws if it is missing.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionAnswerGuideBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView showQuestionGuide;

    public SplitQuestionAnswerGuideBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView showQuestionGuide) {
        this.root = root;
        this.showQuestionGuide = showQuestionGuide;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SplitQuestionAnswerGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionAnswerGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; when attachToParent is true, parent must be
        // non-null for the addView below.
        View root = inflater.inflate(R.layout.split_question_answer_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitQuestionAnswerGuideBinding bind(@NonNull View rootView) {
        // Only one child is required, so no labelled block is needed; a missing
        // show_question_guide throws at once with its resource name.
        int id = R.id.show_question_guide;
        ImageView showQuestionGuide = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (showQuestionGuide == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new SplitQuestionAnswerGuideBinding((ConstraintLayout) rootView, showQuestionGuide);
    }
}
