/*
 * Wraps the root FrameLayout of the split report card wrapper layout, which exposes no child views
 * by ID, so binding amounts to checking and casting the root.
 */
package com.vallenix.android.uni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenletia.galtabex.R;

import unnamed.RootViewProvider;

public final class SplitReportCardWrapperFirstBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  public SplitReportCardWrapperFirstBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitReportCardWrapperFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitReportCardWrapperFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout's own view; parent, when
    // given, supplies layout parameters and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.split_report_card_wrapper_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitReportCardWrapperFirstBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation, and a root that is not a
    // FrameLayout fails with ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SplitReportCardWrapperFirstBinding((FrameLayout) rootView);
  }
}
