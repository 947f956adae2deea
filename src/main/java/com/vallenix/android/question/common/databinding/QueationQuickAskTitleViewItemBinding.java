/*
 * Binds a title bar layout: a ConstraintLayout root with an askQuestionTitle text and a
 * closeAskDialog image, exposed as final fields. Instances are created through inflate or bind.
 * bind resolves the two children by id in order and constructs the binding only when both are
 * present. Otherwise it throws a NullPointerException with the resource name of the first absent
 * one.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QueationQuickAskTitleViewItemBinding implements RootViewProvider {
    /**
     * This is the view passed to bind, cast to ConstraintLayout once both children have been
     * found.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView askQuestionTitle;

    @NonNull
    public final ImageView closeAskDialog;

    public QueationQuickAskTitleViewItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView askQuestionTitle, @NonNull ImageView closeAskDialog) {
        this.root = rootView;
        this.askQuestionTitle = askQuestionTitle;
        this.closeAskDialog = closeAskDialog;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static QueationQuickAskTitleViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout params declared on the root element are not applied
        // until a caller adds the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QueationQuickAskTitleViewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the return value is always the layout root. Attaching happens
        // only below, and bind then runs on that same root either way.
        View root = inflater.inflate(R.layout.queation_quick_ask_title_view_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QueationQuickAskTitleViewItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // If ask_question_title is absent, the block is left with id still set to it, and
        // close_ask_dialog is never looked up.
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

            // Both children are known to be non-null here, which the constructor relies on without
            // checking.
            return new QueationQuickAskTitleViewItemBinding((ConstraintLayout) rootView, askQuestionTitle,
                    closeAskDialog);
        }
        // Only the first missing id is reported; a layout lacking both views still yields a single
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
