/*
 * Wraps the split_question_answer_card_chapter_view layout, whose root is a single TextView with
 * no child views to look up. inflate builds it, and bind only null-checks and casts the root, so
 * getRoot and the root field return that TextView.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;

public final class SplitQuestionAnswerCardChapterViewBinding implements RootViewProvider {
    @NonNull
    public final TextView root;

    public SplitQuestionAnswerCardChapterViewBinding(@NonNull TextView root) {
        this.root = root;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static SplitQuestionAnswerCardChapterViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionAnswerCardChapterViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params; when attachToParent is true the view is added below
        // and parent must be non-null.
        View root = inflater.inflate(R.layout.split_question_answer_card_chapter_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitQuestionAnswerCardChapterViewBinding bind(@NonNull View rootView) {
        // There is no child lookup that would fail first, so this explicit check makes a null
        // argument throw a NullPointerException whose message is "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a TextView.
        return new SplitQuestionAnswerCardChapterViewBinding((TextView) rootView);
    }
}
