/*
 * Wraps the root of the moment_zhaokao_position_list_view layout, which is the only view this
 * binding exposes. Inflation follows the same inflate-then-bind path as the other bindings here,
 * but bind performs no child lookups.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;

public final class MomentZhaokaoPositionListViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  public MomentZhaokaoPositionListViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentZhaokaoPositionListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentZhaokaoPositionListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root, not parent, is returned; attaching when
    // attachToParent is true then needs a non-null parent.
    View root = inflater.inflate(R.layout.moment_zhaokao_position_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentZhaokaoPositionListViewBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only validation; a root that is not a
    // ConstraintLayout still fails at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MomentZhaokaoPositionListViewBinding((ConstraintLayout) rootView);
  }
}
