/*
 * Binds a layout whose root view serves as the spacer, so the binding holds that single view under
 * two names and needs no child lookups. bind rejects null explicitly and does no cast, accepting
 * any view type as the root. Inflation goes through the two inflate overloads, which end in bind.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;

public final class JpbYardPartItemSpaceViewBinding implements RootViewProvider {
  @NonNull
  public final View rootView;

  /**
   * Same object as rootView, assigned in bind.
   */
  @NonNull
  public final View spaceView;

  public JpbYardPartItemSpaceViewBinding(@NonNull View rootView, @NonNull View spaceView) {
    this.rootView = rootView;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbYardPartItemSpaceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbYardPartItemSpaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching happens only through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.jpb_yard_part_item_space_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbYardPartItemSpaceViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View spaceView = rootView;

    return new JpbYardPartItemSpaceViewBinding(rootView, spaceView);
  }
}
