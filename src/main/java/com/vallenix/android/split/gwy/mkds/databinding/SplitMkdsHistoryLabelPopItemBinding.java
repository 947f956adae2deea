/*
 * Wraps an inflated split_mkds_history_label_pop_item layout whose top view is itself a TextView,
 * so the binding's only reference is that root and bind searches no children.
 */
package com.vallenix.android.split.gwy.mkds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.gwy.mkds.R;

import unnamed.RootViewProvider;

public final class SplitMkdsHistoryLabelPopItemBinding implements RootViewProvider {
  @NonNull
  public final TextView rootView;

  public SplitMkdsHistoryLabelPopItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitMkdsHistoryLabelPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitMkdsHistoryLabelPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is left to addView; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.split_mkds_history_label_pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitMkdsHistoryLabelPopItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check and the TextView cast below are all that bind
    // verifies.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SplitMkdsHistoryLabelPopItemBinding((TextView) rootView);
  }
}
