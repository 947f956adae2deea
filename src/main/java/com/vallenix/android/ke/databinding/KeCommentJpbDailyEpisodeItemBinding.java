/*
 * Binds the ke_comment_jpb_daily_episode_item layout, whose root is a ShadowConstraintLayout, to
 * typed fields for ten child views. Callers inflate it through either inflate overload or pass an
 * existing tree to bind, and both routes end in bind. bind looks up each id in a fixed order,
 * casts each view to its declared class, and throws for the first id it cannot find. The resulting
 * object only holds these references.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;

import com.vallenix.android.ke.R;
import com.vallenix.android.ui.RatingBar;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KeCommentJpbDailyEpisodeItemBinding implements RootViewProvider {

  /**
   * This field and getRoot are typed ShadowConstraintLayout, not ConstraintLayout, so bind's cast
   * of rootView requires that class at the top of the layout.
   */
  @NonNull
  public final ShadowConstraintLayout root;

  /**
   * avatarBarrier is a ConstraintLayout Barrier. It is a helper, but it is still a child view in
   * the tree, so bind finds and checks it by id like the visible views.
   */
  @NonNull
  public final Barrier avatarBarrier;

  @NonNull
  public final ShadowView bgGradientLeft;

  @NonNull
  public final ShadowView bgGradientRight;

  @NonNull
  public final TextView episodeName;

  @NonNull
  public final TextView episodeTime;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingBarTitle;

  @NonNull
  public final ShadowButton statusButton;

  @NonNull
  public final ImageView teacherAvatar;

  @NonNull
  public final TextView teacherName;

  public KeCommentJpbDailyEpisodeItemBinding(@NonNull ShadowConstraintLayout root,
      @NonNull Barrier avatarBarrier, @NonNull ShadowView bgGradientLeft,
      @NonNull ShadowView bgGradientRight, @NonNull TextView episodeName,
      @NonNull TextView episodeTime, @NonNull RatingBar ratingBar, @NonNull TextView ratingBarTitle,
      @NonNull ShadowButton statusButton, @NonNull ImageView teacherAvatar,
      @NonNull TextView teacherName) {
    this.root = root;
    this.avatarBarrier = avatarBarrier;
    this.bgGradientLeft = bgGradientLeft;
    this.bgGradientRight = bgGradientRight;
    this.episodeName = episodeName;
    this.episodeTime = episodeTime;
    this.ratingBar = ratingBar;
    this.ratingBarTitle = ratingBarTitle;
    this.statusButton = statusButton;
    this.teacherAvatar = teacherAvatar;
    this.teacherName = teacherName;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return root;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the row is created detached, without layout
   * params from any container.
   */
  @NonNull
  public static KeCommentJpbDailyEpisodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeCommentJpbDailyEpisodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root instead of parent. If
    // attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.ke_comment_jpb_daily_episode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeCommentJpbDailyEpisodeItemBinding bind(@NonNull View rootView) {
    // Set before every lookup, so the error path after the labelled block can name the id that was
    // missing.
    int id;
    missingId: {
      id = R.id.avatar_barrier;
      // findChildViewById searches below rootView and returns null when no view has the id, which
      // breaks to the error path. A view of another class under the id throws ClassCastException
      // at the cast instead.
      Barrier avatarBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (avatarBarrier == null) {
        break missingId;
      }

      id = R.id.bg_gradient_left;
      ShadowView bgGradientLeft = (ShadowView) ViewBindings.findChildViewById(rootView, id);
      if (bgGradientLeft == null) {
        break missingId;
      }

      id = R.id.bg_gradient_right;
      ShadowView bgGradientRight = (ShadowView) ViewBindings.findChildViewById(rootView, id);
      if (bgGradientRight == null) {
        break missingId;
      }

      id = R.id.episode_name;
      TextView episodeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (episodeName == null) {
        break missingId;
      }

      id = R.id.episode_time;
      TextView episodeTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (episodeTime == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_bar_title;
      TextView ratingBarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ratingBarTitle == null) {
        break missingId;
      }

      id = R.id.status_button;
      ShadowButton statusButton = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (statusButton == null) {
        break missingId;
      }

      id = R.id.teacher_avatar;
      ImageView teacherAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      return new KeCommentJpbDailyEpisodeItemBinding((ShadowConstraintLayout) rootView,
          avatarBarrier, bgGradientLeft, bgGradientRight, episodeName, episodeTime, ratingBar,
          ratingBarTitle, statusButton, teacherAvatar, teacherName);
    }
    // Builds the message from the resource name of the last id assigned. For example, with
    // teacher_avatar missing, the message names teacher_avatar, and teacher_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
