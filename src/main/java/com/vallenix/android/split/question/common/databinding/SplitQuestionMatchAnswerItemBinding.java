/*
 * Holds the match answer item's FrameLayout root, its answer TextView and its delete ImageView.
 * bind checks the two children in order and throws for the first one it cannot find. The inflate
 * overloads build the tree from the layout resource and then bind it.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionMatchAnswerItemBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView answer;

    @NonNull
    public final ImageView delete;

    public SplitQuestionMatchAnswerItemBinding(@NonNull FrameLayout root,
            @NonNull TextView answer, @NonNull ImageView delete) {
        this.root = root;
        this.answer = answer;
        this.delete = delete;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static SplitQuestionMatchAnswerItemBinding bind(@NonNull View view) {
        int id;
        // id is reassigned before each lookup so that, on a break, it holds the failing view's id;
        // if answer is found but delete is not, id ends as the delete id and the message names
        // delete.
        missingId: {
            id = R.id.answer;
            TextView answer = (TextView) ViewBindings.findChildViewById(view, id);
            if (answer == null) {
                break missingId;
            }

            id = R.id.delete;
            ImageView delete = (ImageView) ViewBindings.findChildViewById(view, id);
            if (delete == null) {
                break missingId;
            }

            // Reached only when both lookups returned non-null, so neither field is null on a
            // binding built here.
            return new SplitQuestionMatchAnswerItemBinding((FrameLayout) view, answer, delete);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitQuestionMatchAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent, which leaves the view detached and without
        // layout params taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionMatchAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.split_question_match_answer_item, parent, false);
        // addView runs after inflation, so the parent receives the same view that bind then wraps.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
