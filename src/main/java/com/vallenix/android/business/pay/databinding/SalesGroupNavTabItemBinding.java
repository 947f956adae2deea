/*
 * Binds a navigation tab item layout, with an indicator image and a name text, to final fields on
 * one object. Unlike the other bindings here, its root is a FrameLayout. inflate creates the tree
 * and hands it to bind. bind looks up both children by id and throws with the missing id's name if
 * either is absent.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.pay.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SalesGroupNavTabItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView navTabIndicator;

  @NonNull
  public final TextView navTabName;

  public SalesGroupNavTabItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView navTabIndicator, @NonNull TextView navTabName) {
    this.rootView = rootView;
    this.navTabIndicator = navTabIndicator;
    this.navTabName = navTabName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesGroupNavTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesGroupNavTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The root is attached below, and only when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.sales_group_nav_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesGroupNavTabItemBinding bind(@NonNull View rootView) {
    int id;
    // The indicator is looked up before the name, so if both are missing the error names the
    // indicator.
    missingId: {
      id = R.id.nav_tab_indicator;
      ImageView navTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (navTabIndicator == null) {
        break missingId;
      }

      id = R.id.nav_tab_name;
      TextView navTabName = ViewBindings.findChildViewById(rootView, id);
      if (navTabName == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout unchecked, so bind works only on roots of that type.
      return new SalesGroupNavTabItemBinding((FrameLayout) rootView, navTabIndicator, navTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
