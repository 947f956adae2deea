/*
 * Builds typed references to one split_question_flow_control_view layout: its root FrameLayout
 * plus the arrow, control button and control text children. Both inflate methods create the view
 * tree and hand it to bind. Bind looks up each child by id in a fixed order and either returns a
 * filled binding or throws, naming the first id it could not find. The fields are final and set
 * only by the constructor, so a binding always reflects the tree it was bound to.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionFlowControlViewBinding implements RootViewProvider {
@NonNull
public final FrameLayout rootView;
@NonNull
public final ImageView arrow;
@NonNull
public final ShadowConstraintLayout controlButton;
@NonNull
public final TextView controlText;

public SplitQuestionFlowControlViewBinding(@NonNull FrameLayout rootView, 
@NonNull ImageView arrow, @NonNull ShadowConstraintLayout controlButton, 
@NonNull TextView controlText) {
this.rootView = rootView;
this.arrow = arrow;
this.controlButton = controlButton;
this.controlText = controlText;
}

/**
 * Returns the same FrameLayout that bind cast from the view it received.
 */
@Override
@NonNull
public FrameLayout getRoot() {
return rootView;
}

@NonNull
public static SplitQuestionFlowControlViewBinding inflate(
    @NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static SplitQuestionFlowControlViewBinding inflate(
    @NonNull LayoutInflater inflater,
@Nullable ViewGroup parent,
boolean attachToParent) {
    // The parent is passed with attach set to false so it can supply layout parameters for the
    // root without adding it; adding happens separately below.
    View root = inflater.inflate(R.layout.split_question_flow_control_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
    public static SplitQuestionFlowControlViewBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the missing child: if
    // control_button is absent, id is R.id.control_button and the message names that resource.
    int id;
    missingId: {
        id = R.id.arrow;
        ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (arrow == null) {
            break missingId;
        } id = R.id.control_button;
        ShadowConstraintLayout controlButton = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (controlButton == null) {
           break missingId;
        } id = R.id.control_text;
        TextView controlText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (controlText == null) {
            break missingId;
        } 
        return new SplitQuestionFlowControlViewBinding((FrameLayout) rootView, 
            arrow, 
            controlButton, 
            controlText
        ); 
    }
    String errResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(errResourceName));
}}
