/*
 * Wraps the start-PK dialog layout and exposes the StartPkView inside it; the root is a
 * ConstraintLayout that also serves as the container. The inflate overloads create the layout
 * detached and may add it to a parent. bind then casts the root and looks up the one required
 * child.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.live.common.R;
import com.vallenix.android.module.video.live.common.components.pk.StartPkView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoFeedPkStartDialogBinding implements RootViewProvider {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout container;

  @NonNull public final StartPkView startPkView;

  public VideoFeedPkStartDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull StartPkView startPkView) {
    this.rootView = rootView;
    this.container = container;
    this.startPkView = startPkView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFeedPkStartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFeedPkStartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params. Attaching is done
    // by the explicit addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.video_feed_pk_start_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFeedPkStartDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root doubles as container, so no lookup is needed. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the child lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.start_pk_view;
      StartPkView startPkView = (StartPkView) ViewBindings.findChildViewById(rootView, id);
      if (startPkView == null) {
        break missingId;
      }

      return new VideoFeedPkStartDialogBinding((ConstraintLayout) rootView, container, startPkView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
