/*
 * Binds a video header layout, a cover image, a frame around the cover and a player view, to final
 * fields. The class implements RootViewProvider and not ViewBinding, but it follows the same
 * steps: inflate creates the tree, bind finds each child by id and either builds the object or
 * throws naming the first missing id. getRoot returns the layout's ConstraintLayout root.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.mediaplayer.video.FbDefaultVideoView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * getRoot below overrides the method that RootViewProvider declares, so code written against that
 * interface gets the ConstraintLayout root.
 */
public final class SalesGroupHeaderVideoViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImg;

  @NonNull
  public final FrameLayout coverView;

  @NonNull
  public final FbDefaultVideoView player;

  public SalesGroupHeaderVideoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverImg, @NonNull FrameLayout coverView,
      @NonNull FbDefaultVideoView player) {
    this.rootView = rootView;
    this.coverImg = coverImg;
    this.coverView = coverView;
    this.player = player;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesGroupHeaderVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesGroupHeaderVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params. Attaching is a separate step, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sales_group_header_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesGroupHeaderVideoViewBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up as cover image, cover frame, then player. A break at any step skips
    // straight to the throw after the block.
    missingId: {
      id = R.id.cover_img;
      ImageView coverImg = ViewBindings.findChildViewById(rootView, id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.cover_view;
      FrameLayout coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.player;
      FbDefaultVideoView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a ConstraintLayout throws ClassCastException
      // instead of the missing-view error.
      return new SalesGroupHeaderVideoViewBinding((ConstraintLayout) rootView, coverImg, coverView,
          player);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
