/*
 * Binds a layout whose only required child is a divider view, kept next to the root view it was
 * found under; bind throws a NullPointerException naming the divider id when that child is absent.
 */
package com.vallenix.android.app.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TitleBarDividerBinding implements RootViewProvider {
  @NonNull
  public final View rootView;

  @NonNull
  public final View dividerView;

  public TitleBarDividerBinding(@NonNull View rootView, @NonNull View dividerView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarDividerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_bar_divider;
      // No cast is needed, since the divider is kept only as a plain View of whatever type the
      // layout declares.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      return new TitleBarDividerBinding((View) rootView, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
