/*
 * Binds the nc_spinner_container layout, a ConstraintLayout root that holds one RecyclerView. The
 * inflate overloads build the tree from the layout and pass it to bind. bind finds recycler_view
 * by id and aliases the root as container; if the RecyclerView is absent, bind throws a
 * NullPointerException naming its id.
 */
package com.vallenix.android.module.notification_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.notification_center.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class NcSpinnerContainerBinding implements RootViewProvider {

  /**
   * root and container are the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout container;

  public NcSpinnerContainerBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout container) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NcSpinnerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcSpinnerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.nc_spinner_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcSpinnerContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      // The cast requires the view with id recycler_view to be a RecyclerView; any other type
      // throws ClassCastException.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // container needs no lookup; it is rootView cast to ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new NcSpinnerContainerBinding((ConstraintLayout) rootView, recyclerView, container);
    }
    // Since recycler_view is the only lookup, id here is always that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
