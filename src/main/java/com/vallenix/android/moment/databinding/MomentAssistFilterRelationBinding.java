/*
 * Binds the moment_assist_filter_relation layout: a ConstraintLayout root with a single
 * SelectableGroup child identified by selectable_group. bind resolves that child and wraps it with
 * the root. The inflate overloads create the view from the layout and then call bind, so every
 * binding built here has a non-null group.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.selectable.SelectableGroup;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentAssistFilterRelationBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SelectableGroup selectableGroup;

  public MomentAssistFilterRelationBinding(@NonNull ConstraintLayout root,
      @NonNull SelectableGroup selectableGroup) {
    this.root = root;
    this.selectableGroup = selectableGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MomentAssistFilterRelationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.selectable_group;
      SelectableGroup selectableGroup = (SelectableGroup) ViewBindings.findChildViewById(rootView, id);
      if (selectableGroup == null) {
        break missingId;
      }

      return new MomentAssistFilterRelationBinding((ConstraintLayout) rootView, selectableGroup);
    }
    // getResourceName turns the integer id into its package:type/name form for the message. It
    // only runs on the failure path, after the labeled block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MomentAssistFilterRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentAssistFilterRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params from it. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.moment_assist_filter_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
