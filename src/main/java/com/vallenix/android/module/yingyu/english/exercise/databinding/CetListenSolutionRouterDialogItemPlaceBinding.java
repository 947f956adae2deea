/*
 * Binds the place item layout, which exposes no child views and so holds just the FrameLayout
 * root. bind only checks for null and casts. The inflate overloads inflate the layout, call bind,
 * and can add the root to a parent.
 */
package com.vallenix.android.module.yingyu.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.yingyu.english.exercise.R;

import unnamed.RootViewProvider;

public final class CetListenSolutionRouterDialogItemPlaceBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootLayout;

  public CetListenSolutionRouterDialogItemPlaceBinding(@NonNull FrameLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CetListenSolutionRouterDialogItemPlaceBinding bind(@NonNull View rootView) {
    // This gives a clear NullPointerException for a null view, since casting null alone would not
    // fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here, as there are no child
    // lookups that could fail first.
    return new CetListenSolutionRouterDialogItemPlaceBinding((FrameLayout) rootView);
  }

  @NonNull
  public static CetListenSolutionRouterDialogItemPlaceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetListenSolutionRouterDialogItemPlaceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view with addView after inflating without attaching still lets parent shape the
    // root's layout params.
    View root = inflater.inflate(R.layout.cet_listen_solution_router_dialog_item_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
