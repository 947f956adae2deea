/*
 * Wraps an inflated split_mkds_history_waiting_report layout whose top view is a LinearLayout; the
 * binding keeps only that root, as bind looks up no child views.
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

public final class SplitMkdsHistoryWaitingReportBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  public SplitMkdsHistoryWaitingReportBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitMkdsHistoryWaitingReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitMkdsHistoryWaitingReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is left to addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.split_mkds_history_waiting_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitMkdsHistoryWaitingReportBinding bind(@NonNull View rootView) {
    // The only check bind makes before the cast, which throws ClassCastException if the root is
    // not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SplitMkdsHistoryWaitingReportBinding((LinearLayout) rootView);
  }
}
