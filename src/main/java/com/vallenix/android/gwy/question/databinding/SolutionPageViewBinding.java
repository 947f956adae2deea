/*
 * Wraps the solution_page_view layout, whose root is itself a RecyclerView, so binding needs no
 * child lookups. bind only null-checks and casts the view it is given.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.gwy.question.R;

import unnamed.RootViewProvider;

public final class SolutionPageViewBinding implements RootViewProvider {
  @NonNull
  public final RecyclerView rootView;

  /**
   * Holds the same RecyclerView as rootView, because bind passes one cast view into both
   * constructor parameters.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public SolutionPageViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SolutionPageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolutionPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.solution_page_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolutionPageViewBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView" instead of flowing on into the binding. A
    // non-null view that is not a RecyclerView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerView = (RecyclerView) rootView;

    return new SolutionPageViewBinding((RecyclerView) rootView, recyclerView);
  }
}
