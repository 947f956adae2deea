/*
 * Binds the sale_center_bar_right_click_popup layout, whose root is a FrameLayout holding a
 * divider view and the history and share TextViews. inflate builds the view tree and hands it to
 * bind, which resolves the three children in the order divider, history, share. The first child
 * that cannot be found stops the lookups and causes a NullPointerException naming its resource id.
 * A returned instance therefore always has all three fields non-null.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.pay.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SaleCenterBarRightClickPopupBinding implements RootViewProvider {

  @NonNull public final FrameLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class for this id.
   */
  @NonNull public final View divider;

  @NonNull public final TextView history;

  @NonNull public final TextView share;

  public SaleCenterBarRightClickPopupBinding(
      @NonNull FrameLayout rootView,
      @NonNull View divider,
      @NonNull TextView history,
      @NonNull TextView share) {
    this.rootView = rootView;
    this.divider = divider;
    this.history = history;
    this.share = share;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleCenterBarRightClickPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleCenterBarRightClickPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; the view is then added by hand,
    // so the returned root is the inflated FrameLayout and not parent.
    View root = inflater.inflate(R.layout.sale_center_bar_right_click_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleCenterBarRightClickPopupBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    // Each lookup sets id before searching, so on a break the throw below reports exactly the
    // child that was missing. Children after it are never searched.
    missingId: {
      id = R.id.divider;
      // No cast is applied, so any view carrying R.id.divider passes this check.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.history;
      TextView history = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException after all children
      // were found.
      return new SaleCenterBarRightClickPopupBinding((FrameLayout) rootView, divider, history,
          share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
