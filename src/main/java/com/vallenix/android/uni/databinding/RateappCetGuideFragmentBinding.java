/*
 * Binds the rateapp_cet_guide_fragment layout, whose root is a LinearLayout. The binding exposes
 * two images, a message text, two bottom-bar text buttons, their LinearLayout panel and a
 * ConstraintLayout content area. inflate builds the tree and passes it to bind, which finds each
 * child by id in order and reports the first absent one. The rootContainer field is never looked
 * up: it is the root cast to LinearLayout, so rootContainer and rootView refer to the same view.
 */
package com.vallenix.android.uni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenletia.galtabex.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class RateappCetGuideFragmentBinding implements RootViewProvider {
@NonNull
public final LinearLayout rootView;

@NonNull
public final ImageView bigIconImageView;

@NonNull
public final TextView bottomBarLeftBtn;

@NonNull
public final LinearLayout bottomBarPanel;

@NonNull
public final TextView bottomBarRightBtn;

@NonNull
public final ConstraintLayout dialogContent;

/**
 * Same object as rootView; bind sets it from the root itself, not from a child lookup.
 */
@NonNull
public final LinearLayout rootContainer;

@NonNull
public final TextView messageView;

@NonNull
public final ImageView topImageView;

public RateappCetGuideFragmentBinding(@NonNull LinearLayout rootView,
    @NonNull ImageView bigIconImageView, @NonNull TextView bottomBarLeftBtn,
    @NonNull LinearLayout bottomBarPanel, @NonNull TextView bottomBarRightBtn,
    @NonNull ConstraintLayout dialogContent, @NonNull LinearLayout rootContainer,
    @NonNull TextView messageView, @NonNull ImageView topImageView) {
  this.rootView = rootView;
  this.bigIconImageView = bigIconImageView;
  this.bottomBarLeftBtn = bottomBarLeftBtn;
  this.bottomBarPanel = bottomBarPanel;
  this.bottomBarRightBtn = bottomBarRightBtn;
  this.dialogContent = dialogContent;
  this.rootContainer = rootContainer;
  this.messageView = messageView;
  this.topImageView = topImageView;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static RateappCetGuideFragmentBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static RateappCetGuideFragmentBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The root is inflated detached and attached with addView only when requested. attachToParent
  // true with a null parent throws NullPointerException.
  View root = inflater.inflate(R.layout.rateapp_cet_guide_fragment, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static RateappCetGuideFragmentBinding bind(@NonNull View rootView) {
  int id;
  // Lookups run bigIconImageView, bottomBarLeftBtn, bottomBarPanel, bottomBarRightBtn,
  // dialog_content, messageView, topImageView. For example, if every view before messageView
  // exists but messageView does not, the block breaks with id equal to R.id.messageView, and
  // topImageView is never checked.
  missingId: {
    id = R.id.bigIconImageView;
    ImageView bigIconImageView = ViewBindings.findChildViewById(rootView, id);
    if (bigIconImageView == null) {
      break missingId;
    }

    id = R.id.bottomBarLeftBtn;
    TextView bottomBarLeftBtn = ViewBindings.findChildViewById(rootView, id);
    if (bottomBarLeftBtn == null) {
      break missingId;
    }

    id = R.id.bottomBarPanel;
    LinearLayout bottomBarPanel = ViewBindings.findChildViewById(rootView, id);
    if (bottomBarPanel == null) {
      break missingId;
    }

    id = R.id.bottomBarRightBtn;
    TextView bottomBarRightBtn = ViewBindings.findChildViewById(rootView, id);
    if (bottomBarRightBtn == null) {
      break missingId;
    }

    id = R.id.dialog_content;
    ConstraintLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
    if (dialogContent == null) {
      break missingId;
    }

    // Taken from the root by a cast, not by a lookup. findChildViewById searches only the root's
    // children and their subtrees, so it could not return the root itself. A root that is not a
    // LinearLayout throws ClassCastException here.
    LinearLayout rootContainer = (LinearLayout) rootView;
    id = R.id.messageView;
    TextView messageView = ViewBindings.findChildViewById(rootView, id);
    if (messageView == null) {
      break missingId;
    }

    id = R.id.topImageView;
    ImageView topImageView = ViewBindings.findChildViewById(rootView, id);
    if (topImageView == null) {
      break missingId;
    }

    return new RateappCetGuideFragmentBinding((LinearLayout) rootView, bigIconImageView,
        bottomBarLeftBtn, bottomBarPanel, bottomBarRightBtn, dialogContent, rootContainer,
        messageView, topImageView);
  }
  // Builds the message from the resource name of the id that failed, whichever of the seven
  // looked-up views was the first one missing.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
