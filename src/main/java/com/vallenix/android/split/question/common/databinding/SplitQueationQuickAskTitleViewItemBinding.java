/*
 * Holds typed references to the views of the split_queation_quick_ask_title_view_item layout: a
 * ConstraintLayout root, the askQuestionTitle TextView and the closeAskDialog ImageView. inflate
 * builds the tree and hands it to bind, which looks up both children by ID. It either constructs
 * the instance or throws, so no field of a returned instance is null.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQueationQuickAskTitleViewItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView askQuestionTitle;

    @NonNull
    public final ImageView closeAskDialog;

    public SplitQueationQuickAskTitleViewItemBinding(@NonNull ConstraintLayout root,
            @NonNull TextView askQuestionTitle, @NonNull ImageView closeAskDialog) {
        this.root = root;
        this.askQuestionTitle = askQuestionTitle;
        this.closeAskDialog = closeAskDialog;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SplitQueationQuickAskTitleViewItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQueationQuickAskTitleViewItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params here; the view is attached below,
        // which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.split_queation_quick_ask_title_view_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitQueationQuickAskTitleViewItemBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress; if ask_question_title is found but close_ask_dialog is
        // not, the block is left with id equal to R.id.close_ask_dialog and that name goes into
        // the error.
        int id;
        missingId: {
            id = R.id.ask_question_title;
            TextView askQuestionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (askQuestionTitle == null) {
                break missingId;
            }

            id = R.id.close_ask_dialog;
            ImageView closeAskDialog = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeAskDialog == null) {
                break missingId;
            }

            // Reached only after both lookups succeed; the root cast throws ClassCastException if
            // the layout's root is some other class.
            return new SplitQueationQuickAskTitleViewItemBinding((ConstraintLayout) rootView,
                    askQuestionTitle, closeAskDialog);
        }
        // Converts the failing ID to its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
