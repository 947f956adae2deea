/*
 * Holds typed references to the views of the split_question_answer_card_item_view layout: a
 * RelativeLayout root, an answerCardItemOption RoundCornerButton and an answerCardItemUnsure
 * ImageView. inflate builds the tree and passes its root to bind. bind requires both children and
 * either constructs the instance or throws, so a returned item never holds a null view.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionAnswerCardItemViewBinding implements RootViewProvider {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final RoundCornerButton answerCardItemOption;

    @NonNull
    public final ImageView answerCardItemUnsure;

    public SplitQuestionAnswerCardItemViewBinding(@NonNull RelativeLayout root,
            @NonNull RoundCornerButton answerCardItemOption,
            @NonNull ImageView answerCardItemUnsure) {
        this.root = root;
        this.answerCardItemOption = answerCardItemOption;
        this.answerCardItemUnsure = answerCardItemUnsure;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static SplitQuestionAnswerCardItemViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionAnswerCardItemViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent only provides layout params; the addView below
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.split_question_answer_card_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitQuestionAnswerCardItemViewBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress; with the option present and answer_card_item_unsure
        // absent, the block is left with id equal to R.id.answer_card_item_unsure.
        int id;
        missingId: {
            id = R.id.answer_card_item_option;
            // The view must be a RoundCornerButton; another class throws ClassCastException rather
            // than the missing-view error.
            RoundCornerButton answerCardItemOption = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (answerCardItemOption == null) {
                break missingId;
            }

            id = R.id.answer_card_item_unsure;
            ImageView answerCardItemUnsure = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (answerCardItemUnsure == null) {
                break missingId;
            }

            // Reached only after both lookups succeed; the root must be a RelativeLayout or the
            // cast throws.
            return new SplitQuestionAnswerCardItemViewBinding((RelativeLayout) rootView,
                    answerCardItemOption, answerCardItemUnsure);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
