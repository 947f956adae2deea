/*
 * Holds typed references to the views of the split_question_answer_item layout: a RelativeLayout
 * root with an ImageView and a TextView under it. Both inflate methods end in bind, and callers
 * with an existing view tree can call bind directly. bind looks up each child by id and builds an
 * instance only once all are found, so a binding made through it never holds a null view.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionAnswerItemBinding implements RootViewProvider {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView answerCardItemUnsure;

    @NonNull
    public final TextView btnAnswer;

    /**
     * Only stores what it is given; the lookups and null checks live in bind, so calling this
     * directly skips them.
     */
    public SplitQuestionAnswerItemBinding(@NonNull RelativeLayout root, @NonNull ImageView answerCardItemUnsure, @NonNull TextView btnAnswer) {
        this.root = root;
        this.answerCardItemUnsure = answerCardItemUnsure;
        this.btnAnswer = btnAnswer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static SplitQuestionAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching is wanted, so parent only supplies
        // layout parameters here. The addView below does the attaching, which needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.split_question_answer_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitQuestionAnswerItemBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id still in id.
        int id;
        missingId: {
            id = R.id.answer_card_item_unsure;
            // A view with this id but of another type throws ClassCastException here rather than
            // taking the missing-view path.
            ImageView answerCardItemUnsure = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (answerCardItemUnsure == null) {
                break missingId;
            }

            id = R.id.btn_answer;
            TextView btnAnswer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnAnswer == null) {
                break missingId;
            }

            return new SplitQuestionAnswerItemBinding((RelativeLayout) rootView, answerCardItemUnsure,
                    btnAnswer);
        }
        // Turns the numeric id into its full package:id/name form, so the message names the view
        // the layout lacks, e.g. btn_answer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
