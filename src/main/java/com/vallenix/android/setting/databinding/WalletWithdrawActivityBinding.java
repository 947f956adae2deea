/*
 * Binds the wallet_withdraw_activity layout, whose only referenced view is its FrameLayout root.
 * inflate creates the view and hands it to bind, which checks the root for null and casts it. No
 * child lookups take place, so any children of the layout are not exposed here.
 */
package com.vallenix.android.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.setting.R;

import unnamed.RootViewProvider;

public final class WalletWithdrawActivityBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  public WalletWithdrawActivityBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletWithdrawActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletWithdrawActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallet_withdraw_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletWithdrawActivityBinding bind(@NonNull View rootView) {
    // With no child lookups there is no resource id to report, so the null check names the
    // parameter instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A ClassCastException follows if the root is not a FrameLayout.
    return new WalletWithdrawActivityBinding((FrameLayout) rootView);
  }
}
