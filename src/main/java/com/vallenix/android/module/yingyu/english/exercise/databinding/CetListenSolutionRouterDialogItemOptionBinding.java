/*
 * Binds the option item layout: a ConstraintLayout root holding a single ShadowButton with id
 * keyBtn. inflate creates the view from the layout and passes it to bind. bind throws a
 * NullPointerException naming keyBtn if the button is absent and otherwise returns the binding.
 */
package com.vallenix.android.module.yingyu.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.yingyu.english.exercise.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetListenSolutionRouterDialogItemOptionBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShadowButton keyBtn;

  public CetListenSolutionRouterDialogItemOptionBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ShadowButton keyBtn) {
    this.rootLayout = rootLayout;
    this.keyBtn = keyBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CetListenSolutionRouterDialogItemOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required view, the only id the error path can report is R.id.keyBtn.
      id = R.id.keyBtn;
      ShadowButton keyBtn = ViewBindings.findChildViewById(rootView, id);
      if (keyBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. A different root type throws
      // ClassCastException even though keyBtn was found.
      return new CetListenSolutionRouterDialogItemOptionBinding((ConstraintLayout) rootView, keyBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CetListenSolutionRouterDialogItemOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetListenSolutionRouterDialogItemOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, since addView is called on it directly
    // after inflation.
    View root = inflater.inflate(R.layout.cet_listen_solution_router_dialog_item_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
