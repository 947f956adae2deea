/*
 * Binds the split_question_ubb_mark_answer_menu layout, whose root is a single TextView, so bind
 * does no child lookups. The same view is exposed twice, as rootView and as answerText, so both
 * fields always refer to one object.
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

public final class SplitQuestionUbbMarkAnswerMenuBinding implements RootViewProvider {

    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView answerText;

    public SplitQuestionUbbMarkAnswerMenuBinding(@NonNull TextView rootView,
            @NonNull TextView answerText) {
        this.rootView = rootView;
        this.answerText = answerText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SplitQuestionUbbMarkAnswerMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionUbbMarkAnswerMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params during inflation; attaching happens in the next step
        // and then needs a non-null parent.
        View root = inflater.inflate(R.layout.split_question_ubb_mark_answer_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitQuestionUbbMarkAnswerMenuBinding bind(@NonNull View rootView) {
        // The @NonNull on the parameter is only an annotation, so a null root is rejected here
        // with the message rootView rather than failing later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must itself be a TextView; otherwise this cast throws ClassCastException.
        TextView answerText = (TextView) rootView;

        return new SplitQuestionUbbMarkAnswerMenuBinding((TextView) rootView, answerText);
    }
}
