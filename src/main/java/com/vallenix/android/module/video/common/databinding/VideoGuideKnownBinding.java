/*
 * Binds the video_guide_known layout: a ConstraintLayout root holding one RoundCornerButton found
 * under guide_known. inflate builds the tree and hands the root to bind, which has only that one
 * child to check.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.common.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoGuideKnownBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerButton guideKnown;

  public VideoGuideKnownBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerButton guideKnown) {
    this.rootView = rootView;
    this.guideKnown = guideKnown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoGuideKnownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoGuideKnownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.video_guide_known, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoGuideKnownBinding bind(@NonNull View rootView) {
    // With one required view there is no labelled block. The check throws directly, naming
    // guide_known, and on success the root is cast to ConstraintLayout.
    int id = R.id.guide_known;
    RoundCornerButton guideKnown =
        (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
    if (guideKnown == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new VideoGuideKnownBinding((ConstraintLayout) rootView, guideKnown);
  }
}
