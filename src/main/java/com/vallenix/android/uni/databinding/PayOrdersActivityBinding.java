/*
 * Binds the pay_orders_activity layout to its ConstraintLayout root, a LinearLayout container and
 * a TitleBar. inflate builds the view tree and bind finds both children by id. When either is
 * absent, bind throws NullPointerException carrying the missing id's resource name.
 */
package com.vallenix.android.uni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.mobile.auth.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for pay_orders_activity. The imported R is com.mobile.auth.R, so unqualified
 * R.id.container resolves there, while the layout and title_bar use com.zenletia.galtabex.R.
 */
public final class PayOrdersActivityBinding implements RootViewProvider {
@NonNull
public final ConstraintLayout rootView;

@NonNull
public final LinearLayout container;

@NonNull
public final TitleBar titleBar;

public PayOrdersActivityBinding(@NonNull ConstraintLayout rootView,
    @NonNull LinearLayout container, @NonNull TitleBar titleBar) {
  this.rootView = rootView;
  this.container = container;
  this.titleBar = titleBar;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static PayOrdersActivityBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static PayOrdersActivityBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The root is inflated detached and added only when attachToParent is true, so a null parent
  // with true throws at addView.
  View root = inflater.inflate(com.zenletia.galtabex.R.layout.pay_orders_activity, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static PayOrdersActivityBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    // The container lookup succeeds only if this int equals the id the inflated layout gave the
    // LinearLayout. A mismatch ends in the NullPointerException below.
    id = R.id.container;
    LinearLayout container = ViewBindings.findChildViewById(rootView, id);
    if (container == null) {
      break missingId;
    }

    id = com.zenletia.galtabex.R.id.title_bar;
    TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
    if (titleBar == null) {
      break missingId;
    }

    // The root must be a ConstraintLayout; another root type throws ClassCastException here.
    return new PayOrdersActivityBinding((ConstraintLayout) rootView, container, titleBar);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
