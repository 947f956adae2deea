/*
 * Binds the pay_order_discount_item layout, whose root is a LinearLayout, to a holder with the
 * root, two text views and an inner LinearLayout. inflate parses the layout and delegates to bind.
 * bind reuses the root as container, then looks up three child ids and throws a
 * NullPointerException that names the first one absent.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.pay.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PayOrderDiscountItemBinding implements RootViewProvider {

  @NonNull
  public final LinearLayout root;

  /**
   * Refers to the same LinearLayout as root, because bind assigns the cast root view to both.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView freeGiftName;

  @NonNull
  public final TextView freeGiftNumbers;

  @NonNull
  public final LinearLayout totalFeeContainer;

  public PayOrderDiscountItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout container,
      @NonNull TextView freeGiftName, @NonNull TextView freeGiftNumbers,
      @NonNull LinearLayout totalFeeContainer) {
    this.root = root;
    this.container = container;
    this.freeGiftName = freeGiftName;
    this.freeGiftNumbers = freeGiftNumbers;
    this.totalFeeContainer = totalFeeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PayOrderDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayOrderDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done separately below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.pay_order_discount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayOrderDiscountItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken directly as container with no id lookup, so this step can fail only when
      // the root is not a LinearLayout, with ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.free_gift_name;
      TextView freeGiftName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (freeGiftName == null) {
        break missingId;
      }

      id = R.id.free_gift_numbers;
      TextView freeGiftNumbers = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (freeGiftNumbers == null) {
        break missingId;
      }

      id = R.id.total_fee_container;
      LinearLayout totalFeeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (totalFeeContainer == null) {
        break missingId;
      }

      return new PayOrderDiscountItemBinding((LinearLayout) rootView, container, freeGiftName,
          freeGiftNumbers, totalFeeContainer);
    }
    // If free_gift_numbers is the first view not found, id still holds R.id.free_gift_numbers and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
