/*
 * Binds a pre-inflated view that contains three TextViews and an episode RecyclerView, and exposes
 * them as final fields. There is no inflate method. bind looks up allLectureView, emptyView,
 * episodeRecyclerView and lectureLabel in that order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuLectureHeaderLectureVerticalVideoViewBinding implements RootViewProvider {
  @NonNull
public final View rootView;

  @NonNull
public final TextView allLectureView;

  @NonNull
public final TextView emptyView;

  @NonNull
public final RecyclerView episodeRecyclerView;

  @NonNull
public final TextView lectureLabel;

  /**
   * Performs no checks; bind is what makes sure every argument is non-null before calling it.
   */
  public YingyuLectureHeaderLectureVerticalVideoViewBinding(@NonNull View rootView,
      @NonNull TextView allLectureView, @NonNull TextView emptyView,
      @NonNull RecyclerView episodeRecyclerView, @NonNull TextView lectureLabel) {
    this.rootView = rootView;
    this.allLectureView = allLectureView;
    this.emptyView = emptyView;
    this.episodeRecyclerView = episodeRecyclerView;
    this.lectureLabel = lectureLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuLectureHeaderLectureVerticalVideoViewBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so that after a break it identifies the missing view; if both
    // emptyView and lectureLabel are missing, only emptyView is reported because it is checked
    // first.
    int id;
    missingId: {
      id = R.id.allLectureView;
      TextView allLectureView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (allLectureView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.episodeRecyclerView;
      RecyclerView episodeRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (episodeRecyclerView == null) {
        break missingId;
      }

      id = R.id.lectureLabel;
      TextView lectureLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lectureLabel == null) {
        break missingId;
      }

      // The root is passed through uncast, so its type is not checked.
      return new YingyuLectureHeaderLectureVerticalVideoViewBinding(rootView, allLectureView,
          emptyView, episodeRecyclerView, lectureLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
