/*
 * Binds the yingyu_home_fragment_item_big_banner layout: a LinearLayout root holding three image
 * views, each paired with a ConstraintLayout container. inflate delegates to bind. bind resolves
 * img1, its container, img2, its container, img3 and its container in that order, and throws
 * NullPointerException naming the first absent ID.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuHomeFragmentItemBigBannerBinding implements RootViewProvider {
  /**
   * The root here is a LinearLayout, and bind casts the given view to that type, so binding a view
   * of any other class fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * img1, img2 and img3 are looked up from the root rather than from their containers, because
   * findChildViewById searches every descendant below rootView.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ConstraintLayout img1Container;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ConstraintLayout img2Container;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ConstraintLayout img3Container;

  public YingyuHomeFragmentItemBigBannerBinding(@NonNull LinearLayout root,
      @NonNull ImageView img1, @NonNull ConstraintLayout img1Container, @NonNull ImageView img2,
      @NonNull ConstraintLayout img2Container, @NonNull ImageView img3,
      @NonNull ConstraintLayout img3Container) {
    this.root = root;
    this.img1 = img1;
    this.img1Container = img1Container;
    this.img2 = img2;
    this.img2Container = img2Container;
    this.img3 = img3;
    this.img3Container = img3Container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static YingyuHomeFragmentItemBigBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the root then has no parent-derived
    // layout params until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuHomeFragmentItemBigBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yingyu_home_fragment_item_big_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuHomeFragmentItemBigBannerBinding bind(@NonNull View rootView) {
    int id;
    // Example: if img2_container is absent, the lookups for img1, img1_container and img2 succeed.
    // id is then set to R.id.img2_container, the null check breaks out, and the exception names
    // that ID. img3 and its container are never searched.
    missingId: {
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img1_container;
      ConstraintLayout img1Container = ViewBindings.findChildViewById(rootView, id);
      if (img1Container == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img2_container;
      ConstraintLayout img2Container = ViewBindings.findChildViewById(rootView, id);
      if (img2Container == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img3_container;
      ConstraintLayout img3Container = ViewBindings.findChildViewById(rootView, id);
      if (img3Container == null) {
        break missingId;
      }

      return new YingyuHomeFragmentItemBigBannerBinding((LinearLayout) rootView, img1,
          img1Container, img2, img2Container, img3, img3Container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
