/*
 * Wraps the view_list_header layout, which has no child views with IDs, so the binding holds only
 * its LinearLayout root. bind checks for a null view and casts it; inflate creates the layout and
 * passes it to bind.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.im.R;

import unnamed.RootViewProvider;

public final class ViewListHeaderBinding implements RootViewProvider {

  @NonNull
  public final LinearLayout root;

  public ViewListHeaderBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewListHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only point where a null view is rejected,
    // and the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewListHeaderBinding((LinearLayout) rootView);
  }

  @NonNull
  public static ViewListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
