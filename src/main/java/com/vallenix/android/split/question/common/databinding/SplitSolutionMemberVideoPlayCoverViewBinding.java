/*
 * Binds split_solution_member_video_play_cover_view: a ConstraintLayout root with a cover image, a
 * mask view, a member flag image and a play button image. inflate creates the root and forwards it
 * to bind. bind looks up the four children in order and stops at the first absent one, throwing a
 * NullPointerException that names it. Otherwise it passes them with the root to the constructor,
 * so containerLayout and rootView end up as the same object.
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

public final class SplitSolutionMemberVideoPlayCoverViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImage;

  /**
   * Typed only as View, so bind accepts any view class that carries the cover_mask id.
   */
  @NonNull
  public final View coverMask;

  @NonNull
  public final ImageView memberFlag;

  @NonNull
  public final ImageView playButton;

  /**
   * Same object as rootView, not a separately found child.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  public SplitSolutionMemberVideoPlayCoverViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverImage, @NonNull View coverMask, @NonNull ImageView memberFlag,
      @NonNull ImageView playButton, @NonNull ConstraintLayout containerLayout) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.coverMask = coverMask;
    this.memberFlag = memberFlag;
    this.playButton = playButton;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitSolutionMemberVideoPlayCoverViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitSolutionMemberVideoPlayCoverViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is what gets bound; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.split_solution_member_video_play_cover_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitSolutionMemberVideoPlayCoverViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The free-trial cover binding uses the same cover_image and cover_mask ids. Each bind
      // searches only under its own root, so the two bindings never pick up each other's views.
      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.cover_mask;
      View coverMask = ViewBindings.findChildViewById(rootView, id);
      if (coverMask == null) {
        break missingId;
      }

      id = R.id.cover_member_flag;
      ImageView memberFlag = ViewBindings.findChildViewById(rootView, id);
      if (memberFlag == null) {
        break missingId;
      }

      id = R.id.cover_play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      // The cast comes only after all four children are found. A non-ConstraintLayout root that is
      // also missing a child reports the missing id; one that has every child throws
      // ClassCastException here.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      return new SplitSolutionMemberVideoPlayCoverViewBinding((ConstraintLayout) rootView,
          coverImage, coverMask, memberFlag, playButton, containerLayout);
    }
    // id still holds the lookup that broke out, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
