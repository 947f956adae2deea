/*
 * Binds the split_solution_member_video_play layout, whose ConstraintLayout root holds two
 * ImageViews. inflate builds the root and calls bind. bind reuses the root as containerLayout,
 * then requires both image children by id. If one is absent, it throws a NullPointerException with
 * the resource name of the first one not found.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitSolutionMemberVideoPlayBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Alias of rootView: bind stores the same cast root in both fields.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView videoPlay;

  @NonNull
  public final ImageView videoVipFlag;

  public SplitSolutionMemberVideoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView videoPlay,
      @NonNull ImageView videoVipFlag) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.videoPlay = videoPlay;
    this.videoVipFlag = videoVipFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitSolutionMemberVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitSolutionMemberVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToRoot is false. Attaching, if
    // asked for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.split_solution_member_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitSolutionMemberVideoPlayBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The root cast runs before id is first assigned. A root of the wrong type therefore throws
      // ClassCastException and never reaches the code that reads id.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // The play image is checked before the VIP flag, so when both are absent the message names
      // solution_video_play.
      id = R.id.solution_video_play;
      ImageView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.solution_video_vip_flag;
      ImageView videoVipFlag = ViewBindings.findChildViewById(rootView, id);
      if (videoVipFlag == null) {
        break missingId;
      }

      return new SplitSolutionMemberVideoPlayBinding((ConstraintLayout) rootView, containerLayout,
          videoPlay, videoVipFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
