/*
 * Binds the im_chat_float_voice_input layout: a ConstraintLayout with a cancel icon, a send-notice
 * image, a text label and an SVGAImageView from the SVGAPlayer library. Callers inflate through
 * either overload or pass an existing root to bind. bind finds the four children in order and
 * throws a NullPointerException with the resource name of the first missing id. The binding only
 * stores references; it starts or stops nothing on the animation view.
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

public final class ImChatFloatVoiceInputBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelIcon;

  /**
   * The field is typed as SVGAImageView, so the view under recording_svga must be that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final SVGAImageView recordingSvga;

  @NonNull
  public final ImageView sendNotice;

  @NonNull
  public final TextView voiceInputText;

  public ImChatFloatVoiceInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelIcon, @NonNull SVGAImageView recordingSvga,
      @NonNull ImageView sendNotice, @NonNull TextView voiceInputText) {
    this.rootView = rootView;
    this.cancelIcon = cancelIcon;
    this.recordingSvga = recordingSvga;
    this.sendNotice = sendNotice;
    this.voiceInputText = voiceInputText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatFloatVoiceInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatFloatVoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_chat_float_voice_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if send_notice and voice_input_text are both missing, the send_notice lookup
   * breaks out first. The message names send_notice, and voice_input_text is never searched.
   */
  @NonNull
  public static ImChatFloatVoiceInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.cancel_icon;
      ImageView cancelIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.recording_svga;
      SVGAImageView recordingSvga = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (recordingSvga == null) {
        break missingId;
      }

      id = R.id.send_notice;
      ImageView sendNotice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sendNotice == null) {
        break missingId;
      }

      id = R.id.voice_input_text;
      TextView voiceInputText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (voiceInputText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, and only after all four children are
      // found.
      return new ImChatFloatVoiceInputBinding((ConstraintLayout) rootView, cancelIcon,
          recordingSvga, sendNotice, voiceInputText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
