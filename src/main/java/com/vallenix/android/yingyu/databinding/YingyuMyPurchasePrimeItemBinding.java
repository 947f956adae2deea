/*
 * Binds the yingyu_my_purchase_prime_item layout, a ConstraintLayout with an action TextView and a
 * title TextView, to typed fields. Callers can inflate the layout, which then calls bind on the
 * new root, or pass an existing view straight to bind. Both routes end with the same id checks.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuMyPurchasePrimeItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView title;

  public YingyuMyPurchasePrimeItemBinding(@NonNull ConstraintLayout root,
      @NonNull TextView action, @NonNull TextView title) {
    this.root = root;
    this.action = action;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static YingyuMyPurchasePrimeItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order action, then title. If both are absent, the exception names
    // action, because the block is left at the first null.
    missingId: {
      id = R.id.action;
      TextView action = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;
      return new YingyuMyPurchasePrimeItemBinding((ConstraintLayout) root, action, title);
    }
    // getResourceName gives the full package:type/name form. The message therefore says which
    // layout id is missing rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static YingyuMyPurchasePrimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params derived from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuMyPurchasePrimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yingyu_my_purchase_prime_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
