/*
 * Binds the home_episode_dialog_video_mode_view layout, whose ConstraintLayout root must contain
 * one YUVVideoView child. inflate builds the tree and hands its root to bind, which throws
 * NullPointerException naming yuv_video_view if that child is absent; getRoot returns the root for
 * callers to place.
 */
package com.vallenix.android.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.home.R;
import com.vallenix.android.module.video.live.common.components.yuvplayer.YUVVideoView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class HomeEpisodeDialogVideoModeViewBinding implements RootViewProvider {

   @NonNull
   public final ConstraintLayout rootView;

   /**
    * Its type comes from the video live module, so this binding depends on that module's class
    * being present.
    */
   @NonNull
   public final YUVVideoView yuvVideoView;

   public HomeEpisodeDialogVideoModeViewBinding(@NonNull ConstraintLayout rootView,
       @NonNull YUVVideoView yuvVideoView) {
    this.rootView = rootView;
    this.yuvVideoView = yuvVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEpisodeDialogVideoModeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEpisodeDialogVideoModeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_episode_dialog_video_mode_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEpisodeDialogVideoModeViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // With a single lookup, the only name the exception can carry is yuv_video_view.
    missingId: {
      id = R.id.yuv_video_view;
      YUVVideoView yuvVideoView = ViewBindings.findChildViewById(rootView, id);
      if (yuvVideoView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top element is not a ConstraintLayout.
      return new HomeEpisodeDialogVideoModeViewBinding((ConstraintLayout) rootView, yuvVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
