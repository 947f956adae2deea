/*
 * Binds the zjvideo_column_detail_info_recycler_item layout, a RelativeLayout root with one
 * required ImageView, viewCover. inflate builds the view tree and hands it to bind. bind either
 * returns a holder for the root and that image, or throws an exception naming the missing id.
 */
package com.vallenix.android.module.zhaojiao.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.zhaojiao.video.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ZjvideoColumnDetailInfoRecyclerItemBinding implements RootViewProvider {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView viewCover;

  public ZjvideoColumnDetailInfoRecyclerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView viewCover) {
    this.rootView = rootView;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZjvideoColumnDetailInfoRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZjvideoColumnDetailInfoRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the RelativeLayout itself. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.zjvideo_column_detail_info_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZjvideoColumnDetailInfoRecyclerItemBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, break out to the error below.
    int id;
    // With a single required child, the only way to reach the error path is a missing viewCover.
    missingId: {
      id = R.id.viewCover;
      ImageView viewCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException instead of the
      // missing-view message.
      return new ZjvideoColumnDetailInfoRecyclerItemBinding((RelativeLayout) rootView, viewCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
