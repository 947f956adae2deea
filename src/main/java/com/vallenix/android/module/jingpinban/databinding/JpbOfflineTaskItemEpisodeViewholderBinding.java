/*
 * Holds typed references to the ten views of an episode task item whose root is a
 * ShadowConstraintLayout. Callers either inflate the layout, optionally adding it to a parent, or
 * hand an existing view to bind. Both routes end in bind, which looks up the nine children by ID
 * in a fixed order and stops at the first one absent.
 * JpbOfflineTaskItemFullEpisodeViewholderBinding calls this bind for its episode_content child, so
 * these checks also run when the full-episode item is bound.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;

import com.vallenix.android.module.jidiban.task.item.OfflineEpisodeTaskActionView;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineTaskItemEpisodeViewholderBinding implements RootViewProvider {
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final Barrier contentBarrier;

  /**
   * Kept as a plain View because the lookup result is not cast, so a view of any type carrying
   * this ID is accepted.
   */
  @NonNull
  public final View episodeActionDivider;

  @NonNull
  public final OfflineEpisodeTaskActionView episodeActionView;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ShadowButton taskLiveIcon;

  @NonNull
  public final TextView taskSubtitle;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final ShadowImageView teacherAvatar;

  public JpbOfflineTaskItemEpisodeViewholderBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull Barrier contentBarrier, @NonNull View episodeActionDivider,
      @NonNull OfflineEpisodeTaskActionView episodeActionView, @NonNull ImageView playIcon,
      @NonNull TextView statusText, @NonNull ShadowButton taskLiveIcon,
      @NonNull TextView taskSubtitle, @NonNull TextView taskTitle,
      @NonNull ShadowImageView teacherAvatar) {
    this.rootView = rootView;
    this.contentBarrier = contentBarrier;
    this.episodeActionDivider = episodeActionDivider;
    this.episodeActionView = episodeActionView;
    this.playIcon = playIcon;
    this.statusText = statusText;
    this.taskLiveIcon = taskLiveIcon;
    this.taskSubtitle = taskSubtitle;
    this.taskTitle = taskTitle;
    this.teacherAvatar = teacherAvatar;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbOfflineTaskItemEpisodeViewholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbOfflineTaskItemEpisodeViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. A given parent only lends layout params, and attaching is left
    // to the addView call below so it happens only when requested.
    View root = inflater.inflate(R.layout.jpb_offline_task_item_episode_viewholder, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbOfflineTaskItemEpisodeViewholderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id naming the view
    // that was not found. The return is reached only when all nine children are present.
    missingId: {
      id = R.id.content_barrier;
      Barrier contentBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (contentBarrier == null) {
        break missingId;
      }

      id = R.id.episode_action_divider;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the ID.
      View episodeActionDivider = ViewBindings.findChildViewById(rootView, id);
      if (episodeActionDivider == null) {
        break missingId;
      }

      id = R.id.episode_action_view;
      OfflineEpisodeTaskActionView episodeActionView =
          (OfflineEpisodeTaskActionView) ViewBindings.findChildViewById(rootView, id);
      if (episodeActionView == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.task_live_icon;
      ShadowButton taskLiveIcon = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (taskLiveIcon == null) {
        break missingId;
      }

      id = R.id.task_subtitle;
      TextView taskSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskSubtitle == null) {
        break missingId;
      }

      id = R.id.task_title;
      TextView taskTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.teacher_avatar;
      ShadowImageView teacherAvatar = (ShadowImageView) ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ShadowConstraintLayout. Any other
      // root type fails here with a ClassCastException after every child has been found.
      return new JpbOfflineTaskItemEpisodeViewholderBinding((ShadowConstraintLayout) rootView,
          contentBarrier, episodeActionDivider, episodeActionView, playIcon, statusText,
          taskLiveIcon, taskSubtitle, taskTitle, teacherAvatar);
    }
    // Resolves the numeric ID to its resource name for the message. For example, if play_icon and
    // task_title are both absent, only play_icon is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
