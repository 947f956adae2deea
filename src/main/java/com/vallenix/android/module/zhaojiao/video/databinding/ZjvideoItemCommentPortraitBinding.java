/*
 * Wraps a view inflated from zjvideo_item_comment_portrait whose root is itself the content
 * ConstraintLayout, so no child lookups are needed. inflate delegates to bind, which checks the
 * root for null and casts it. Both fields of the resulting holder refer to the same object.
 */
package com.vallenix.android.module.zhaojiao.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.zhaojiao.video.R;

import unnamed.RootViewProvider;

public final class ZjvideoItemCommentPortraitBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  public ZjvideoItemCommentPortraitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZjvideoItemCommentPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZjvideoItemCommentPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. addView does the attaching, so
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.zjvideo_item_comment_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZjvideoItemCommentPortraitBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout. After it,
    // contentLayout and rootView are the same reference.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    return new ZjvideoItemCommentPortraitBinding((ConstraintLayout) rootView, contentLayout);
  }
}
