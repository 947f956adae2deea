/*
 * Inflates the video_ai_catalog_desc layout, whose only bound child is an ExpandableTextView named
 * body under a ConstraintLayout root. bind makes a single lookup and either builds the binding or
 * throws, naming the body id.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.ke.common.ui.ExpandableTextView;
import com.vallenix.android.module.video.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoAiCatalogDescBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ExpandableTextView body;

  /**
   * Stores both references unchecked; bind is the path that verifies body exists.
   */
  public VideoAiCatalogDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableTextView body) {
    this.rootView = rootView;
    this.body = body;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoAiCatalogDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent or layout parameters from one; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoAiCatalogDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so that the root itself is returned, and attached below only on request;
    // attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.video_ai_catalog_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoAiCatalogDescBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.body;
      ExpandableTextView body = (ExpandableTextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after body is found, so a wrong root type surfaces as
      // ClassCastException at this point.
      return new VideoAiCatalogDescBinding((ConstraintLayout) rootView, body);
    }
    // Only one id can reach this point, so the message always ends in id/body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
