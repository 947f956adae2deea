/*
 * Wraps the shenlun_pay_product_view layout, whose root LinearLayout is the only view exposed.
 * Both inflate paths end in bind, which does no child lookups and so cannot fail on a missing ID.
 * It only rejects a null view and casts it.
 */
package com.vallenix.android.module.shenlun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.shenlun.R;

import unnamed.RootViewProvider;

public final class ShenlunPayProductViewBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same object as rootView when built by bind.
   */
  @NonNull
  public final LinearLayout rootLayout;

  public ShenlunPayProductViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShenlunPayProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShenlunPayProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shenlun_pay_product_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShenlunPayProductViewBinding bind(@NonNull View rootView) {
    // Without this guard a null would pass the cast and be stored, since no child lookup runs here
    // to fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout rootView2 = (LinearLayout) rootView;

    return new ShenlunPayProductViewBinding((LinearLayout) rootView, rootView2);
  }
}
