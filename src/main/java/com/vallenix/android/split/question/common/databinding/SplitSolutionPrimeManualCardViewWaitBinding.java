/*
 * Wraps the RelativeLayout root of the wait-state manual card layout and binds no children.
 * inflate produces the view and bind only null-checks and casts it, so any layout whose top view
 * is a RelativeLayout is accepted.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.R;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class SplitSolutionPrimeManualCardViewWaitBinding implements RootViewProvider {

  /**
   * Root view.
   */
  @NonNull
  public final RelativeLayout root;

  public SplitSolutionPrimeManualCardViewWaitBinding(@NonNull RelativeLayout root) {
    this.root = root;
  }

  /**
   * Bind to found views.
   */
  @NonNull
  public static SplitSolutionPrimeManualCardViewWaitBinding bind(@NonNull View rootView) {
    // Unlike bindings that have children, this is the only check: a null rootView throws
    // NullPointerException with the message "rootView".
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException if the view passed in is not a RelativeLayout.
    return new SplitSolutionPrimeManualCardViewWaitBinding(
        (RelativeLayout) rootView
    );
  }

  /**
   * Inflate.
   */
  @NonNull
  public static SplitSolutionPrimeManualCardViewWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate.
   */
  @NonNull
  public static SplitSolutionPrimeManualCardViewWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // Inflated without attaching; any attachment is done by the explicit addView below.
    final View itemView = inflater.inflate(R.layout.split_solution_prime_manual_card_view_wait, viewGroup, false);
    if (attachToParent) {
      // Requires a non-null viewGroup when attachToParent is true.
      viewGroup.addView(itemView);
    }
    return bind(itemView);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
}
