/*
 * Binds the label item of the solution router dialog: a FrameLayout root holding one TextView with
 * id label. inflate creates the view and calls bind. bind throws a NullPointerException naming
 * label if that child is missing; otherwise it casts the root to FrameLayout and returns the
 * binding.
 */
package com.vallenix.android.module.yingyu.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.yingyu.english.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetListenSolutionRouterDialogItemLabelBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView label;

  public CetListenSolutionRouterDialogItemLabelBinding(@NonNull FrameLayout rootLayout,
      @NonNull TextView label) {
    this.rootLayout = rootLayout;
    this.label = label;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CetListenSolutionRouterDialogItemLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one view is required, so id can only be R.id.label when the error path below is
      // reached.
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new CetListenSolutionRouterDialogItemLabelBinding((FrameLayout) rootView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CetListenSolutionRouterDialogItemLabelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetListenSolutionRouterDialogItemLabelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Each call inflates a fresh view tree, so every returned binding holds its own distinct
    // views. If attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.cet_listen_solution_router_dialog_item_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
