/*
 * Binds the solution_txy_video_view layout, whose ConstraintLayout root holds one
 * FbDefaultVideoView. Both inflate overloads route to bind, which finds the video view and throws
 * with its resource name if it is absent, so callers reach the player only through a complete
 * binding.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.mediaplayer.video.FbDefaultVideoView;
import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SolutionTxyVideoViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FbDefaultVideoView solutionTxyVideo;

  public SolutionTxyVideoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FbDefaultVideoView solutionTxyVideo) {
    this.rootView = rootView;
    this.solutionTxyVideo = solutionTxyVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolutionTxyVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params; the addView below attaches on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.solution_txy_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolutionTxyVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolutionTxyVideoViewBinding bind(@NonNull View rootView) {
    // Looks up the child view; if it is missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.solution_txy_video;
      // The cast assumes the view under solution_txy_video is an FbDefaultVideoView; another class
      // there raises ClassCastException rather than the missing-view error.
      FbDefaultVideoView solutionTxyVideo = (FbDefaultVideoView) ViewBindings.findChildViewById(rootView,id);
      if (solutionTxyVideo == null) {
        break missingId;
      }

      return new SolutionTxyVideoViewBinding((ConstraintLayout) rootView, solutionTxyVideo);
    }
    // Only the break reaches here, so id is always solution_txy_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
