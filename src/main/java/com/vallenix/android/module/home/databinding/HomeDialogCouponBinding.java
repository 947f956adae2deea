/*
 * Holds typed references to the coupon dialog's frame root and its advert label, close control,
 * coupon image, limit, time and tip views. Both inflate overloads inflate home_dialog_coupon and
 * pass the root to bind. bind looks each child up by id and builds the holder only if all six are
 * found.
 */
package com.vallenix.android.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.home.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class HomeDialogCouponBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShadowButton advertLabel;

  @NonNull
  public final View close;

  @NonNull
  public final ImageView couponGet;

  @NonNull
  public final TextView couponLimit;

  @NonNull
  public final TextView couponTime;

  @NonNull
  public final TextView tip;

  public HomeDialogCouponBinding(@NonNull FrameLayout rootView, @NonNull ShadowButton advertLabel,
      @NonNull View close, @NonNull ImageView couponGet, @NonNull TextView couponLimit,
      @NonNull TextView couponTime, @NonNull TextView tip) {
    this.rootView = rootView;
    this.advertLabel = advertLabel;
    this.close = close;
    this.couponGet = couponGet;
    this.couponLimit = couponLimit;
    this.couponTime = couponTime;
    this.tip = tip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so attachToParent true needs a non-null
    // parent; the result is bound either way.
    View root = inflater.inflate(R.layout.home_dialog_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogCouponBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the child that was not found.
    int id;
    missingId: {
      id = R.id.advert_label;
      ShadowButton advertLabel = ViewBindings.findChildViewById(rootView, id);
      if (advertLabel == null) {
        // A missing child leaves the labeled block, skipping construction and reaching the throw
        // below.
        break missingId;
      }

      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.coupon_get;
      ImageView couponGet = ViewBindings.findChildViewById(rootView, id);
      if (couponGet == null) {
        break missingId;
      }

      id = R.id.coupon_limit;
      TextView couponLimit = ViewBindings.findChildViewById(rootView, id);
      if (couponLimit == null) {
        break missingId;
      }

      id = R.id.coupon_time;
      TextView couponTime = ViewBindings.findChildViewById(rootView, id);
      if (couponTime == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      return new HomeDialogCouponBinding((FrameLayout) rootView, advertLabel, close, couponGet,
          couponLimit, couponTime, tip);
    }
    // getResourceName turns the int id into a readable name, one ending in id/close when the close
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
