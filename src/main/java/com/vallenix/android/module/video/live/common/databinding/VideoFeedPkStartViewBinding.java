/*
 * Holds the countdown text, hint text, PK animation and start image of the PK start view.
 * inflateInto adds the layout's views into the given parent and binds against that parent, which
 * becomes the root. bind also accepts any existing view whose descendants carry these ids.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.module.video.live.common.R;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoFeedPkStartViewBinding implements RootViewProvider {
  @NonNull public final View rootView;

  @NonNull public final TextView countdown;

  @NonNull public final TextView hint;

  @NonNull public final SVGAImageView pkAnimation;

  @NonNull public final ImageView start;

  public VideoFeedPkStartViewBinding(@NonNull View rootView, @NonNull TextView countdown,
      @NonNull TextView hint, @NonNull SVGAImageView pkAnimation, @NonNull ImageView start) {
    this.rootView = rootView;
    this.countdown = countdown;
    this.hint = hint;
    this.pkAnimation = pkAnimation;
    this.start = start;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFeedPkStartViewBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent", because parent both receives the inflated
    // views and is the view searched by bind.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.video_feed_pk_start_view, parent);
    return bind(parent);
  }

  @NonNull
  public static VideoFeedPkStartViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order countdown, hint, pk_animation, start decides which id is named when more than one
    // is absent. For example, with hint and start both missing, the message names hint.
    missingId: {
      id = R.id.countdown;
      TextView countdown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.pk_animation;
      SVGAImageView pkAnimation = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (pkAnimation == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      return new VideoFeedPkStartViewBinding(rootView, countdown, hint, pkAnimation, start);
    }
    // getResourceName turns the numeric id into its full resource name for the message. This line
    // is reached only through a break, after every later lookup has been skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
