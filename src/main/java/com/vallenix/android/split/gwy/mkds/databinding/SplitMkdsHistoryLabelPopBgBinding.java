/*
 * Wraps an inflated split_mkds_history_label_pop_bg layout whose top view is a LinearLayout; the
 * binding holds only that root, since bind looks up no children.
 */
package com.vallenix.android.split.gwy.mkds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.gwy.mkds.R;

import unnamed.RootViewProvider;

public final class SplitMkdsHistoryLabelPopBgBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  public SplitMkdsHistoryLabelPopBgBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitMkdsHistoryLabelPopBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitMkdsHistoryLabelPopBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.split_mkds_history_label_pop_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitMkdsHistoryLabelPopBgBinding bind(@NonNull View rootView) {
    // The only check bind makes; the cast below throws ClassCastException if the root is not a
    // LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SplitMkdsHistoryLabelPopBgBinding((LinearLayout) rootView);
  }
}
