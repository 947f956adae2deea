/*
 * Wraps a ConstraintLayout whose one required child is an FbDefaultVideoView from the mediaplayer
 * module. inflate builds the layout and hands it to bind. bind checks and casts that child before
 * returning the holder, and getRoot returns the root for RootViewProvider callers. The holder only
 * keeps the reference; nothing here configures or starts playback.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.mediaplayer.video.FbDefaultVideoView;
import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitSolutionTxyVideoViewBinding implements RootViewProvider {

  /**
   * Root view.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Never null after bind returns. Any playback setup happens outside this holder.
   */
  @NonNull
  public final FbDefaultVideoView solutionTxyVideo;

  public SplitSolutionTxyVideoViewBinding(@NonNull ConstraintLayout root,
      @NonNull FbDefaultVideoView solutionTxyVideo) {
    this.root = root;
    this.solutionTxyVideo = solutionTxyVideo;
  }

  /**
   * Bind to found views.
   */
  @NonNull
  public static SplitSolutionTxyVideoViewBinding bind(@NonNull View rootView) {
    // Held in a variable so the failure message can look up the resource name of this ID.
    int id;

    id = R.id.solution_txy_video;
    // A view under this ID that is not an FbDefaultVideoView causes ClassCastException rather than
    // the missing-view NullPointerException.
    final FbDefaultVideoView solutionTxyVideo = (FbDefaultVideoView) ViewBindings.findChildViewById(rootView, id);
    if (solutionTxyVideo == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // Requires the inflated top view to be a ConstraintLayout.
    return new SplitSolutionTxyVideoViewBinding(
        (ConstraintLayout) rootView,
        solutionTxyVideo
    );
  }

  /**
   * Inflate.
   */
  @NonNull
  public static SplitSolutionTxyVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate.
   */
  @NonNull
  public static SplitSolutionTxyVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // Inflated detached so a given parent supplies layout params without attaching yet.
    final View itemView = inflater.inflate(R.layout.split_solution_txy_video_view, viewGroup, false);
    if (attachToParent) {
      // Needs a non-null viewGroup when attachToParent is true.
      viewGroup.addView(itemView);
    }
    return bind(itemView);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
