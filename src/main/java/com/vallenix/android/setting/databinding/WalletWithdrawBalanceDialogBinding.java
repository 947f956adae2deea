/*
 * Binds the wallet_withdraw_balance_dialog layout, a ConstraintLayout holding balance texts,
 * exchange and withdraw labels and buttons, and a top image. inflate creates the view and passes
 * it to bind. bind looks up nine children by id in declaration order and throws a
 * NullPointerException naming the first missing one. The root is exposed twice, as rootView and as
 * rootLayout, and bind sets both to the same object.
 */
package com.vallenix.android.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.setting.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class WalletWithdrawBalanceDialogBinding implements RootViewProvider {
  /**
   * Returned by getRoot; bind sets it to the same object as rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView balanceTitle;

  @NonNull
  public final TextView balanceUnit;

  @NonNull
  public final TextView exchangeBtn;

  @NonNull
  public final TextView exchangeDesc;

  @NonNull
  public final TextView exchangeLabel;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView withdrawBtn;

  @NonNull
  public final TextView withdrawLabel;

  /**
   * Not a child lookup: bind fills it with the root view itself, so it is the same
   * ConstraintLayout as rootView, and a change made through either field affects one view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Takes rootView and rootLayout separately, but bind passes the same object for both; a direct
   * caller could pass different ones.
   */
  public WalletWithdrawBalanceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balance, @NonNull TextView balanceTitle, @NonNull TextView balanceUnit,
      @NonNull TextView exchangeBtn, @NonNull TextView exchangeDesc,
      @NonNull TextView exchangeLabel, @NonNull ImageView topImage, @NonNull TextView withdrawBtn,
      @NonNull TextView withdrawLabel, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.balance = balance;
    this.balanceTitle = balanceTitle;
    this.balanceUnit = balanceUnit;
    this.exchangeBtn = exchangeBtn;
    this.exchangeDesc = exchangeDesc;
    this.exchangeLabel = exchangeLabel;
    this.topImage = topImage;
    this.withdrawBtn = withdrawBtn;
    this.withdrawLabel = withdrawLabel;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletWithdrawBalanceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletWithdrawBalanceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned view the dialog root, which bind needs;
    // addView then attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.wallet_withdraw_balance_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletWithdrawBalanceDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves the failing view's id behind; with
    // topImage missing, the six text views before it are found and the message names topImage.
    missingId: {
      id = R.id.balance;
      TextView balance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balanceTitle;
      TextView balanceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceTitle == null) {
        break missingId;
      }

      id = R.id.balanceUnit;
      TextView balanceUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceUnit == null) {
        break missingId;
      }

      id = R.id.exchangeBtn;
      TextView exchangeBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeBtn == null) {
        break missingId;
      }

      id = R.id.exchangeDesc;
      TextView exchangeDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeDesc == null) {
        break missingId;
      }

      id = R.id.exchangeLabel;
      TextView exchangeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeLabel == null) {
        break missingId;
      }

      id = R.id.topImage;
      ImageView topImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.withdrawBtn;
      TextView withdrawBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (withdrawBtn == null) {
        break missingId;
      }

      id = R.id.withdrawLabel;
      TextView withdrawLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (withdrawLabel == null) {
        break missingId;
      }

      // This is a cast of the root itself, not a lookup, so it cannot break out of the block; a
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new WalletWithdrawBalanceDialogBinding((ConstraintLayout) rootView, balance,
          balanceTitle, balanceUnit, exchangeBtn, exchangeDesc, exchangeLabel, topImage,
          withdrawBtn, withdrawLabel, rootLayout);
    }
    // Reached only through a break, with id set to the missing view's id; the resource name makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
