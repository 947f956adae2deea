/*
 * Wraps a layout whose root is a single TextView with no children: inflate builds
 * split_solution_writing_empty, and bind just checks and casts that root.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;

public final class SplitSolutionWritingEmptyBinding implements RootViewProvider {
  @NonNull
  public final TextView rootView;

  public SplitSolutionWritingEmptyBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitSolutionWritingEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitSolutionWritingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the TextView itself. That lets bind cast it
    // directly, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.split_solution_writing_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitSolutionWritingEmptyBinding bind(@NonNull View rootView) {
    // With no child to look up, an explicit null check replaces the ID lookups, so a null root
    // fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SplitSolutionWritingEmptyBinding((TextView) rootView);
  }
}
