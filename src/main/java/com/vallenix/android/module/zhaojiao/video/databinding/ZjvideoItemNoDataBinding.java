/*
 * Wraps a view inflated from zjvideo_item_no_data and keeps typed references to its FrameLayout
 * root, an ImageView and a ShadowLayout container. The inflate overloads inflate the layout and
 * delegate to bind. bind resolves the image first and the container second, then either returns a
 * full holder or throws naming the first missing id.
 */
package com.vallenix.android.module.zhaojiao.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.zhaojiao.video.R;
import com.lihang.ShadowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ZjvideoItemNoDataBinding implements RootViewProvider {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ShadowLayout noDataContainer;

  public ZjvideoItemNoDataBinding(@NonNull FrameLayout rootView, @NonNull ImageView noData,
      @NonNull ShadowLayout noDataContainer) {
    this.rootView = rootView;
    this.noData = noData;
    this.noDataContainer = noDataContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZjvideoItemNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZjvideoItemNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.zjvideo_item_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZjvideoItemNoDataBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.viewNoData;
      ImageView noData = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.viewNoDataContainer;
      // The cast assumes the view at viewNoDataContainer is a ShadowLayout, so a view of another
      // type with that id throws ClassCastException here.
      ShadowLayout noDataContainer = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (noDataContainer == null) {
        break missingId;
      }

      return new ZjvideoItemNoDataBinding((FrameLayout) rootView, noData, noDataContainer);
    }
    // If both children are absent, the message names viewNoData because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
