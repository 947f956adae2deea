/*
 * Binds the Sfzd video layout: a ConstraintLayout root holding a video view, a member video
 * wrapper, a no-member cover, and member-tip and to-member texts. The inflate overloads create the
 * layout and pass it to bind. bind resolves five children in a fixed order, then returns the
 * holder or throws naming the first missing one.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.mediaplayer.video.FbDefaultVideoView;
import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionSolutionSfzdVideoViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView memberTip;

  @NonNull
  public final ConstraintLayout memberVideoWrapper;

  @NonNull
  public final ConstraintLayout noMemberCover;

  /**
   * Typed as FbDefaultVideoView, so the cast in bind fails if the layout uses another class under
   * sfzd_video.
   */
  @NonNull
  public final FbDefaultVideoView sfzdVideo;

  @NonNull
  public final TextView toMember;

  public QuestionSolutionSfzdVideoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView memberTip, @NonNull ConstraintLayout memberVideoWrapper,
      @NonNull ConstraintLayout noMemberCover, @NonNull FbDefaultVideoView sfzdVideo,
      @NonNull TextView toMember) {
    this.rootView = rootView;
    this.memberTip = memberTip;
    this.memberVideoWrapper = memberVideoWrapper;
    this.noMemberCover = noMemberCover;
    this.sfzdVideo = sfzdVideo;
    this.toMember = toMember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionSolutionSfzdVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionSolutionSfzdVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done separately, so the
    // returned view is this layout's root.
    View root = inflater.inflate(R.layout.question_solution_sfzd_video_view, parent, false);
    // When this is true, parent must be non-null, and addView appends the root after the parent's
    // existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionSolutionSfzdVideoViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run memberTip, memberVideoWrapper, noMemberCover, sfzdVideo, then toMember. For
    // example, if only to_member is absent, four lookups succeed, id ends as to_member, and the
    // exception names it.
    missingId: {
      id = R.id.member_tip;
      TextView memberTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memberTip == null) {
        break missingId;
      }

      id = R.id.member_video_wrapper;
      ConstraintLayout memberVideoWrapper =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (memberVideoWrapper == null) {
        break missingId;
      }

      id = R.id.no_member_cover;
      ConstraintLayout noMemberCover =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (noMemberCover == null) {
        break missingId;
      }

      id = R.id.sfzd_video;
      FbDefaultVideoView sfzdVideo =
          (FbDefaultVideoView) ViewBindings.findChildViewById(rootView, id);
      if (sfzdVideo == null) {
        break missingId;
      }

      id = R.id.to_member;
      TextView toMember = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toMember == null) {
        break missingId;
      }

      return new QuestionSolutionSfzdVideoViewBinding((ConstraintLayout) rootView, memberTip,
          memberVideoWrapper, noMemberCover, sfzdVideo, toMember);
    }
    // Reached only through a break, so id is always the ID of a child that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
