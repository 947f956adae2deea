/*
 * Binds the points result view: a ConstraintLayout root holding a count text, a detail text and an
 * icon image. The inflate overloads produce a detached view and may add it to a parent. bind then
 * finds the three children by id and throws on the first one that is missing.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.live.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoFeedPointsOpenResultViewBinding implements RootViewProvider {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextView pointsCount;

  @NonNull public final TextView pointsDetail;

  @NonNull public final ImageView pointsIcon;

  public VideoFeedPointsOpenResultViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pointsCount, @NonNull TextView pointsDetail,
      @NonNull ImageView pointsIcon) {
    this.rootView = rootView;
    this.pointsCount = pointsCount;
    this.pointsDetail = pointsDetail;
    this.pointsIcon = pointsIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFeedPointsOpenResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFeedPointsOpenResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only provides layout params here. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.video_feed_points_open_result_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFeedPointsOpenResultViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.points_count;
      TextView pointsCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pointsCount == null) {
        break missingId;
      }

      id = R.id.points_detail;
      TextView pointsDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pointsDetail == null) {
        break missingId;
      }

      // The icon field is filled from the points_ic id, so the field name and the layout id
      // differ.
      id = R.id.points_ic;
      ImageView pointsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pointsIcon == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed, so a missing child is reported
      // before a root of the wrong type would throw ClassCastException.
      return new VideoFeedPointsOpenResultViewBinding((ConstraintLayout) rootView, pointsCount, pointsDetail, pointsIcon);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, it names
    // points_detail when the count was found but the detail was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
