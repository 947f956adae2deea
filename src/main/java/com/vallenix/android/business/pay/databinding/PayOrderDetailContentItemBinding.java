/*
 * Binds the pay_order_detail_content_item layout, whose root is a ShadowLinearLayout, to a holder
 * with final fields for twelve named child views. The inflate overloads parse the layout and
 * delegate to bind. bind looks up each id in alphabetical order of id name, breaks out of the
 * labeled block at the first miss and throws a NullPointerException naming that id; otherwise it
 * builds the holder. Callers of bind therefore get either a binding where every field is set or an
 * exception, never a partly filled object.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PayOrderDetailContentItemBinding implements RootViewProvider {

  /**
   * The layout's root. bind casts the passed view to ShadowLinearLayout, so binding a view of
   * another type fails with ClassCastException.
   */
  @NonNull
  public final ShadowLinearLayout root;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView date;

  @NonNull
  public final FrameLayout earnestOrderInfoContainer;

  @NonNull
  public final ConstraintLayout hintContent;

  @NonNull
  public final TextView price;

  @NonNull
  public final FbFlowLayout productServices;

  @NonNull
  public final TextView signAgreement;

  @NonNull
  public final ImageView signIcon;

  @NonNull
  public final LinearLayout teacherList;

  @NonNull
  public final FrameLayout teacherPriceContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleDividerLine;

  /**
   * Stores the views as given without checks; bind is the path that ensures none is null.
   */
  public PayOrderDetailContentItemBinding(@NonNull ShadowLinearLayout root,
      @NonNull TextView agreementText, @NonNull TextView date,
      @NonNull FrameLayout earnestOrderInfoContainer, @NonNull ConstraintLayout hintContent,
      @NonNull TextView price, @NonNull FbFlowLayout productServices,
      @NonNull TextView signAgreement, @NonNull ImageView signIcon,
      @NonNull LinearLayout teacherList, @NonNull FrameLayout teacherPriceContainer,
      @NonNull TextView title, @NonNull View titleDividerLine) {
    this.root = root;
    this.agreementText = agreementText;
    this.date = date;
    this.earnestOrderInfoContainer = earnestOrderInfoContainer;
    this.hintContent = hintContent;
    this.price = price;
    this.productServices = productServices;
    this.signAgreement = signAgreement;
    this.signIcon = signIcon;
    this.teacherList = teacherList;
    this.teacherPriceContainer = teacherPriceContainer;
    this.title = title;
    this.titleDividerLine = titleDividerLine;
  }

  @Override
  @NonNull
  public ShadowLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PayOrderDetailContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayOrderDetailContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout params
    // from the parent without adding the root. The addView below does the attaching, and throws
    // NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.pay_order_detail_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayOrderDetailContentItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, kept outside the block so the code after a break knows which
    // view was missing.
    int id;
    missingId: {
      id = R.id.agreement_text;
      // Each lookup returns null if no view with the id exists below rootView. A view of the wrong
      // type makes the cast throw instead of reaching the null check.
      TextView agreementText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.earnest_order_info_container;
      FrameLayout earnestOrderInfoContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (earnestOrderInfoContainer == null) {
        break missingId;
      }

      id = R.id.hint_content;
      ConstraintLayout hintContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (hintContent == null) {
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

      id = R.id.sign_agreement;
      TextView signAgreement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signAgreement == null) {
        break missingId;
      }

      id = R.id.sign_icon;
      ImageView signIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (signIcon == null) {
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

      return new PayOrderDetailContentItemBinding((ShadowLinearLayout) rootView, agreementText, date,
          earnestOrderInfoContainer, hintContent, price, productServices, signAgreement, signIcon,
          teacherList, teacherPriceContainer, title, titleDividerLine);
    }
    // Example: if sign_icon is absent but all earlier ids were found, id is R.id.sign_icon here
    // and the message ends with that id's resource name, package:id/sign_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
