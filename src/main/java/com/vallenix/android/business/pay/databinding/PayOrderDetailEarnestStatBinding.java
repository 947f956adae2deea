/*
 * Wraps the ShadowFrameLayout root of the pay_order_detail_earnest_stat layout; no child views are
 * referenced. inflate parses the layout, adds it to the parent if asked and passes it to bind.
 * bind throws NullPointerException for null and otherwise casts, so a root of another type throws
 * ClassCastException.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import unnamed.RootViewProvider;

public final class PayOrderDetailEarnestStatBinding implements RootViewProvider {

  @NonNull
  public final ShadowFrameLayout root;

  public PayOrderDetailEarnestStatBinding(@NonNull ShadowFrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ShadowFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static PayOrderDetailEarnestStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayOrderDetailEarnestStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.pay_order_detail_earnest_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayOrderDetailEarnestStatBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PayOrderDetailEarnestStatBinding((ShadowFrameLayout) rootView);
  }
}
