/*
 * Wraps a view inflated from zjvideo_item_state, whose whole content is a single ImageView root.
 * inflate delegates to bind, which only null-checks and casts that root, so the holder has no
 * child fields.
 */
package com.vallenix.android.module.zhaojiao.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.zhaojiao.video.R;

import unnamed.RootViewProvider;

public final class ZjvideoItemStateBinding implements RootViewProvider {

  @NonNull
  public final ImageView rootView;

  public ZjvideoItemStateBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZjvideoItemStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZjvideoItemStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.zjvideo_item_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZjvideoItemStateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not an ImageView.
    return new ZjvideoItemStateBinding((ImageView) rootView);
  }
}
