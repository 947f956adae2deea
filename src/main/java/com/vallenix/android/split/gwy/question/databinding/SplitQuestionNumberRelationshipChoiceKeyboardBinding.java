/*
 * Binds the split_question_number_relationship_choice_keyboard layout, exposing its root
 * ConstraintLayout and seven children. These are a close image, the keyboard content area, a Flow
 * helper for the keys, the keys container and its NestedScrollView parent, a title ShadowButton
 * and the title section. Both inflate overloads inflate the layout, optionally attach it, and
 * delegate to bind. Bind resolves the seven children in declaration order; the first absent id
 * ends the search with a NullPointerException naming that resource. On success all eight
 * references are set once in the constructor and never change.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionNumberRelationshipChoiceKeyboardBinding implements RootViewProvider {
@NonNull
public final ConstraintLayout rootView;
@NonNull
public final ImageView closeButton;
@NonNull
public final ConstraintLayout keyboardContent;
/**
 * A ConstraintLayout helper that arranges referenced views, stored here so callers can reach it
 * alongside the keys container.
 */
@NonNull
public final Flow keys;
@NonNull
public final ConstraintLayout keysContainer;
/**
 * The scrolling parent of keysContainer, per its name and the NestedScrollView type; nothing in
 * bind checks that nesting.
 */
@NonNull
public final NestedScrollView keysContainerParent;
@NonNull
public final ShadowButton titleButton;
@NonNull
public final ConstraintLayout titlePart;

/**
 * Takes the eight views in the same order bind resolves them, with the root first.
 */
public SplitQuestionNumberRelationshipChoiceKeyboardBinding(@NonNull ConstraintLayout rootView, 
@NonNull ImageView closeButton, @NonNull ConstraintLayout keyboardContent, 
@NonNull Flow keys, @NonNull ConstraintLayout keysContainer, 
@NonNull NestedScrollView keysContainerParent, @NonNull ShadowButton titleButton, 
@NonNull ConstraintLayout titlePart) {
this.rootView = rootView;
this.closeButton = closeButton;
this.keyboardContent = keyboardContent;
this.keys = keys;
this.keysContainer = keysContainer;
this.keysContainerParent = keysContainerParent;
this.titleButton = titleButton;
this.titlePart = titlePart;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
return rootView;
}

@NonNull
public static SplitQuestionNumberRelationshipChoiceKeyboardBinding inflate(
    @NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static SplitQuestionNumberRelationshipChoiceKeyboardBinding inflate(
    @NonNull LayoutInflater inflater,
@Nullable ViewGroup parent,
boolean attachToParent) {
    // The layout is inflated against the parent for layout parameters but attached only below,
    // when requested.
    View root = inflater.inflate(R.layout.split_question_number_relationship_choice_keyboard, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
    public static SplitQuestionNumberRelationshipChoiceKeyboardBinding bind(@NonNull View rootView) {
    // Tracks the current lookup; with seven sequential searches, a missing title leaves id as
    // R.id.title even though five earlier lookups succeeded.
    int id;
    missingId: {
        id = R.id.close;
        ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (closeButton == null) {
            break missingId;
        } id = R.id.keyboard_content;
        ConstraintLayout keyboardContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (keyboardContent == null) {
           break missingId;
        } id = R.id.keys;
        // The cast relies on the layout declaring this id as a Flow; a different type fails with a
        // ClassCastException rather than the missing-view error.
        Flow keys = (Flow) ViewBindings.findChildViewById(rootView, id);
        if (keys == null) {
            break missingId;
        } id = R.id.keys_container;
        ConstraintLayout keysContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (keysContainer == null) {
            break missingId;
        } id = R.id.keys_container_parent;
        NestedScrollView keysContainerParent = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
        if (keysContainerParent == null) {
            break missingId;
        } id = R.id.title;
        ShadowButton titleButton = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
        if (titleButton == null) {
            break missingId;
        } id = R.id.title_part;
        ConstraintLayout titlePart = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (titlePart == null) {
            break missingId;
        } 
        // Reached only when all seven lookups returned non-null, so every field passed to the
        // constructor is set.
        return new SplitQuestionNumberRelationshipChoiceKeyboardBinding((ConstraintLayout) rootView, 
            closeButton, 
            keyboardContent, 
            keys, 
            keysContainer, 
            keysContainerParent, 
            titleButton, 
            titlePart
        ); 
    }
    // Runs only after a break, reporting the first id that could not be found; any later ids are
    // never searched.
    String errResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(errResourceName));
}}
