/*
 * Binds the wallet_withdraw_apply_dialog layout: a LinearLayout root holding two EditText inputs,
 * a close ImageView, and title, describe and submit text views. The inflate overloads inflate the
 * layout and delegate to bind. bind resolves six children by id and returns the instance only if
 * all are found; otherwise it throws a NullPointerException naming the first missing id. The
 * fields are final, so each newly inflated view needs its own instance.
 */
package com.vallenix.android.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.setting.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class WalletWithdrawApplyDialogBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as EditText, like nameInput, so the view with this id must be an EditText or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final EditText aliPayAccountInput;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView describe;

  @NonNull
  public final EditText nameInput;

  /**
   * Typed as TextView, so the layout may use a TextView or any subclass of it for this id.
   */
  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView title;

  public WalletWithdrawApplyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText aliPayAccountInput, @NonNull ImageView closeBtn,
      @NonNull TextView describe, @NonNull EditText nameInput, @NonNull TextView submitBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.aliPayAccountInput = aliPayAccountInput;
    this.closeBtn = closeBtn;
    this.describe = describe;
    this.nameInput = nameInput;
    this.submitBtn = submitBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletWithdrawApplyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the dialog root is inflated standalone without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletWithdrawApplyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to inflate is always false, so the returned view is the dialog root;
    // attaching happens below only when requested.
    View root = inflater.inflate(R.layout.wallet_withdraw_apply_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletWithdrawApplyDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is aliPayAccountInput, closeBtn, describe, nameInput, submitBtn, title; for
      // example, with nameInput missing, the three before it are found and the message names
      // nameInput.
      id = R.id.aliPayAccountInput;
      EditText aliPayAccountInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (aliPayAccountInput == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.describe;
      TextView describe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.nameInput;
      EditText nameInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException.
      return new WalletWithdrawApplyDialogBinding((LinearLayout) rootView, aliPayAccountInput,
          closeBtn, describe, nameInput, submitBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
