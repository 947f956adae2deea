/*
 * Binds the pay_order_free_gift_item layout, rooted in a LinearLayout, to a holder with the root,
 * the free_gift_name and free_gift_numbers text views and an inner LinearLayout. Both inflate
 * overloads end in bind. bind stores the root a second time as container, then resolves three
 * child ids in order and throws a NullPointerException naming the first one missing. A root of
 * another type throws ClassCastException instead.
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

public final class PayOrderFreeGiftItemBinding implements RootViewProvider {

  @NonNull
  public final LinearLayout root;

  /**
   * Not a separate child: bind stores the root view here, so container and root are the same
   * object.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView freeGiftName;

  @NonNull
  public final TextView freeGiftNumbers;

  @NonNull
  public final LinearLayout totalFeeContainer;

  public PayOrderFreeGiftItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout container,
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
  public static PayOrderFreeGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without container layout params; the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayOrderFreeGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params at this point. The explicit addView attaches the root and
    // fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.pay_order_free_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayOrderFreeGiftItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      return new PayOrderFreeGiftItemBinding((LinearLayout) rootView, container, freeGiftName,
          freeGiftNumbers, totalFeeContainer);
    }
    // Only the first miss is reported: if free_gift_name is absent, the later two ids are never
    // looked up and the message names the resource of free_gift_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
