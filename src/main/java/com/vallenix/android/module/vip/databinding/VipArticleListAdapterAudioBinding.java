/*
 * Binds the views of vip_article_list_adapter_audio to final fields: text views, an SVGAImageView,
 * image views, a divider and a RoundCornerButton. inflate builds the tree, and bind collects the
 * children by id, throwing NullPointerException that names the first missing view. contentLayout
 * and rootView end up as the same ConstraintLayout object, so either field reaches the root.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.RoundCornerButton;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipArticleListAdapterAudioBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView audioContent;

  @NonNull
  public final TextView audioDuring;

  @NonNull
  public final SVGAImageView audioPlayAnim;

  @NonNull
  public final ImageView audioStartPlay;

  @NonNull
  public final TextView audioTitle;

  @NonNull
  public final ImageView audition;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final RoundCornerButton readStatus;

  public VipArticleListAdapterAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView audioContent, @NonNull TextView audioDuring,
      @NonNull SVGAImageView audioPlayAnim, @NonNull ImageView audioStartPlay,
      @NonNull TextView audioTitle, @NonNull ImageView audition,
      @NonNull ConstraintLayout contentLayout, @NonNull View divider,
      @NonNull RoundCornerButton readStatus) {
    this.rootView = rootView;
    this.audioContent = audioContent;
    this.audioDuring = audioDuring;
    this.audioPlayAnim = audioPlayAnim;
    this.audioStartPlay = audioStartPlay;
    this.audioTitle = audioTitle;
    this.audition = audition;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.readStatus = readStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflated root gets no layout params derived from a parent; use the
   * three-argument form when a parent is known.
   */
  @NonNull
  public static VipArticleListAdapterAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is
   * called on it directly.
   */
  @NonNull
  public static VipArticleListAdapterAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root, which bind needs.
    // When attaching is requested, it happens afterwards through addView.
    View root = inflater.inflate(R.layout.vip_article_list_adapter_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step records its id before searching, so a break out of missingId leaves the absent
   * view's id for the message after the block. Lookups follow field order and stop at the first
   * failure.
   */
  @NonNull
  public static VipArticleListAdapterAudioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.audio_content;
      TextView audioContent = ViewBindings.findChildViewById(rootView, id);
      if (audioContent == null) {
        break missingId;
      }

      id = R.id.audio_during;
      TextView audioDuring = ViewBindings.findChildViewById(rootView, id);
      if (audioDuring == null) {
        break missingId;
      }

      id = R.id.audio_play_anim;
      SVGAImageView audioPlayAnim = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayAnim == null) {
        break missingId;
      }

      id = R.id.audio_start_play;
      ImageView audioStartPlay = ViewBindings.findChildViewById(rootView, id);
      if (audioStartPlay == null) {
        break missingId;
      }

      id = R.id.audio_title;
      TextView audioTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioTitle == null) {
        break missingId;
      }

      id = R.id.audition;
      ImageView audition = ViewBindings.findChildViewById(rootView, id);
      if (audition == null) {
        break missingId;
      }

      // The root view itself serves as the content layout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // contentLayout needs no lookup and so can never be the missing view. The cast just above
      // throws ClassCastException if the root is not a ConstraintLayout.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.read_status;
      RoundCornerButton readStatus = ViewBindings.findChildViewById(rootView, id);
      if (readStatus == null) {
        break missingId;
      }

      // rootView and contentLayout receive the same object, so a listener or layout change applied
      // through one field shows on the other.
      return new VipArticleListAdapterAudioBinding((ConstraintLayout) rootView, audioContent,
          audioDuring, audioPlayAnim, audioStartPlay, audioTitle, audition, contentLayout, divider,
          readStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
