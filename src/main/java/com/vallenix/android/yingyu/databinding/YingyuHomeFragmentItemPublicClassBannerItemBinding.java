/*
 * Wraps the public class banner item layout in a holder with two typed children, a background
 * image and a count text. bind finds R.id.item_bg, then R.id.people_cnt, and throws naming the
 * first one absent. Only after both are found is the root cast to ConstraintLayout and the holder
 * built.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuHomeFragmentItemPublicClassBannerItemBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemBgImage;

  @NonNull
  public final TextView peopleCountText;

  public YingyuHomeFragmentItemPublicClassBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemBgImage, @NonNull TextView peopleCountText) {
    this.rootView = rootView;
    this.itemBgImage = itemBgImage;
    this.peopleCountText = peopleCountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuHomeFragmentItemPublicClassBannerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself, so the returned view is the layout root that bind expects.
   * attachToParent true adds it to parent, which must then be non-null.
   */
  @NonNull
  public static YingyuHomeFragmentItemPublicClassBannerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yingyu_home_fragment_item_public_class_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuHomeFragmentItemPublicClassBannerItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so the exception after this block names the first missing
    // child. For example, if people_cnt is absent, the message names that id.
    missingId: {
      id = R.id.item_bg;
      ImageView itemBgImage = ViewBindings.findChildViewById(rootView, id);
      if (itemBgImage == null) {
        break missingId;
      }

      id = R.id.people_cnt;
      TextView peopleCountText = ViewBindings.findChildViewById(rootView, id);
      if (peopleCountText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both lookups
      // have succeeded.
      return new YingyuHomeFragmentItemPublicClassBannerItemBinding((ConstraintLayout) rootView,
          itemBgImage, peopleCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
