/*
 * Binds the sales_comments_activity layout, whose only exposed view is its LinearLayout root.
 * inflate inflates the layout, attaches it to parent when asked, and passes the root to bind. bind
 * does no child lookups: it stores the root under both rootView and rootContainer.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.pay.R;

import unnamed.RootViewProvider;

public final class SalesCommentsActivityBinding implements RootViewProvider {

  @NonNull public final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull public final LinearLayout rootContainer;

  public SalesCommentsActivityBinding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout rootContainer) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesCommentsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesCommentsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; attaching happens only
    // through the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sales_comments_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesCommentsActivityBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only way bind rejects its input before the cast; a
    // null root fails with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    LinearLayout rootContainer = (LinearLayout) rootView;

    return new SalesCommentsActivityBinding((LinearLayout) rootView, rootContainer);
  }
}
