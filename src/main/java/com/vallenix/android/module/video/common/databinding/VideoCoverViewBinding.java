/*
 * Holds the views of the video_cover_view layout: a nine-patch background, a logo image, and three
 * text views for teacher name, time and title, all under a ConstraintLayout root. inflate builds
 * the tree and passes the root to bind. bind checks the five children in a fixed order and either
 * throws for the first absent one or returns the binding. container and rootView both refer to the
 * root, so either one reaches the whole cover.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.common.R;
import com.vallenix.android.ui.ninepatch.NinePatchBackgroundView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoCoverViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NinePatchBackgroundView coverBg;

  @NonNull
  public final ImageView coverLogo;

  @NonNull
  public final TextView coverTeacherName;

  @NonNull
  public final TextView coverTime;

  @NonNull
  public final TextView coverTitle;

  @NonNull
  public final ConstraintLayout container;

  public VideoCoverViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NinePatchBackgroundView coverBg, @NonNull ImageView coverLogo,
      @NonNull TextView coverTeacherName, @NonNull TextView coverTime, @NonNull TextView coverTitle,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.coverBg = coverBg;
    this.coverLogo = coverLogo;
    this.coverTeacherName = coverTeacherName;
    this.coverTime = coverTime;
    this.coverTitle = coverTitle;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the root then lacks layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never adds the view itself. When attachToParent is
    // true the view is added on the next step, and a null parent then fails with
    // NullPointerException.
    View root = inflater.inflate(R.layout.video_cover_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCoverViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so whichever check breaks leaves the missing view's
    // id behind for the error message after the block.
    missingId: {
      id = R.id.cover_bg;
      // The cast assumes the view under cover_bg is a NinePatchBackgroundView; any other type
      // throws ClassCastException rather than the missing-view error.
      NinePatchBackgroundView coverBg =
          (NinePatchBackgroundView) ViewBindings.findChildViewById(rootView, id);
      if (coverBg == null) {
        break missingId;
      }

      id = R.id.cover_logo;
      ImageView coverLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverLogo == null) {
        break missingId;
      }

      id = R.id.cover_teacher_name;
      TextView coverTeacherName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coverTeacherName == null) {
        break missingId;
      }

      id = R.id.cover_time;
      TextView coverTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coverTime == null) {
        break missingId;
      }

      id = R.id.cover_title;
      TextView coverTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coverTitle == null) {
        break missingId;
      }

      // Unlike the other fields, container is the root itself, taken without an id lookup, and
      // this line is reached only once all five children were found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new VideoCoverViewBinding((ConstraintLayout) rootView, coverBg, coverLogo,
          coverTeacherName, coverTime, coverTitle, container);
    }
    // Example: if cover_bg and cover_logo exist but cover_teacher_name does not, the break leaves
    // id at cover_teacher_name. cover_time and cover_title are skipped, and the thrown message
    // ends with cover_teacher_name's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
