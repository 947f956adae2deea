/*
 * Binds the sign-in success dialog layout, exposing its body container, close icon, CutoutView,
 * energy and day texts, notify CheckBox, coupon label, ShadowConstraintLayout sign panel, title
 * icon and a RecyclerView of week signs. inflate loads the layout and passes it to bind, which
 * resolves ten required children under a ConstraintLayout root in field order. Any missing child
 * aborts binding with an exception naming it. The binding keeps only references, so adapters,
 * listeners and texts are all set by the caller.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.ui.CutoutView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuAppsignSuccessDialogBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final CutoutView cutoutView;

  @NonNull
  public final TextView energyView;

  @NonNull
  public final CheckBox notifyBtn;

  @NonNull
  public final TextView signCouponLabel;

  @NonNull
  public final TextView signDaysView;

  /**
   * Unlike the other dialog binding, the shadow layout here is a child panel, while the root is a
   * plain ConstraintLayout.
   */
  @NonNull
  public final ShadowConstraintLayout signPanel;

  @NonNull
  public final ImageView titleIcon;

  /**
   * No adapter is attached in this class, so the week list shows nothing until the caller sets one
   * up.
   */
  @NonNull
  public final RecyclerView weekSignsView;

  /**
   * Arguments are stored as given, with no null or type checks beyond the declared parameter
   * types.
   */
  public YingyuAppsignSuccessDialogBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout bodyLayout, @NonNull ImageView closeView,
      @NonNull CutoutView cutoutView, @NonNull TextView energyView, @NonNull CheckBox notifyBtn,
      @NonNull TextView signCouponLabel, @NonNull TextView signDaysView,
      @NonNull ShadowConstraintLayout signPanel, @NonNull ImageView titleIcon,
      @NonNull RecyclerView weekSignsView) {
    this.rootLayout = rootLayout;
    this.bodyLayout = bodyLayout;
    this.closeView = closeView;
    this.cutoutView = cutoutView;
    this.energyView = energyView;
    this.notifyBtn = notifyBtn;
    this.signCouponLabel = signCouponLabel;
    this.signDaysView = signDaysView;
    this.signPanel = signPanel;
    this.titleIcon = titleIcon;
    this.weekSignsView = weekSignsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static YingyuAppsignSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuAppsignSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given, but attaching is deferred to the
    // addView below, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.yingyu_appsign_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuAppsignSuccessDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id is reassigned before each one. If both energyView and
    // titleIcon were absent, only energyView would be reported, because the block exits at the
    // first null.
    missingId: {
      id = R.id.bodyLayout;
      ConstraintLayout bodyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.cutoutView;
      CutoutView cutoutView = (CutoutView) ViewBindings.findChildViewById(rootView, id);
      if (cutoutView == null) {
        break missingId;
      }

      id = R.id.energyView;
      TextView energyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (energyView == null) {
        break missingId;
      }

      id = R.id.notifyBtn;
      // The notify control must be a CheckBox in the layout, or this cast throws before the null
      // check is reached.
      CheckBox notifyBtn = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (notifyBtn == null) {
        break missingId;
      }

      id = R.id.signCouponLabel;
      TextView signCouponLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signCouponLabel == null) {
        break missingId;
      }

      id = R.id.signDaysView;
      TextView signDaysView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signDaysView == null) {
        break missingId;
      }

      id = R.id.signPanel;
      ShadowConstraintLayout signPanel = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (signPanel == null) {
        break missingId;
      }

      id = R.id.titleIcon;
      ImageView titleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.weekSignsView;
      RecyclerView weekSignsView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (weekSignsView == null) {
        break missingId;
      }

      // Returns only after all ten children are found, so every field of the result is non-null.
      return new YingyuAppsignSuccessDialogBinding((ConstraintLayout) rootView, bodyLayout,
          closeView, cutoutView, energyView, notifyBtn, signCouponLabel, signDaysView, signPanel,
          titleIcon, weekSignsView);
    }
    // The resource name, in the form package:id/closeView, is appended to the message, so a
    // missing child is identified by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
