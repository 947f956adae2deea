/*
 * Binds the speed-display layout, R.layout.video_triple_play_speed_view, to four views under a
 * ConstraintLayout root: an arrow icon, a background view and two text views. inflate builds the
 * tree and passes its root to bind. bind checks each id in turn and, once all are found, builds
 * the binding. A missing id ends in a NullPointerException that names it.
 */
package com.vallenix.android.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.videoplayer.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoTriplePlaySpeedViewBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * Typed as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View background;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final TextView speedText2;

  public VideoTriplePlaySpeedViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull View background, @NonNull TextView speedText,
      @NonNull TextView speedText2) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.background = background;
    this.speedText = speedText;
    this.speedText2 = speedText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoTriplePlaySpeedViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoTriplePlaySpeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind gets the layout root, not parent; the addView
    // below attaches it when asked.
    View root = inflater.inflate(R.layout.video_triple_play_speed_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoTriplePlaySpeedViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.speed_triple_play_speed_arrow;
      ImageView arrowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.speed_triple_play_speed_bg;
      // Unlike the other lookups there is no cast here, so only absence of the id can fail this
      // step.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.speed_triple_play_speed_text;
      TextView speedText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      // Checked last, so it is reported only when the three earlier ids are all present.
      id = R.id.speed_triple_play_speed_text2;
      TextView speedText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (speedText2 == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a ConstraintLayout; any other root class
      // throws ClassCastException.
      return new VideoTriplePlaySpeedViewBinding((ConstraintLayout) rootView, arrowIcon, background,
          speedText, speedText2);
    }
    // Only reached after a break, so id names the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
