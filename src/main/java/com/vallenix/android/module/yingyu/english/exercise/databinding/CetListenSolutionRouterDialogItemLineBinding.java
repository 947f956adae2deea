/*
 * Binds the line item layout, which has no child views referenced by id, so the binding holds only
 * its FrameLayout root. bind does no lookups: it rejects a null view and casts the rest. The
 * inflate overloads inflate the layout before calling bind.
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

public final class CetListenSolutionRouterDialogItemLineBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootLayout;

  public CetListenSolutionRouterDialogItemLineBinding(@NonNull FrameLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CetListenSolutionRouterDialogItemLineBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException with the message rootView before the cast.
    // A null passes a Java cast, so without this check it would be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CetListenSolutionRouterDialogItemLineBinding((FrameLayout) rootView);
  }

  @NonNull
  public static CetListenSolutionRouterDialogItemLineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetListenSolutionRouterDialogItemLineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without being attached, and it is added only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.cet_listen_solution_router_dialog_item_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
