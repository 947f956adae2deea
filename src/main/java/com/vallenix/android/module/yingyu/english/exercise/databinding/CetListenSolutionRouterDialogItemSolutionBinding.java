/*
 * Binds the solution item layout: a ShadowConstraintLayout root with a collect ImageView and two
 * TextViews for index and correctness. bind looks up collectBtn, correctView and indexView in that
 * order and throws a NullPointerException with the resource name of the first one missing. The
 * inflate overloads produce the view and delegate to bind. The fields are final, so a binding
 * always refers to the view tree it was built from.
 */
package com.vallenix.android.module.yingyu.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.yingyu.english.exercise.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetListenSolutionRouterDialogItemSolutionBinding implements RootViewProvider {
  @NonNull
  public final ShadowConstraintLayout rootLayout;

  @NonNull
  public final ImageView collectBtn;

  @NonNull
  public final TextView correctView;

  @NonNull
  public final TextView indexView;

  public CetListenSolutionRouterDialogItemSolutionBinding(
      @NonNull ShadowConstraintLayout rootLayout, @NonNull ImageView collectBtn,
      @NonNull TextView correctView, @NonNull TextView indexView) {
    this.rootLayout = rootLayout;
    this.collectBtn = collectBtn;
    this.correctView = correctView;
    this.indexView = indexView;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CetListenSolutionRouterDialogItemSolutionBinding bind(@NonNull View rootView) {
    int id;
    // Each break carries control past the return to the shared error path. If both correctView and
    // indexView are missing, only correctView is reported, because its lookup runs first.
    missingId: {
      id = R.id.collectBtn;
      ImageView collectBtn = ViewBindings.findChildViewById(rootView, id);
      if (collectBtn == null) {
        break missingId;
      }

      id = R.id.correctView;
      TextView correctView = ViewBindings.findChildViewById(rootView, id);
      if (correctView == null) {
        break missingId;
      }

      id = R.id.indexView;
      TextView indexView = ViewBindings.findChildViewById(rootView, id);
      if (indexView == null) {
        break missingId;
      }

      // This is reached only when all three lookups return non-null. The root cast then throws
      // ClassCastException if the root is not a ShadowConstraintLayout.
      return new CetListenSolutionRouterDialogItemSolutionBinding(
          (ShadowConstraintLayout) rootView, collectBtn, correctView, indexView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CetListenSolutionRouterDialogItemSolutionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetListenSolutionRouterDialogItemSolutionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A new view tree is inflated on every call. With attachToParent true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.cet_listen_solution_router_dialog_item_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
