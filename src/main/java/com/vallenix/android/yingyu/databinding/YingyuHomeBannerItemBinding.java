/*
 * Binds the yingyu_home_banner_item layout: a FrameLayout root around a ConstraintLayout, two
 * ImageViews, a plain View and a TextView. bind finds each child by id in order,
 * banner_item_layout first, and throws naming the first one missing. The inflate methods build the
 * tree and delegate to bind, and the constructor only stores references.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuHomeBannerItemBinding implements RootViewProvider {
  /**
   * The root passed to bind, cast to FrameLayout. Unlike the container fields of some layouts,
   * bannerItemLayout is a distinct child found by id.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout bannerItemLayout;

  @NonNull
  public final ImageView freeFlag;

  /**
   * Declared as a plain View, so any view class carrying guide_line satisfies bind.
   */
  @NonNull
  public final View guideLine;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  public YingyuHomeBannerItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout bannerItemLayout, @NonNull ImageView freeFlag,
      @NonNull View guideLine, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.bannerItemLayout = bannerItemLayout;
    this.freeFlag = freeFlag;
    this.guideLine = guideLine;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuHomeBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuHomeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yingyu_home_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuHomeBannerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_item_layout;
      // Searched beneath rootView. A view with this id but not a ConstraintLayout throws
      // ClassCastException instead of breaking out.
      ConstraintLayout bannerItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerItemLayout == null) {
        break missingId;
      }

      id = R.id.free_flag;
      ImageView freeFlag = ViewBindings.findChildViewById(rootView, id);
      if (freeFlag == null) {
        break missingId;
      }

      id = R.id.guide_line;
      View guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      // image and title are generic id names. If one is missing, the message ends in id/image or
      // id/title, which can match ids in other layouts' resources.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all five lookups succeed, so a missing child is
      // reported before a wrong root class would be.
      return new YingyuHomeBannerItemBinding((FrameLayout) rootView, bannerItemLayout, freeFlag,
          guideLine, image, title);
    }
    // Reached only through a break; id then holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
