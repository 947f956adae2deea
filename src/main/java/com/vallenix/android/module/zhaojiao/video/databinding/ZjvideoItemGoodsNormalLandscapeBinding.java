/*
 * Wraps a view inflated from zjvideo_item_goods_normal_landscape and holds its FrameLayout root, a
 * ShadowConstraintLayout container and two TextViews. It shares the ids viewContainer, viewOrder
 * and viewTitle with ZjvideoItemGoodsBinding but has no image, jump or nested binding. inflate
 * hands the inflated root to bind, which resolves the three children in order and throws on the
 * first one missing.
 */
package com.vallenix.android.module.zhaojiao.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.zhaojiao.video.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ZjvideoItemGoodsNormalLandscapeBinding implements RootViewProvider {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShadowConstraintLayout container;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView title;

  public ZjvideoItemGoodsNormalLandscapeBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowConstraintLayout container, @NonNull TextView order, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.order = order;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZjvideoItemGoodsNormalLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZjvideoItemGoodsNormalLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attaching happens in the branch below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.zjvideo_item_goods_normal_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZjvideoItemGoodsNormalLandscapeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      // Lookups run container, then order, then title. That order decides which id is reported
      // when several are absent, for example viewContainer if none exist.
      id = R.id.viewContainer;
      ShadowConstraintLayout container =
          (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.viewOrder;
      TextView order = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ZjvideoItemGoodsNormalLandscapeBinding((FrameLayout) rootView, container, order,
          title);
    }
    // Only a break reaches here. The cast of the root to FrameLayout above is unchecked, so a
    // wrong root type fails with ClassCastException rather than with this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
