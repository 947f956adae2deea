/*
 * Binds the shenlun_pay_product_item_view layout and exposes its add and minus images and its
 * count, price and title texts as typed fields. Callers inflate through either inflate overload or
 * call bind on an existing view. bind finds each child once and either builds the binding or
 * throws naming the first ID it could not find.
 */
package com.vallenix.android.module.shenlun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.shenlun.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ShenlunPayProductItemViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  /**
   * Stores the five children and the root without checks; only bind ensures that they are
   * non-null.
   */
  public ShenlunPayProductItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView add, @NonNull TextView count, @NonNull ImageView minus,
      @NonNull TextView price, @NonNull TextView title) {
    this.rootView = rootView;
    this.add = add;
    this.count = count;
    this.minus = minus;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShenlunPayProductItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShenlunPayProductItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for layout params, then attaches through addView when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.shenlun_pay_product_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShenlunPayProductItemViewBinding bind(@NonNull View rootView) {
    // Lookups go add, count, minus, price, title. If minus and price are both absent, only minus
    // is reported, because the block is left at the first failure.
    int id;
    missingId: {
      id = R.id.add;
      ImageView add = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.minus;
      ImageView minus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type.
      return new ShenlunPayProductItemViewBinding((ConstraintLayout) rootView, add, count, minus,
          price, title);
    }
    // id still holds the failed lookup, so the message carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
