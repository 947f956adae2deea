/*
 * Binds the moment_assist_filter_limit_three layout, which holds a confirm TextView and a
 * SelectableGroup inside a ConstraintLayout root. The two children are looked up in order, confirm
 * first, and the first one not found stops the lookup. Both inflate overloads build the view tree
 * and pass its root to bind, so callers receive either a fully populated binding or an exception.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.selectable.SelectableGroup;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentAssistFilterLimitThreeBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final SelectableGroup selectableGroup;

  public MomentAssistFilterLimitThreeBinding(@NonNull ConstraintLayout root,
      @NonNull TextView confirm, @NonNull SelectableGroup selectableGroup) {
    this.root = root;
    this.confirm = confirm;
    this.selectableGroup = selectableGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MomentAssistFilterLimitThreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirm;
      TextView confirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // Reassigning id before each lookup means that if both views were missing, only confirm
      // would be reported, since the block is left at the first miss.
      id = R.id.selectable_group;
      SelectableGroup selectableGroup = (SelectableGroup) ViewBindings.findChildViewById(rootView, id);
      if (selectableGroup == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A view from another layout with
      // the same ids would fail here with a ClassCastException.
      return new MomentAssistFilterLimitThreeBinding((ConstraintLayout) rootView, confirm,
          selectableGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MomentAssistFilterLimitThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentAssistFilterLimitThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.moment_assist_filter_limit_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
