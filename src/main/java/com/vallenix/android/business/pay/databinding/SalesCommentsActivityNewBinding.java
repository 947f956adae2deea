/*
 * Binds the sales_comments_activity_new layout, whose root is a LinearLayout with no children
 * looked up by id. Both inflate overloads inflate that layout and hand the root to bind. bind
 * checks the root for null, casts it, and stores it twice, as rootView and as rootContainer.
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

public final class SalesCommentsActivityNewBinding implements RootViewProvider {

  @NonNull public final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both parameters.
   */
  @NonNull public final LinearLayout rootContainer;

  public SalesCommentsActivityNewBinding(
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
  public static SalesCommentsActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesCommentsActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates sales_comments_activity_new, not sales_comments_activity. The two bindings
    // look alike but each is tied to its own layout resource.
    View root = inflater.inflate(R.layout.sales_comments_activity_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesCommentsActivityNewBinding bind(@NonNull View rootView) {
    // A null root stops here with a NullPointerException whose message is "rootView", before any
    // cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout rootContainer = (LinearLayout) rootView;

    return new SalesCommentsActivityNewBinding((LinearLayout) rootView, rootContainer);
  }
}
