/*
 * Keeps typed references to the views of the layout R.layout.history_episode_list_item_view under
 * a ConstraintLayout root. Both inflate overloads end in bind, which looks up seventeen children
 * by id in a fixed order. The view found under R.id.comment_container is wrapped in a nested
 * EpisodeListCommentGroupBinding instead of being stored raw. When several views are missing, the
 * exception names only the first one in that order, and no instance is built unless all are
 * present.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.ke.common.ui.PlayStatusButton;
import com.vallenix.android.ke.R;
import com.vallenix.android.ui.shadowlayout.ShadowLayout3;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class HistoryEpisodeListItemViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView blueBar;

  /**
   * Nested binding built from the comment_container view, so its own children are reached through
   * this object.
   */
  @NonNull
  public final EpisodeListCommentGroupBinding commentContainer;

  @NonNull
  public final ImageView contentArrow;

  /**
   * A separate ConstraintLayout found by id, not the root. Unlike some other bindings, root and
   * contentContainer are different objects here.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView contentCourse;

  @NonNull
  public final TextView contentTitle;

  /**
   * divider, topDivider and viewContentTitleClickArea are typed only as View, so no cast is
   * applied to them and any view class satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView episodeTime;

  /**
   * Cast to ShadowLayout3 in bind, so the layout must declare this id with that class or binding
   * fails with ClassCastException.
   */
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

  public HistoryEpisodeListItemViewBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView blueBar, @NonNull EpisodeListCommentGroupBinding commentContainer,
      @NonNull ImageView contentArrow, @NonNull ConstraintLayout contentContainer,
      @NonNull TextView contentCourse, @NonNull TextView contentTitle, @NonNull View divider,
      @NonNull TextView episodeTime, @NonNull ShadowLayout3 itemContainer,
      @NonNull TextView materialDownloadStatus, @NonNull PlayStatusButton playStatusButton,
      @NonNull ImageView teacherAvatar, @NonNull TextView teacherName, @NonNull TextView time,
      @NonNull TextView title, @NonNull View topDivider, @NonNull View viewContentTitleClickArea) {
    this.root = root;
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
    return root;
  }

  @NonNull
  public static HistoryEpisodeListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root's XML layout params unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryEpisodeListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but does not attach during inflation. The explicit addView
    // below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.history_episode_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryEpisodeListItemViewBinding bind(@NonNull View rootView) {
    // Set before every lookup, so the code after the labeled block can report which id was absent.
    int id;
    missingId: {
      id = R.id.blue_bar;
      ImageView blueBar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (blueBar == null) {
        break missingId;
      }

      id = R.id.comment_container;
      // Fetched as a plain View and null-checked before EpisodeListCommentGroupBinding.bind runs,
      // so a missing container is reported under R.id.comment_container.
      View commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }
      EpisodeListCommentGroupBinding binding_commentContainer = EpisodeListCommentGroupBinding.bind(commentContainer);

      id = R.id.content_arrow;
      ImageView contentArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (contentArrow == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.content_course;
      TextView contentCourse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentCourse == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.episode_time;
      TextView episodeTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (episodeTime == null) {
        break missingId;
      }

      id = R.id.item_container;
      ShadowLayout3 itemContainer = (ShadowLayout3) ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.material_download_status;
      TextView materialDownloadStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (materialDownloadStatus == null) {
        break missingId;
      }

      id = R.id.play_status_button;
      // The cast requires the layout to declare this id as PlayStatusButton. A mismatched class
      // throws ClassCastException instead of the missing-view exception.
      PlayStatusButton playStatusButton = (PlayStatusButton) ViewBindings.findChildViewById(rootView, id);
      if (playStatusButton == null) {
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

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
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

      // Only the root is cast here. Every other argument was found and null-checked above, in the
      // same order as the constructor parameters.
      return new HistoryEpisodeListItemViewBinding((ConstraintLayout) rootView, blueBar,
          binding_commentContainer, contentArrow, contentContainer, contentCourse, contentTitle,
          divider, episodeTime, itemContainer, materialDownloadStatus, playStatusButton,
          teacherAvatar, teacherName, time, title, topDivider, viewContentTitleClickArea);
    }
    // Resolves the failing id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
