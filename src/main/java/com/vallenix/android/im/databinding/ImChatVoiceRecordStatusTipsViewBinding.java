/*
 * Holds the views of the im_chat_voice_record_status_tips_view layout: a ConstraintLayout root
 * with an ImageView, an SVGAImageView and a TextView. The inflate overloads create the tree from
 * that layout and pass its root to bind, which resolves status_cancel, status_recording and
 * status_recording_tip in that order. The first one not found ends the search with a
 * NullPointerException carrying its resource name. Otherwise all three are handed to the
 * constructor.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.im.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImChatVoiceRecordStatusTipsViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView statusCancel;

  @NonNull
  public final SVGAImageView statusRecording;

  @NonNull
  public final TextView statusRecordingTip;

  /**
   * Does no checks of its own; callers that bypass bind must supply views that are all present.
   */
  public ImChatVoiceRecordStatusTipsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView statusCancel, @NonNull SVGAImageView statusRecording,
      @NonNull TextView statusRecordingTip) {
    this.rootView = rootView;
    this.statusCancel = statusCancel;
    this.statusRecording = statusRecording;
    this.statusRecordingTip = statusRecordingTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatVoiceRecordStatusTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatVoiceRecordStatusTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build the root's LayoutParams
    // for that parent without adding it.
    View root = inflater.inflate(R.layout.im_chat_voice_record_status_tips_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImChatVoiceRecordStatusTipsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.status_cancel;
      ImageView statusCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusCancel == null) {
        break missingId;
      }

      id = R.id.status_recording;
      // The cast requires the view under this id to be an SVGAImageView; any other type throws
      // ClassCastException.
      SVGAImageView statusRecording = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusRecording == null) {
        break missingId;
      }

      id = R.id.status_recording_tip;
      TextView statusRecordingTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusRecordingTip == null) {
        break missingId;
      }

      return new ImChatVoiceRecordStatusTipsViewBinding((ConstraintLayout) rootView, statusCancel,
          statusRecording, statusRecordingTip);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
