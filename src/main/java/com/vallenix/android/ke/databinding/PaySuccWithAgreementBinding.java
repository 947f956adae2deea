/*
 * Inflates a payment success layout that has a sign text and a sign description in addition to the
 * plain success layout's icon, title, close image, ShadowButton and tip text. All of these sit
 * inside a ConstraintLayout container under a FrameLayout root. bind checks the eight child ids in
 * order, builds the holder when all exist, and otherwise throws a NullPointerException naming the
 * first missing one.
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

public final class PaySuccWithAgreementBinding implements RootViewProvider {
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
  public final TextView sign;

  @NonNull
  public final TextView signDesc;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout root;

  /**
   * Four parameters are TextView and two are ImageView, so a swapped argument still compiles. bind
   * passes them in exactly this order, which differs from the field order.
   */
  public PaySuccWithAgreementBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout root,
      @NonNull ImageView paySuccClose, @NonNull ShadowButton paySuccGoto,
      @NonNull TextView paySuccGotoTip, @NonNull TextView sign, @NonNull TextView signDesc,
      @NonNull ImageView successIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.paySuccClose = paySuccClose;
    this.paySuccGoto = paySuccGoto;
    this.paySuccGotoTip = paySuccGotoTip;
    this.sign = sign;
    this.signDesc = signDesc;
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
  public static PaySuccWithAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaySuccWithAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as this layout's root, while the parent still supplies
    // layout params. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.pay_succ_with_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaySuccWithAgreementBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id and ends in the exception below.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // root is the same FrameLayout as rootView. The cast comes after the container lookup, so a
      // missing container is reported even when the root has the wrong class.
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

      // sign and signDesc are the only ids beyond the plain success layout's. A layout lacking
      // both is reported as missing sign, after the container and the three pay_succ ids have
      // passed.
      id = R.id.sign;
      TextView sign = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.sign_desc;
      TextView signDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signDesc == null) {
        break missingId;
      }

      id = R.id.success_icon;
      ImageView successIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PaySuccWithAgreementBinding((FrameLayout) rootView, container, root, paySuccClose,
          paySuccGoto, paySuccGotoTip, sign, signDesc, successIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
