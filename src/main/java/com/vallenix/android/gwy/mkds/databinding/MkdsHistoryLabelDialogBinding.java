/*
 * Holds typed references to the views of the mkds_history_label_dialog layout: a
 * ShadowConstraintLayout root with one RecyclerView inside it. Both inflate overloads build the
 * view tree and pass its root to bind. bind finds the RecyclerView by id and packs root and list
 * into one holder of final fields, so callers use fields instead of repeating id lookups.
 */
package com.vallenix.android.gwy.mkds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.gwy.mkds.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MkdsHistoryLabelDialogBinding implements RootViewProvider {
  @NonNull
  public final com.vallenix.android.ui.shadow.ShadowConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public MkdsHistoryLabelDialogBinding(@NonNull com.vallenix.android.ui.shadow.ShadowConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public com.vallenix.android.ui.shadow.ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MkdsHistoryLabelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MkdsHistoryLabelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the parent only supplies layout params; attaching happens
    // separately through addView, and bind receives the same root either way.
    View root = inflater.inflate(R.layout.mkds_history_label_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MkdsHistoryLabelDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the error path below, with id still holding
    // the id that was searched for.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ShadowConstraintLayout; a root of any other
      // type fails here with a ClassCastException.
      return new MkdsHistoryLabelDialogBinding((com.vallenix.android.ui.shadow.ShadowConstraintLayout) rootView, recyclerView);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
