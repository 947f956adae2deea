/*
 * Binds the yingyu_exchange_product_home_rule_item layout, whose ConstraintLayout root holds one
 * required TextView, contentView. inflate builds the tree and passes it to bind, which looks up
 * contentView and either returns a binding or throws naming the missing id.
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

public final class YingyuExchangeProductHomeRuleItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView contentView;

  public YingyuExchangeProductHomeRuleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuExchangeProductHomeRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuExchangeProductHomeRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yingyu_exchange_product_home_rule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuExchangeProductHomeRuleItemBinding bind(@NonNull View rootView) {
    // Holds the id of the only lookup, so a failure always reports contentView.
    int id;
    missingId: {
      id = R.id.contentView;
      // Found beneath rootView. A view with this id but not a TextView throws ClassCastException
      // here rather than breaking out.
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a root of another class with contentView present still
      // fails, but with ClassCastException.
      return new YingyuExchangeProductHomeRuleItemBinding((ConstraintLayout) rootView, contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
