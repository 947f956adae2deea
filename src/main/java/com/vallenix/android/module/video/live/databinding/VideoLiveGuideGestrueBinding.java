/*
 * Holds the views of the video_live_guide_gestrue layout: a ConstraintLayout root with two
 * ImageViews and a RoundCornerButton. The inflate overloads build the tree and pass it to bind.
 * bind resolves all three children by id in order and fails on the first one that is missing, so a
 * returned holder has every field set.
 */
package com.vallenix.android.module.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.live.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoLiveGuideGestrueBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView guideBrightness;

  /**
   * Typed as RoundCornerButton; the view under guide_next must be that class or the lookup throws
   * ClassCastException.
   */
  @NonNull
  public final RoundCornerButton guideNext;

  @NonNull
  public final ImageView guideVolume;

  public VideoLiveGuideGestrueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView guideBrightness, @NonNull RoundCornerButton guideNext,
      @NonNull ImageView guideVolume) {
    this.rootView = rootView;
    this.guideBrightness = guideBrightness;
    this.guideNext = guideNext;
    this.guideVolume = guideVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLiveGuideGestrueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLiveGuideGestrueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload reaches here with a null parent and false. When attachToParent is
    // true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.video_live_guide_gestrue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLiveGuideGestrueBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order guide_brightness, guide_next, guide_volume. id records the
    // current one for the error message.
    missingId: {
      id = R.id.guide_brightness;
      ImageView guideBrightness = ViewBindings.findChildViewById(rootView, id);
      if (guideBrightness == null) {
        break missingId;
      }

      id = R.id.guide_next;
      RoundCornerButton guideNext = ViewBindings.findChildViewById(rootView, id);
      if (guideNext == null) {
        break missingId;
      }

      id = R.id.guide_volume;
      ImageView guideVolume = ViewBindings.findChildViewById(rootView, id);
      if (guideVolume == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new VideoLiveGuideGestrueBinding((ConstraintLayout) rootView, guideBrightness,
          guideNext, guideVolume);
    }
    // Turns the failing id into its resource name. For example, if only guide_volume is missing,
    // the name ends in id/guide_volume.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
