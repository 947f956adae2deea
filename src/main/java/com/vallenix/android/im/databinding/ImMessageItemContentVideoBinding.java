/*
 * Holds typed references into the im_message_item_content_video layout: a left cover, duration,
 * play icon and Group, a read status view, and a right-hand set with its own cover, duration, play
 * icon, progress bar, error icon, error message and Group. The static inflate methods produce the
 * view tree and pass it to bind. bind looks up all twelve children one after another and throws on
 * the first absent one. When every lookup succeeds it casts the root and builds the instance. The
 * resulting fields are final and always non-null.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.im.R;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImMessageItemContentVideoBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SelectableRoundedImageView leftCover;

  @NonNull
  public final TextView leftDuration;

  @NonNull
  public final ImageView leftPlay;

  /**
   * A ConstraintLayout Group is a helper that sets visibility for the views it references. Which
   * views those are is defined in the layout, not here.
   */
  @NonNull
  public final Group leftViewGroup;

  @NonNull
  public final TextView readStatus;

  @NonNull
  public final SelectableRoundedImageView rightCover;

  @NonNull
  public final TextView rightDuration;

  @NonNull
  public final ImageView rightErrorIcon;

  @NonNull
  public final TextView rightErrorMsg;

  @NonNull
  public final ImageView rightPlay;

  @NonNull
  public final ProgressBar rightProgressBar;

  @NonNull
  public final Group rightViewGroup;

  /**
   * Parameter order matches the lookup order in bind, except the root comes first. A swapped pair
   * of same-typed arguments such as leftDuration and rightDuration would still compile, so keep
   * both lists aligned.
   */
  public ImMessageItemContentVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectableRoundedImageView leftCover, @NonNull TextView leftDuration,
      @NonNull ImageView leftPlay, @NonNull Group leftViewGroup, @NonNull TextView readStatus,
      @NonNull SelectableRoundedImageView rightCover, @NonNull TextView rightDuration,
      @NonNull ImageView rightErrorIcon, @NonNull TextView rightErrorMsg,
      @NonNull ImageView rightPlay, @NonNull ProgressBar rightProgressBar,
      @NonNull Group rightViewGroup) {
    this.rootView = rootView;
    this.leftCover = leftCover;
    this.leftDuration = leftDuration;
    this.leftPlay = leftPlay;
    this.leftViewGroup = leftViewGroup;
    this.readStatus = readStatus;
    this.rightCover = rightCover;
    this.rightDuration = rightDuration;
    this.rightErrorIcon = rightErrorIcon;
    this.rightErrorMsg = rightErrorMsg;
    this.rightPlay = rightPlay;
    this.rightProgressBar = rightProgressBar;
    this.rightViewGroup = rightViewGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMessageItemContentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMessageItemContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attachToRoot whatever the caller asked for. That keeps root as
    // this layout's top view, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.im_message_item_content_video, parent, false);
    if (attachToParent) {
      // Attaching only when asked means a null parent is accepted solely with attachToParent
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMessageItemContentVideoBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so the error below names the first missing view.
    int id;
    // Lookups run in a fixed order, and the first null exits the block with id still set to that
    // view's id. The return inside is reached only after all twelve views are found.
    missingId: {
      id = R.id.left_cover;
      // The cast to SelectableRoundedImageView fails with ClassCastException if the layout puts a
      // different view class under left_cover.
      SelectableRoundedImageView leftCover =
          (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftCover == null) {
        break missingId;
      }

      id = R.id.left_duration;
      TextView leftDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftDuration == null) {
        break missingId;
      }

      id = R.id.left_play;
      ImageView leftPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftPlay == null) {
        break missingId;
      }

      id = R.id.left_view_group;
      // Group is a View subclass, so findChildViewById can find it by id like any widget.
      Group leftViewGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (leftViewGroup == null) {
        break missingId;
      }

      id = R.id.read_status;
      TextView readStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readStatus == null) {
        break missingId;
      }

      id = R.id.right_cover;
      SelectableRoundedImageView rightCover =
          (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightCover == null) {
        break missingId;
      }

      id = R.id.right_duration;
      TextView rightDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightDuration == null) {
        break missingId;
      }

      id = R.id.right_error_icon;
      ImageView rightErrorIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightErrorIcon == null) {
        break missingId;
      }

      id = R.id.right_error_msg;
      TextView rightErrorMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightErrorMsg == null) {
        break missingId;
      }

      id = R.id.right_play;
      ImageView rightPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightPlay == null) {
        break missingId;
      }

      id = R.id.right_progress_bar;
      ProgressBar rightProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (rightProgressBar == null) {
        break missingId;
      }

      id = R.id.right_view_group;
      Group rightViewGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (rightViewGroup == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child lookup has passed, so a
      // missing child is reported before a wrong root type.
      return new ImMessageItemContentVideoBinding((ConstraintLayout) rootView, leftCover,
          leftDuration, leftPlay, leftViewGroup, readStatus, rightCover, rightDuration,
          rightErrorIcon, rightErrorMsg, rightPlay, rightProgressBar, rightViewGroup);
    }
    // Example: with left_cover through read_status found but right_cover missing, id is
    // right_cover's id and the exception message ends in package:id/right_cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
