/*
 * Inflates the payment success layout: a FrameLayout around a ConstraintLayout container, with a
 * success icon, a title, a close image, a ShadowButton and a tip text. bind finds the six children
 * in order, builds the holder when all are present, and otherwise throws a NullPointerException
 * naming the first missing id. root and rootView are the same FrameLayout.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ke.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PaySuccBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView paySuccClose;

  @NonNull
  public final ShadowButton paySuccGoto;

  @NonNull
  public final TextView paySuccGotoTip;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout root;

  /**
   * Several parameters share a type, such as paySuccClose and successIcon as ImageView, or
   * paySuccGotoTip and title as TextView. Swapped arguments would still compile and bind the wrong
   * views, so callers must keep this order, which bind follows.
   */
  public PaySuccBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout container,
      @NonNull FrameLayout root, @NonNull ImageView paySuccClose,
      @NonNull ShadowButton paySuccGoto, @NonNull TextView paySuccGotoTip,
      @NonNull ImageView successIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.paySuccClose = paySuccClose;
    this.paySuccGoto = paySuccGoto;
    this.paySuccGotoTip = paySuccGotoTip;
    this.successIcon = successIcon;
    this.title = title;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaySuccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaySuccBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the result is this layout's root rather than the parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.pay_succ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaySuccBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id and ends in the exception below.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root of another class throws ClassCastException
      // here, after container was already found.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.pay_succ_close;
      ImageView paySuccClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (paySuccClose == null) {
        break missingId;
      }

      id = R.id.pay_succ_goto;
      ShadowButton paySuccGoto = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (paySuccGoto == null) {
        break missingId;
      }

      id = R.id.pay_succ_goto_tip;
      TextView paySuccGotoTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paySuccGotoTip == null) {
        break missingId;
      }

      id = R.id.success_icon;
      ImageView successIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      // Other layouts also use the id name title. findChildViewById searches only under this
      // rootView, so a match elsewhere in the window is not picked up.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PaySuccBinding((FrameLayout) rootView, container, root, paySuccClose, paySuccGoto,
          paySuccGotoTip, successIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
