/*
 * Wraps the root LinearLayout of the mkds_history_waiting_report layout; no child views are bound,
 * so bind only checks for null and casts.
 */
package com.vallenix.android.gwy.mkds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.gwy.mkds.R;

import unnamed.RootViewProvider;

public final class MkdsHistoryWaitingReportBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  public MkdsHistoryWaitingReportBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MkdsHistoryWaitingReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MkdsHistoryWaitingReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; when the caller asks, addView attaches the root
    // before it goes to bind.
    View root = inflater.inflate(R.layout.mkds_history_waiting_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MkdsHistoryWaitingReportBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation; a root that is not a
    // LinearLayout fails on the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MkdsHistoryWaitingReportBinding((LinearLayout) rootView);
  }
}
