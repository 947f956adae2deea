/*
 * Gives typed access to the four TextViews of the vip_member_pay_product_item_view layout, whose
 * root is a ConstraintLayout. The inflate overloads inflate that layout and pass the root to bind.
 * bind resolves the children in a fixed order: pay_price, price, recommend_desc, title. If one is
 * absent, it stops at that id and throws a NullPointerException carrying the resource name.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipMemberPayProductItemViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView recommendDesc;

  @NonNull
  public final TextView title;

  public VipMemberPayProductItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView payPrice, @NonNull TextView price, @NonNull TextView recommendDesc,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.payPrice = payPrice;
    this.price = price;
    this.recommendDesc = recommendDesc;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipMemberPayProductItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup, and id always holds the
    // lookup last attempted; if both price and title are missing, only price is reported because
    // the search stops at the first gap.
    missingId: {
      id = R.id.pay_price;
      TextView payPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.recommend_desc;
      TextView recommendDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recommendDesc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's root must be a ConstraintLayout or this
      // line throws a ClassCastException.
      return new VipMemberPayProductItemViewBinding((ConstraintLayout) rootView, payPrice, price,
          recommendDesc, title);
    }
    // The resource name of the failed id, not its raw integer, goes into the message, which makes
    // the missing view identifiable from a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VipMemberPayProductItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipMemberPayProductItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; attachment happens only through the
    // explicit addView below, which assumes parent is non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.vip_member_pay_product_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
