/*
 * Wraps a view inflated from zjvideo_item_rightarea whose LinearLayout root is also the right-area
 * layout, so bind only null-checks and casts the root. Both fields of the holder point to the same
 * LinearLayout.
 */
package com.vallenix.android.module.zhaojiao.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.zhaojiao.video.R;

import unnamed.RootViewProvider;

public final class ZjvideoItemRightareaBinding implements RootViewProvider {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rightAreaLayout;

  public ZjvideoItemRightareaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rightAreaLayout) {
    this.rootView = rootView;
    this.rightAreaLayout = rightAreaLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZjvideoItemRightareaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZjvideoItemRightareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params only. addView attaches the view afterwards and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.zjvideo_item_rightarea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZjvideoItemRightareaBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout. There are no child ids to look
    // up.
    LinearLayout rightAreaLayout = (LinearLayout) rootView;

    return new ZjvideoItemRightareaBinding((LinearLayout) rootView, rightAreaLayout);
  }
}
