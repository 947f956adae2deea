/*
 * Binds the split_question_number_relationship_choice_item layout, whose root view is itself the
 * ShadowButton, so there are no child lookups. Inflate creates the view and may attach it to a
 * parent, then bind casts it directly.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class SplitQuestionNumberRelationshipChoiceItemBinding implements RootViewProvider {
@NonNull
public final ShadowButton rootButton;

public SplitQuestionNumberRelationshipChoiceItemBinding(@NonNull ShadowButton rootButton) {
this.rootButton = rootButton;
}

@Override
@NonNull
public ShadowButton getRoot() {
return rootButton;
}

@NonNull
public static SplitQuestionNumberRelationshipChoiceItemBinding inflate(
    @NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static SplitQuestionNumberRelationshipChoiceItemBinding inflate(
    @NonNull LayoutInflater inflater,
@Nullable ViewGroup parent,
boolean attachToParent) {
    View root = inflater.inflate(R.layout.split_question_number_relationship_choice_item, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
    public static SplitQuestionNumberRelationshipChoiceItemBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    return new SplitQuestionNumberRelationshipChoiceItemBinding((ShadowButton) rootView
    );
}}
