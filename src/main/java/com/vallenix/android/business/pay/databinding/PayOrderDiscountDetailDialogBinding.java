/*
 * Binds the pay_order_discount_detail_dialog layout, rooted in a ConstraintLayout, to a holder for
 * its close icon, background view, divider, discount list, title and total-fee views. inflate
 * parses the layout and passes it to bind. bind looks up seven child ids in order, stops at the
 * first one not found and throws a NullPointerException naming it. The container field is not
 * looked up by id; it is the root view itself, so root and container always refer to the same
 * object.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.common.ui.Divider;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PayOrderDiscountDetailDialogBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView close;

  /**
   * Same object as root; bind assigns the cast root view to both fields.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View dialogContentBg;

  @NonNull
  public final Divider divider;

  @NonNull
  public final RecyclerView orderDiscountDetailList;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout totalDiscountContainer;

  @NonNull
  public final TextView totalFee;

  public PayOrderDiscountDetailDialogBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView close, @NonNull ConstraintLayout container, @NonNull View dialogContentBg,
      @NonNull Divider divider, @NonNull RecyclerView orderDiscountDetailList,
      @NonNull TextView title, @NonNull FrameLayout totalDiscountContainer,
      @NonNull TextView totalFee) {
    this.root = root;
    this.close = close;
    this.container = container;
    this.dialogContentBg = dialogContentBg;
    this.divider = divider;
    this.orderDiscountDetailList = orderDiscountDetailList;
    this.title = title;
    this.totalDiscountContainer = totalDiscountContainer;
    this.totalFee = totalFee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PayOrderDiscountDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayOrderDiscountDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. The view is attached below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.pay_order_discount_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayOrderDiscountDetailDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was missing.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // No lookup is needed because the root of this layout is the container itself. A root that
      // is not a ConstraintLayout throws ClassCastException here, after close is found but before
      // any later id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.dialog_content_bg;
      View dialogContentBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentBg == null) {
        break missingId;
      }

      id = R.id.divider;
      Divider divider = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.order_discount_detail_list;
      RecyclerView orderDiscountDetailList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (orderDiscountDetailList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_discount_container;
      FrameLayout totalDiscountContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (totalDiscountContainer == null) {
        break missingId;
      }

      id = R.id.total_fee;
      TextView totalFee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalFee == null) {
        break missingId;
      }

      // rootView is cast again for root; it is the same instance already stored in container.
      return new PayOrderDiscountDetailDialogBinding((ConstraintLayout) rootView, close, container,
          dialogContentBg, divider, orderDiscountDetailList, title, totalDiscountContainer,
          totalFee);
    }
    // For example, if close and dialog_content_bg exist but divider does not, id is R.id.divider
    // and the exception names that resource; ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
