/*
 * Gives typed access to an already-inflated view and its emptyView TextView child, so callers do
 * not repeat the id lookup. The only way to build it from a view is bind, which keeps the root as
 * a plain View and so accepts any root type.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipEbookEmptyViewBinding implements RootViewProvider {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView emptyView;

  public VipEbookEmptyViewBinding(@NonNull View rootView, @NonNull TextView emptyView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VipEbookEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyView;
      // id is set before the lookup so that, after the break, the exception message names the view
      // that was absent. A view with this id that is not a TextView fails the cast with
      // ClassCastException.
      TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      return new VipEbookEmptyViewBinding((View) rootView, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
