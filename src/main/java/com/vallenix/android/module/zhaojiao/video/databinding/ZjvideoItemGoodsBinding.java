/*
 * Wraps a view inflated from zjvideo_item_goods and keeps typed references to its FrameLayout
 * root, a nested ZjvideoGoodsSellingBinding, a ShadowConstraintLayout container, an image and
 * three TextViews. The inflate overloads inflate the layout and delegate to bind. bind resolves
 * six ids in a fixed order, starting with the view at viewAni, and builds the holder only if all
 * are found. The first id that yields no view is named in the thrown NullPointerException.
 */
package com.vallenix.android.module.zhaojiao.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.zhaojiao.video.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ZjvideoItemGoodsBinding implements RootViewProvider {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ZjvideoGoodsSellingBinding goodsSelling;

  @NonNull
  public final ShadowConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView jump;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView title;

  public ZjvideoItemGoodsBinding(@NonNull FrameLayout rootView,
      @NonNull ZjvideoGoodsSellingBinding goodsSelling,
      @NonNull ShadowConstraintLayout container, @NonNull ImageView image, @NonNull TextView jump,
      @NonNull TextView order, @NonNull TextView title) {
    this.rootView = rootView;
    this.goodsSelling = goodsSelling;
    this.container = container;
    this.image = image;
    this.jump = jump;
    this.order = order;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZjvideoItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZjvideoItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that fit parent. The
    // addView below attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.zjvideo_item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZjvideoItemGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.viewAni;
      // This child is kept as a plain View and handed to ZjvideoGoodsSellingBinding.bind once
      // found. Any exception that bind throws propagates out of this method instead of going
      // through the missingId path.
      View ani = ViewBindings.findChildViewById(rootView, id);
      if (ani == null) {
        break missingId;
      }
      ZjvideoGoodsSellingBinding goodsSelling = ZjvideoGoodsSellingBinding.bind(ani);

      id = R.id.viewContainer;
      ShadowConstraintLayout container =
          (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.viewImg;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.viewJump;
      TextView jump = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jump == null) {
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

      // Reached only when all six lookups succeed. The root is cast to FrameLayout without a
      // check.
      return new ZjvideoItemGoodsBinding((FrameLayout) rootView, goodsSelling, container, image,
          jump, order, title);
    }
    // id still holds the failed lookup. For example, it is viewJump if the container and image
    // exist but the jump view does not. getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
