/*
 * Holds the views of a lottery coupon info row. A ConstraintLayout root holds description, price,
 * scope and time texts, a type image, left and right views, and a guideline. Creation always ends
 * in bind, which resolves the eight children by id in declaration order and stops at the first
 * absent one, naming it in a NullPointerException. The inflate overloads differ only in whether a
 * parent supplies layout params and receives the view.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.vallenix.android.module.video.live.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoLotteryCouponInfoViewBinding implements RootViewProvider {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextView couponItemDesc;

  @NonNull public final Guideline couponItemGuideline;

  /**
   * couponItemLeft and couponItemRight are bound as plain View, so only View methods are available
   * on them without a cast.
   */
  @NonNull public final View couponItemLeft;

  @NonNull public final TextView couponItemPrice;

  @NonNull public final View couponItemRight;

  @NonNull public final TextView couponItemScope;

  @NonNull public final TextView couponItemTime;

  @NonNull public final ImageView couponItemType;

  public VideoLotteryCouponInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView couponItemDesc, @NonNull Guideline couponItemGuideline,
      @NonNull View couponItemLeft, @NonNull TextView couponItemPrice,
      @NonNull View couponItemRight, @NonNull TextView couponItemScope,
      @NonNull TextView couponItemTime, @NonNull ImageView couponItemType) {
    this.rootView = rootView;
    this.couponItemDesc = couponItemDesc;
    this.couponItemGuideline = couponItemGuideline;
    this.couponItemLeft = couponItemLeft;
    this.couponItemPrice = couponItemPrice;
    this.couponItemRight = couponItemRight;
    this.couponItemScope = couponItemScope;
    this.couponItemTime = couponItemTime;
    this.couponItemType = couponItemType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLotteryCouponInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLotteryCouponInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout's own root. The addView below attaches it
    // when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.video_lottery_coupon_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLotteryCouponInfoViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so on a break it names the view just missed. For
    // example, if coupon_item_price is absent, desc, guideline and left have already been found
    // and the message names coupon_item_price.
    missingId: {
      id = R.id.coupon_item_desc;
      TextView couponItemDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couponItemDesc == null) {
        break missingId;
      }

      id = R.id.coupon_item_guideline;
      // A view with this id that is not a Guideline throws ClassCastException, not the
      // missing-view exception.
      Guideline couponItemGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (couponItemGuideline == null) {
        break missingId;
      }

      id = R.id.coupon_item_left;
      View couponItemLeft = ViewBindings.findChildViewById(rootView, id);
      if (couponItemLeft == null) {
        break missingId;
      }

      id = R.id.coupon_item_price;
      TextView couponItemPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couponItemPrice == null) {
        break missingId;
      }

      id = R.id.coupon_item_right;
      View couponItemRight = ViewBindings.findChildViewById(rootView, id);
      if (couponItemRight == null) {
        break missingId;
      }

      id = R.id.coupon_item_scope;
      TextView couponItemScope = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couponItemScope == null) {
        break missingId;
      }

      id = R.id.coupon_item_time;
      TextView couponItemTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couponItemTime == null) {
        break missingId;
      }

      id = R.id.coupon_item_type;
      ImageView couponItemType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (couponItemType == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a wrong root type
      // shows up only when all the children are present.
      return new VideoLotteryCouponInfoViewBinding((ConstraintLayout) rootView, couponItemDesc,
          couponItemGuideline, couponItemLeft, couponItemPrice, couponItemRight, couponItemScope,
          couponItemTime, couponItemType);
    }
    // getResourceName gives the full resource name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
