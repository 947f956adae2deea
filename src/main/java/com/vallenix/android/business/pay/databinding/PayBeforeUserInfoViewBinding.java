/*
 * Holds typed references to the views of the pay_before_user_info_view layout, so callers reach
 * the arrow and status children without repeated lookups. A caller either inflates through one of
 * the inflate overloads, which hand the root to bind, or passes an already inflated root to bind
 * directly. bind checks each required child in order and throws if one is absent, so a binding it
 * returns has every field set.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.pay.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PayBeforeUserInfoViewBinding implements RootViewProvider {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView status;

  /**
   * bind passes the same root object as both rootView and container.
   */
  public PayBeforeUserInfoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView arrow, @NonNull TextView status) {
    this.rootView = rootView;
    this.container = container;
    this.arrow = arrow;
    this.status = status;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayBeforeUserInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayBeforeUserInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root the parent's layout params without
    // adding it. Attaching happens only on the next step, so attachToParent true with a null
    // parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.pay_before_user_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayBeforeUserInfoViewBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException before any missing-id error can be reported.
    RelativeLayout container = (RelativeLayout) rootView;

    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.pay_user_info_arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.pay_user_info_status;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new PayBeforeUserInfoViewBinding((RelativeLayout) rootView, container, arrow, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
