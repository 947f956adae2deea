/*
 * Binds the video dialog: back, download, forward and send images plus an FbDefaultVideoView, all
 * under a ConstraintLayout root. A caller either inflates the layout, which then binds its root,
 * or calls bind on an already inflated view. Both routes reach the same lookup sequence, which
 * throws on the first missing child.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.im.R;
import com.vallenix.android.mediaplayer.video.FbDefaultVideoView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for views inside {@code R.layout.im_video_dialog}
 */
public final class ImVideoDialogBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionDownload;

  @NonNull
  public final ImageView actionForward;

  @NonNull
  public final ImageView actionSend;

  @NonNull
  public final ImageView back;

  /**
   * The only child here that is not an ImageView; bind requires the view under R.id.video to be of
   * this class.
   */
  @NonNull
  public final FbDefaultVideoView video;

  /**
   * Stores the references without validation; the four ImageView parameters share one type, so
   * swapping two of them compiles silently.
   */
  public ImVideoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionDownload, @NonNull ImageView actionForward,
      @NonNull ImageView actionSend, @NonNull ImageView back, @NonNull FbDefaultVideoView video) {
    this.rootView = rootView;
    this.actionDownload = actionDownload;
    this.actionForward = actionForward;
    this.actionSend = actionSend;
    this.back = back;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the dialog root itself, which bind needs; attaching happens on
    // the next lines.
    View root = inflater.inflate(R.layout.im_video_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImVideoDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run download, forward, send, back, video; when several are absent, the exception
    // names whichever comes first in that order.
    missingId: {
      id = R.id.action_download;
      ImageView actionDownload = ViewBindings.findChildViewById(rootView, id);
      if (actionDownload == null) {
        break missingId;
      }

      id = R.id.action_forward;
      ImageView actionForward = ViewBindings.findChildViewById(rootView, id);
      if (actionForward == null) {
        break missingId;
      }

      id = R.id.action_send;
      ImageView actionSend = ViewBindings.findChildViewById(rootView, id);
      if (actionSend == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.video;
      FbDefaultVideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      return new ImVideoDialogBinding((ConstraintLayout) rootView, actionDownload, actionForward,
          actionSend, back, video);
    }
    // The id left from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
