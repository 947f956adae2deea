/*
 * Wraps the solution_writing_empty layout, whose root is a single TextView with no children to
 * look up; both inflate overloads end in bind, which only null-checks and casts the root.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;

public final class SolutionWritingEmptyBinding implements RootViewProvider {
  @NonNull
  public final TextView rootView;

  public SolutionWritingEmptyBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SolutionWritingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so only the parent's layout params apply; addView below attaches on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.solution_writing_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolutionWritingEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolutionWritingEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout root that is not a TextView raises ClassCastException here.
    return new SolutionWritingEmptyBinding((TextView) rootView);
  }
}
