/*
 * Holds typed references to the views of the moment_question_item_view layout, which is a
 * LinearLayout root carrying a nested content binding and a divider. Both inflate overloads lead
 * into bind. bind looks up each required child by id, wraps the content child in its own
 * MomentQuestionItemContentViewBinding, and throws if a child is absent, so any binding returned
 * by bind has every field set.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentQuestionItemViewBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MomentQuestionItemContentViewBinding contentContainer;

    @NonNull
    public final View divider;

    public MomentQuestionItemViewBinding(@NonNull LinearLayout rootView,
            @NonNull MomentQuestionItemContentViewBinding contentContainer,
            @NonNull View divider) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.divider = divider;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentQuestionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentQuestionItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params from it. False defers
        // attachment, which then happens only through the addView call below.
        View root = inflater.inflate(R.layout.moment_question_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentQuestionItemViewBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break out of this labeled block leaves it holding the
        // first id that was not found.
        missingId: {
            id = R.id.content_container;
            View contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }
            // The content child is wrapped at once; the divider is looked up only after that call
            // returns.
            MomentQuestionItemContentViewBinding binding_contentContainer = MomentQuestionItemContentViewBinding.bind(contentContainer);

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type raises
            // ClassCastException here.
            return new MomentQuestionItemViewBinding((LinearLayout) rootView, binding_contentContainer, divider);
        }
        // Reached only by a break. getResourceName turns the int id into a readable name of the
        // form package:id/divider for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
