/*
 * Binds the question_number_relationship_choice_item layout, whose root view is itself a
 * ShadowButton and has no looked-up children.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class QuestionNumberRelationshipChoiceItemBinding implements RootViewProvider {
    @NonNull
    public final ShadowButton rootView;

    public QuestionNumberRelationshipChoiceItemBinding(@NonNull ShadowButton rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ShadowButton getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionNumberRelationshipChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionNumberRelationshipChoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Only when attachToParent is true is the root added to parent; otherwise the caller
        // attaches it, for example in an adapter.
        View root = inflater.inflate(R.layout.question_number_relationship_choice_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionNumberRelationshipChoiceItemBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, bind's only check is that rootView is non-null. It
        // rejects a null view with a NullPointerException labelled rootView.
        Objects.requireNonNull(rootView, "rootView");

        // The cast requires the layout's root to be a ShadowButton, or a subclass of it; any other
        // view class throws ClassCastException.
        return new QuestionNumberRelationshipChoiceItemBinding((ShadowButton) rootView);
    }
}
