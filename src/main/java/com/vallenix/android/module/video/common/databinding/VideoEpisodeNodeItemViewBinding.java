/*
 * Binds one item of the video_episode_node_item_view layout: a ConstraintLayout root with a
 * playing ImageView, a small dot view and a title TextView. bind takes the root as container, then
 * resolves the three children in order and throws for the first absent one. inflate only creates
 * the tree and delegates to bind. The fields are final, so a binding keeps the views of the item
 * it was built from.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoEpisodeNodeItemViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView playing;

  @NonNull
  public final View smallDot;

  @NonNull
  public final TextView title;

  public VideoEpisodeNodeItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView playing, @NonNull View smallDot,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.playing = playing;
    this.smallDot = smallDot;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoEpisodeNodeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, which leaves the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoEpisodeNodeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below, so a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.video_episode_node_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoEpisodeNodeItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when all children exist.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.playing;
      ImageView playing = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playing == null) {
        break missingId;
      }

      id = R.id.small_dot;
      // small_dot is kept as a plain View with no cast, so the layout may use any view type for it
      // without a ClassCastException.
      View smallDot = ViewBindings.findChildViewById(rootView, id);
      if (smallDot == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new VideoEpisodeNodeItemViewBinding((ConstraintLayout) rootView, container, playing,
          smallDot, title);
    }
    // For example, with playing present and small_dot absent, id still holds small_dot. title is
    // never looked up, and the message ends with small_dot's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
