/*
 * Holds typed references to the eight child views of a pay order content item, looked up inside a
 * root view that was already inflated, since bind is the only way to build the holder. bind
 * resolves each id in a fixed order and stops at the first one it cannot find, throwing with that
 * view's resource name. Otherwise it passes the root and all found views to the constructor. The
 * root is kept as a plain View, so any view type can serve as root as long as the children are
 * present.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.ui.FbFlowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PayOrderContentItemContentBinding implements RootViewProvider {

  @NonNull
  public final View root;

  @NonNull
  public final TextView date;

  @NonNull
  public final FrameLayout earnestOrderInfoContainer;

  @NonNull
  public final TextView price;

  @NonNull
  public final FbFlowLayout productServices;

  @NonNull
  public final LinearLayout teacherList;

  @NonNull
  public final FrameLayout teacherPriceContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleDividerLine;

  public PayOrderContentItemContentBinding(@NonNull View root, @NonNull TextView date,
      @NonNull FrameLayout earnestOrderInfoContainer, @NonNull TextView price,
      @NonNull FbFlowLayout productServices, @NonNull LinearLayout teacherList,
      @NonNull FrameLayout teacherPriceContainer, @NonNull TextView title,
      @NonNull View titleDividerLine) {
    this.root = root;
    this.date = date;
    this.earnestOrderInfoContainer = earnestOrderInfoContainer;
    this.price = price;
    this.productServices = productServices;
    this.teacherList = teacherList;
    this.teacherPriceContainer = teacherPriceContainer;
    this.title = title;
    this.titleDividerLine = titleDividerLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static PayOrderContentItemContentBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.date;
      // findChildViewById searches below rootView and returns null when nothing matches. If a view
      // with this id has another type, the cast throws ClassCastException instead.
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.earnest_order_info_container;
      FrameLayout earnestOrderInfoContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (earnestOrderInfoContainer == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_services;
      FbFlowLayout productServices = (FbFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (productServices == null) {
        break missingId;
      }

      id = R.id.teacher_list;
      LinearLayout teacherList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (teacherList == null) {
        break missingId;
      }

      id = R.id.teacher_price_container;
      FrameLayout teacherPriceContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (teacherPriceContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_divider_line;
      View titleDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (titleDividerLine == null) {
        break missingId;
      }

      return new PayOrderContentItemContentBinding((View) rootView, date,
          earnestOrderInfoContainer, price, productServices, teacherList, teacherPriceContainer,
          title, titleDividerLine);
    }
    // getResourceName gives the full package:type/entry name, so a missing date view gives a
    // message ending in :id/date. Only the first missing id in the lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
