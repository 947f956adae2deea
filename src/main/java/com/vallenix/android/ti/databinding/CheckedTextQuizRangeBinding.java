/*
 * Binds the checked_text_quiz_range layout, whose root view is itself a CheckedTextView, so there
 * are no child views to look up.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ti.R;

import unnamed.RootViewProvider;

public final class CheckedTextQuizRangeBinding implements RootViewProvider {
  @NonNull
  public final CheckedTextView root;

  public CheckedTextQuizRangeBinding(@NonNull CheckedTextView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return root;
  }

  @NonNull
  public static CheckedTextQuizRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckedTextQuizRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand, so bind receives the inflated root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.checked_text_quiz_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckedTextQuizRangeBinding bind(@NonNull View rootView) {
    // The null check runs despite the @NonNull annotation, failing with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a CheckedTextView.
    return new CheckedTextQuizRangeBinding((CheckedTextView) rootView);
  }
}
