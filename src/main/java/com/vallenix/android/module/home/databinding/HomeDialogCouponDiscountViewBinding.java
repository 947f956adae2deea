/*
 * Holds typed references to the discount coupon view, with the same fields as the cash coupon
 * binding but inflated from home_dialog_coupon_discount_view: a constraint root also exposed as
 * layout, a coupon type button and a value text. bind casts the root and finds both children by
 * id, throwing with the missing id's name when a lookup comes back null.
 */
package com.vallenix.android.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.home.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class HomeDialogCouponDiscountViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the root itself, not a child; bind passes the same cast view for both.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ShadowButton couponType;

  @NonNull
  public final TextView couponValue;

  public HomeDialogCouponDiscountViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ShadowButton couponType,
      @NonNull TextView couponValue) {
    this.rootView = rootView;
    this.layout = layout;
    this.couponType = couponType;
    this.couponValue = couponValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogCouponDiscountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogCouponDiscountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the inflated root is added to it
    // directly.
    View root = inflater.inflate(R.layout.home_dialog_coupon_discount_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogCouponDiscountViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.coupon_type;
      ShadowButton couponType = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in order, so with both children missing the error names coupon_type.
      if (couponType == null) {
        break missingId;
      }

      id = R.id.coupon_value;
      TextView couponValue = ViewBindings.findChildViewById(rootView, id);
      if (couponValue == null) {
        break missingId;
      }

      return new HomeDialogCouponDiscountViewBinding((ConstraintLayout) rootView, layout,
          couponType, couponValue);
    }
    // The id left from the failed lookup becomes a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
