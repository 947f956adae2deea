/*
 * Wraps the yingyu_exchange_product_home layout and holds a typed reference to its root and to
 * nineteen child views. Callers either pass a LayoutInflater to inflate, which builds the view
 * tree and hands it to bind, or pass an existing tree straight to bind. bind looks up every child
 * by id in a fixed order and calls the constructor only when all of them are found. Otherwise it
 * throws, naming the first id that was absent. All fields are final and set once in the
 * constructor, so a binding keeps pointing at the tree it was made from.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.tab.lecture.view.LectureBannerIndicator;
import com.vallenix.android.yingyu.ui.BannerView;
import com.vallenix.android.yingyu.ui.toolbar.CetToolBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Implements RootViewProvider through getRoot, which returns rootView.
 */
public final class YingyuExchangeProductHomeBinding implements RootViewProvider {
  /**
   * The very view passed to bind, cast to ConstraintLayout, so bind fails with ClassCastException
   * when the layout's root is of another class.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addressPanel;

  @NonNull
  public final ConstraintLayout bannerPanel;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final TextView consigneeView;

  @NonNull
  public final ShadowButton exchangeBtn;

  @NonNull
  public final ConstraintLayout exchangePanel;

  @NonNull
  public final View exchangeTopLine;

  @NonNull
  public final TextView exchangeWorthDescriptionView;

  @NonNull
  public final LectureBannerIndicator lectureBannerIndicator;

  @NonNull
  public final TextView pointCountView;

  @NonNull
  public final TextView productCountView;

  @NonNull
  public final TextView productNameView;

  @NonNull
  public final TextView ruleLabel;

  @NonNull
  public final LinearLayout ruleLayout;

  @NonNull
  public final ConstraintLayout selectAddressPanel;

  @NonNull
  public final ConstraintLayout selectedAddressPanel;

  @NonNull
  public final TextView shippingAddressView;

  @NonNull
  public final CetToolBar toolBar;

  @NonNull
  public final View toolBottomLine;

  /**
   * Only stores the references and checks nothing. A caller using it directly is responsible for
   * passing views from one tree, and bind is the path that confirms each one is present.
   */
  public YingyuExchangeProductHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addressPanel, @NonNull ConstraintLayout bannerPanel,
      @NonNull BannerView bannerView, @NonNull TextView consigneeView,
      @NonNull ShadowButton exchangeBtn, @NonNull ConstraintLayout exchangePanel,
      @NonNull View exchangeTopLine, @NonNull TextView exchangeWorthDescriptionView,
      @NonNull LectureBannerIndicator lectureBannerIndicator, @NonNull TextView pointCountView,
      @NonNull TextView productCountView, @NonNull TextView productNameView,
      @NonNull TextView ruleLabel, @NonNull LinearLayout ruleLayout,
      @NonNull ConstraintLayout selectAddressPanel, @NonNull ConstraintLayout selectedAddressPanel,
      @NonNull TextView shippingAddressView, @NonNull CetToolBar toolBar,
      @NonNull View toolBottomLine) {
    this.rootView = rootView;
    this.addressPanel = addressPanel;
    this.bannerPanel = bannerPanel;
    this.bannerView = bannerView;
    this.consigneeView = consigneeView;
    this.exchangeBtn = exchangeBtn;
    this.exchangePanel = exchangePanel;
    this.exchangeTopLine = exchangeTopLine;
    this.exchangeWorthDescriptionView = exchangeWorthDescriptionView;
    this.lectureBannerIndicator = lectureBannerIndicator;
    this.pointCountView = pointCountView;
    this.productCountView = productCountView;
    this.productNameView = productNameView;
    this.ruleLabel = ruleLabel;
    this.ruleLayout = ruleLayout;
    this.selectAddressPanel = selectAddressPanel;
    this.selectedAddressPanel = selectedAddressPanel;
    this.shippingAddressView = shippingAddressView;
    this.toolBar = toolBar;
    this.toolBottomLine = toolBottomLine;
  }

  /**
   * Declared to return ConstraintLayout rather than View, so callers get the root's concrete type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no LayoutParams from a parent
   * until someone adds it to one.
   */
  @NonNull
  public static YingyuExchangeProductHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView.
   */
  @NonNull
  public static YingyuExchangeProductHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
    // from parent, while leaving the attach to the next step. With a null parent no params are
    // made.
    View root = inflater.inflate(R.layout.yingyu_exchange_product_home, parent, false);
    if (attachToParent) {
      // Attaching here rather than through the inflater keeps root as the layout's own root.
      // LayoutInflater.inflate with attachToRoot true returns parent instead, which bind would
      // then try to cast to ConstraintLayout.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuExchangeProductHomeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and the block is left, id still names the
    // view that was missing.
    int id;
    // Labeled block: any failed lookup breaks out to the throw after it, skipping the constructor
    // call, so no half-filled binding is ever built.
    missingId: {
      id = R.id.addressPanel;
      // findChildViewById searches beneath rootView. The result is checked against the local's
      // type at this assignment, so a view with the right id but another class throws
      // ClassCastException instead of producing null.
      LinearLayout addressPanel = ViewBindings.findChildViewById(rootView, id);
      if (addressPanel == null) {
        break missingId;
      }

      id = R.id.bannerPanel;
      ConstraintLayout bannerPanel = ViewBindings.findChildViewById(rootView, id);
      if (bannerPanel == null) {
        break missingId;
      }

      id = R.id.bannerView;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.consigneeView;
      TextView consigneeView = ViewBindings.findChildViewById(rootView, id);
      if (consigneeView == null) {
        break missingId;
      }

      id = R.id.exchangeBtn;
      ShadowButton exchangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (exchangeBtn == null) {
        break missingId;
      }

      id = R.id.exchangePanel;
      ConstraintLayout exchangePanel = ViewBindings.findChildViewById(rootView, id);
      if (exchangePanel == null) {
        break missingId;
      }

      id = R.id.exchangeTopLine;
      View exchangeTopLine = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTopLine == null) {
        break missingId;
      }

      id = R.id.exchangeWorthDescriptionView;
      TextView exchangeWorthDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeWorthDescriptionView == null) {
        break missingId;
      }

      // A LectureBannerIndicator found here is stored as-is; this binding does not connect it to
      // bannerView in any way.
      id = R.id.lectureBannerIndicator;
      LectureBannerIndicator lectureBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lectureBannerIndicator == null) {
        break missingId;
      }

      id = R.id.pointCountView;
      TextView pointCountView = ViewBindings.findChildViewById(rootView, id);
      if (pointCountView == null) {
        break missingId;
      }

      id = R.id.productCountView;
      TextView productCountView = ViewBindings.findChildViewById(rootView, id);
      if (productCountView == null) {
        break missingId;
      }

      id = R.id.productNameView;
      TextView productNameView = ViewBindings.findChildViewById(rootView, id);
      if (productNameView == null) {
        break missingId;
      }

      id = R.id.ruleLabel;
      TextView ruleLabel = ViewBindings.findChildViewById(rootView, id);
      if (ruleLabel == null) {
        break missingId;
      }

      id = R.id.ruleLayout;
      LinearLayout ruleLayout = ViewBindings.findChildViewById(rootView, id);
      if (ruleLayout == null) {
        break missingId;
      }

      id = R.id.selectAddressPanel;
      ConstraintLayout selectAddressPanel = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressPanel == null) {
        break missingId;
      }

      id = R.id.selectedAddressPanel;
      ConstraintLayout selectedAddressPanel = ViewBindings.findChildViewById(rootView, id);
      if (selectedAddressPanel == null) {
        break missingId;
      }

      id = R.id.shippingAddressView;
      TextView shippingAddressView = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CetToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolBottomLine;
      View toolBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (toolBottomLine == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null. The arguments follow the
      // constructor's parameter order, so any reordering has to be matched on both sides.
      return new YingyuExchangeProductHomeBinding((ConstraintLayout) rootView, addressPanel,
          bannerPanel, bannerView, consigneeView, exchangeBtn, exchangePanel, exchangeTopLine,
          exchangeWorthDescriptionView, lectureBannerIndicator, pointCountView, productCountView,
          productNameView, ruleLabel, ruleLayout, selectAddressPanel, selectedAddressPanel,
          shippingAddressView, toolBar, toolBottomLine);
    }
    // getResources().getResourceName turns the int id into the package:type/entry form. For
    // example, if every view before toolBar was found but toolBar is absent, id is R.id.toolBar
    // and the message ends in id/toolBar.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout that lacks a required view fails at bind time
    // instead of later, when a field would be read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
