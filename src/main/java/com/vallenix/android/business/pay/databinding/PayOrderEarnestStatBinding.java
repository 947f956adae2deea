/*
 * Binds the pay_order_earnest_stat layout, a ConstraintLayout root, to a holder with one
 * LinearLayout, two RoundCornerButton views and four text views, plus the root exposed again as
 * container. inflate parses the layout and hands it to bind. bind checks seven child ids in a set
 * order and treats the root as container partway through. It then either throws a
 * NullPointerException naming the first missing id or builds the holder with every field set.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PayOrderEarnestStatBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout dotList;

  @NonNull
  public final RoundCornerButton earnestOrderDot;

  @NonNull
  public final TextView earnestOrderMoney;

  @NonNull
  public final TextView earnestOrderStat;

  /**
   * Same instance as root: bind casts the root view once for this field and again for root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RoundCornerButton finalOrderDot;

  @NonNull
  public final TextView finalOrderMoney;

  @NonNull
  public final TextView finalOrderStat;

  public PayOrderEarnestStatBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout dotList, @NonNull RoundCornerButton earnestOrderDot,
      @NonNull TextView earnestOrderMoney, @NonNull TextView earnestOrderStat,
      @NonNull ConstraintLayout container, @NonNull RoundCornerButton finalOrderDot,
      @NonNull TextView finalOrderMoney, @NonNull TextView finalOrderStat) {
    this.root = root;
    this.dotList = dotList;
    this.earnestOrderDot = earnestOrderDot;
    this.earnestOrderMoney = earnestOrderMoney;
    this.earnestOrderStat = earnestOrderStat;
    this.container = container;
    this.finalOrderDot = finalOrderDot;
    this.finalOrderMoney = finalOrderMoney;
    this.finalOrderStat = finalOrderStat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PayOrderEarnestStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayOrderEarnestStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create the root's layout params without adding
    // the root. addView below attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.pay_order_earnest_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayOrderEarnestStatBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the exception after the block can report which view
    // was missing.
    int id;
    missingId: {
      id = R.id.dot_list;
      LinearLayout dotList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dotList == null) {
        break missingId;
      }

      id = R.id.earnest_order_dot;
      // A view with this id that is not a RoundCornerButton makes the cast throw
      // ClassCastException rather than reaching the null check.
      RoundCornerButton earnestOrderDot = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (earnestOrderDot == null) {
        break missingId;
      }

      id = R.id.earnest_order_money;
      TextView earnestOrderMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (earnestOrderMoney == null) {
        break missingId;
      }

      id = R.id.earnest_order_stat;
      TextView earnestOrderStat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (earnestOrderStat == null) {
        break missingId;
      }

      // This cast runs only after the four lookups before it succeed, so a wrong root type shows
      // up only once those ids are found. It does not change id.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.final_order_dot;
      RoundCornerButton finalOrderDot = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (finalOrderDot == null) {
        break missingId;
      }

      id = R.id.final_order_money;
      TextView finalOrderMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (finalOrderMoney == null) {
        break missingId;
      }

      id = R.id.final_order_stat;
      TextView finalOrderStat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (finalOrderStat == null) {
        break missingId;
      }

      return new PayOrderEarnestStatBinding((ConstraintLayout) rootView, dotList, earnestOrderDot,
          earnestOrderMoney, earnestOrderStat, container, finalOrderDot, finalOrderMoney,
          finalOrderStat);
    }
    // Example: with dot_list and all earnest_order ids present but final_order_money absent, id
    // equals R.id.final_order_money and the thrown message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
