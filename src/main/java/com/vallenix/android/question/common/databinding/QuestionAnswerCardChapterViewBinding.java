/*
 * Wraps a layout whose whole content is one TextView root, so binding needs no child lookups:
 * inflate creates the view, and bind only checks it for null and casts it.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;

public final class QuestionAnswerCardChapterViewBinding implements RootViewProvider {
    /**
     * The only view, serving as both the root and the content.
     */
    @NonNull
    public final TextView root;

    public QuestionAnswerCardChapterViewBinding(@NonNull TextView rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static QuestionAnswerCardChapterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated unattached so the TextView itself is returned. If attachToParent is true, parent
     * must be non-null for addView.
     */
    @NonNull
    public static QuestionAnswerCardChapterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.question_answer_card_chapter_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionAnswerCardChapterViewBinding bind(@NonNull View rootView) {
        // With no child lookup to fail first, this check is the only guard. A null rootView throws
        // with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A layout whose top element is not a TextView throws a ClassCastException here.
        return new QuestionAnswerCardChapterViewBinding((TextView) rootView);
    }
}
