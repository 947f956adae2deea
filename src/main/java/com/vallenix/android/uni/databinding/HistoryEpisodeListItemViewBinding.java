/*
 * Binds the history_episode_list_item_view layout, collecting seventeen child views plus the root
 * into final fields. inflate creates the tree and always routes through bind. bind looks up each
 * child by id in a fixed order and stops at the first one not found. The comment_container child
 * is not stored as a plain view: it is bound again with EpisodeListCommentGroupBinding. Its
 * comment count, score and divider are reached through that nested binding and are checked as part
 * of this bind.
 */
package com.vallenix.android.uni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.ke.common.ui.PlayStatusButton;
import com.vallenix.android.ui.shadowlayout.ShadowLayout3;
import com.zenletia.galtabex.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class HistoryEpisodeListItemViewBinding implements RootViewProvider {
@NonNull
public final ConstraintLayout rootView;

@NonNull
public final ImageView blueBar;

/**
 * Nested binding for the comment group, not a View; commentContainer.getRoot() reaches the
 * container view itself.
 */
@NonNull
public final EpisodeListCommentGroupBinding commentContainer;

@NonNull
public final ImageView contentArrow;

@NonNull
public final ConstraintLayout contentContainer;

@NonNull
public final TextView contentCourse;

@NonNull
public final TextView contentTitle;

@NonNull
public final View divider;

@NonNull
public final TextView episodeTime;

@NonNull
public final ShadowLayout3 itemContainer;

@NonNull
public final TextView materialDownloadStatus;

@NonNull
public final PlayStatusButton playStatusButton;

@NonNull
public final ImageView teacherAvatar;

@NonNull
public final TextView teacherName;

@NonNull
public final TextView time;

@NonNull
public final TextView title;

@NonNull
public final View topDivider;

@NonNull
public final View viewContentTitleClickArea;

public HistoryEpisodeListItemViewBinding(@NonNull ConstraintLayout rootView,
    @NonNull ImageView blueBar, @NonNull EpisodeListCommentGroupBinding commentContainer,
    @NonNull ImageView contentArrow, @NonNull ConstraintLayout contentContainer,
    @NonNull TextView contentCourse, @NonNull TextView contentTitle, @NonNull View divider,
    @NonNull TextView episodeTime, @NonNull ShadowLayout3 itemContainer,
    @NonNull TextView materialDownloadStatus, @NonNull PlayStatusButton playStatusButton,
    @NonNull ImageView teacherAvatar, @NonNull TextView teacherName, @NonNull TextView time,
    @NonNull TextView title, @NonNull View topDivider, @NonNull View viewContentTitleClickArea) {
  this.rootView = rootView;
  this.blueBar = blueBar;
  this.commentContainer = commentContainer;
  this.contentArrow = contentArrow;
  this.contentContainer = contentContainer;
  this.contentCourse = contentCourse;
  this.contentTitle = contentTitle;
  this.divider = divider;
  this.episodeTime = episodeTime;
  this.itemContainer = itemContainer;
  this.materialDownloadStatus = materialDownloadStatus;
  this.playStatusButton = playStatusButton;
  this.teacherAvatar = teacherAvatar;
  this.teacherName = teacherName;
  this.time = time;
  this.title = title;
  this.topDivider = topDivider;
  this.viewContentTitleClickArea = viewContentTitleClickArea;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static HistoryEpisodeListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static HistoryEpisodeListItemViewBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The root is created detached and added only when attachToParent is true. Passing true with a
  // null parent makes addView throw NullPointerException.
  View root = inflater.inflate(R.layout.history_episode_list_item_view, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static HistoryEpisodeListItemViewBinding bind(@NonNull View rootView) {
  // id always holds the id of the lookup in progress, so after a break it identifies the first
  // missing view. Views later in the order are never checked.
  int id;
  missingId: {
    id = R.id.blue_bar;
    ImageView blueBar = ViewBindings.findChildViewById(rootView, id);
    if (blueBar == null) {
      break missingId;
    }

    id = R.id.comment_container;
    // Looked up as a plain View because the nested bind below takes the container root and does
    // its own casting.
    View commentContainer = ViewBindings.findChildViewById(rootView, id);
    if (commentContainer == null) {
      break missingId;
    }
    // The nested bind runs before the remaining lookups. If a view inside the comment group is
    // missing, it throws its own NullPointerException naming that inner id, and that exception
    // leaves this method directly rather than through the missingId block.
    EpisodeListCommentGroupBinding commentContainerBinding = EpisodeListCommentGroupBinding.bind(commentContainer);

    id = R.id.content_arrow;
    ImageView contentArrow = ViewBindings.findChildViewById(rootView, id);
    if (contentArrow == null) {
      break missingId;
    }

    id = R.id.content_container;
    ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
    if (contentContainer == null) {
      break missingId;
    }

    id = R.id.content_course;
    TextView contentCourse = ViewBindings.findChildViewById(rootView, id);
    if (contentCourse == null) {
      break missingId;
    }

    id = R.id.content_title;
    TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
    if (contentTitle == null) {
      break missingId;
    }

    id = R.id.divider;
    View divider = ViewBindings.findChildViewById(rootView, id);
    if (divider == null) {
      break missingId;
    }

    id = R.id.episode_time;
    TextView episodeTime = ViewBindings.findChildViewById(rootView, id);
    if (episodeTime == null) {
      break missingId;
    }

    id = R.id.item_container;
    ShadowLayout3 itemContainer = ViewBindings.findChildViewById(rootView, id);
    if (itemContainer == null) {
      break missingId;
    }

    id = R.id.material_download_status;
    TextView materialDownloadStatus = ViewBindings.findChildViewById(rootView, id);
    if (materialDownloadStatus == null) {
      break missingId;
    }

    id = R.id.play_status_button;
    PlayStatusButton playStatusButton = ViewBindings.findChildViewById(rootView, id);
    if (playStatusButton == null) {
      break missingId;
    }

    id = R.id.teacher_avatar;
    ImageView teacherAvatar = ViewBindings.findChildViewById(rootView, id);
    if (teacherAvatar == null) {
      break missingId;
    }

    id = R.id.teacher_name;
    TextView teacherName = ViewBindings.findChildViewById(rootView, id);
    if (teacherName == null) {
      break missingId;
    }

    // The time and title ids come from butterknife.R rather than the R used by the other lookups.
    // Each lookup succeeds only if that int value equals the id the inflated layout gave the
    // TextView.
    id = butterknife.R.id.time;
    TextView time = ViewBindings.findChildViewById(rootView, id);
    if (time == null) {
      break missingId;
    }

    id = butterknife.R.id.title;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      break missingId;
    }

    id = R.id.top_divider;
    View topDivider = ViewBindings.findChildViewById(rootView, id);
    if (topDivider == null) {
      break missingId;
    }

    id = R.id.viewContentTitleClickArea;
    View viewContentTitleClickArea = ViewBindings.findChildViewById(rootView, id);
    if (viewContentTitleClickArea == null) {
      break missingId;
    }

    // Reached only when all seventeen lookups and the nested bind succeeded. The root must be a
    // ConstraintLayout, or the cast throws ClassCastException.
    return new HistoryEpisodeListItemViewBinding((ConstraintLayout) rootView, blueBar,
        commentContainerBinding, contentArrow, contentContainer, contentCourse, contentTitle,
        divider, episodeTime, itemContainer, materialDownloadStatus, playStatusButton, teacherAvatar,
        teacherName, time, title, topDivider, viewContentTitleClickArea);
  }
  // Example: if blue_bar and comment_container are found but content_arrow is not, id is
  // R.id.content_arrow here and the message ends with its resource name. getResourceName itself
  // throws Resources.NotFoundException for an id these resources do not know.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
