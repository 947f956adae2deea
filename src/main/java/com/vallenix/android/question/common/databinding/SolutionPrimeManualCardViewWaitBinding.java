/*
 * Holds the root RelativeLayout of the solution_prime_manual_card_view_wait layout, which exposes
 * no child views; both inflate overloads end in bind, which can also wrap a view inflated
 * elsewhere.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;

public final class SolutionPrimeManualCardViewWaitBinding implements RootViewProvider {
  @NonNull
  public final RelativeLayout rootView;

  public SolutionPrimeManualCardViewWaitBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolutionPrimeManualCardViewWaitBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attach set to false so its layout params apply without attaching;
    // attaching happens below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.solution_prime_manual_card_view_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolutionPrimeManualCardViewWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolutionPrimeManualCardViewWaitBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null argument is rejected here by
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SolutionPrimeManualCardViewWaitBinding((RelativeLayout) rootView);
  }
}
