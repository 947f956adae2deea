/*
 * Binds the time pause dialog layout: a ConstraintLayout root with a LinearLayout of content, an
 * icon ImageView and two TextViews for a message and a tip. inflate builds the tree and passes it
 * to bind. bind looks up the children in order and reuses the root as the container field. The
 * first missing id aborts binding with a NullPointerException naming that id. rootView and
 * container therefore always refer to one object.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionTimePauseDialogBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dialogContent;

  /**
   * This is the same object as rootView, obtained by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tipFullscreenMessage;

  @NonNull
  public final TextView tipFullscreenTip;

  public QuestionTimePauseDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dialogContent, @NonNull ConstraintLayout container,
      @NonNull ImageView icon, @NonNull TextView tipFullscreenMessage,
      @NonNull TextView tipFullscreenTip) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.container = container;
    this.icon = icon;
    this.tipFullscreenMessage = tipFullscreenMessage;
    this.tipFullscreenTip = tipFullscreenTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionTimePauseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionTimePauseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout
    // parameters. A true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.question_time_pause_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionTimePauseDialogBinding bind(@NonNull View rootView) {
    int id;
    // The order is dialog_content, then the container cast, then icon, tip_fullscreen_message and
    // tip_fullscreen_tip. Each null breaks out with id still naming the view being searched.
    missingId: {
      id = R.id.dialog_content;
      LinearLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here even if icon or either text view is also missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tip_fullscreen_message;
      TextView tipFullscreenMessage = ViewBindings.findChildViewById(rootView, id);
      if (tipFullscreenMessage == null) {
        break missingId;
      }

      id = R.id.tip_fullscreen_tip;
      TextView tipFullscreenTip = ViewBindings.findChildViewById(rootView, id);
      if (tipFullscreenTip == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as container, so the two fields match.
      return new QuestionTimePauseDialogBinding((ConstraintLayout) rootView, dialogContent,
          container, icon, tipFullscreenMessage, tipFullscreenTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
