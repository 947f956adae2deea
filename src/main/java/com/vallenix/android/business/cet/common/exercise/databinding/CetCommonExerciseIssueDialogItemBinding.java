/*
 * Binds the cet_common_exercise_issue_dialog_item layout, whose whole tree is a single TextView,
 * so bind does no ID lookups and only casts the given view. Both fields point to that same
 * TextView.
 */
package com.vallenix.android.business.cet.common.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.cet.common.exercise.R;

import unnamed.RootViewProvider;

public final class CetCommonExerciseIssueDialogItemBinding implements RootViewProvider {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView rootAlias;

  public CetCommonExerciseIssueDialogItemBinding(@NonNull TextView rootView,
      @NonNull TextView rootAlias) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CetCommonExerciseIssueDialogItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetCommonExerciseIssueDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cet_common_exercise_issue_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetCommonExerciseIssueDialogItemBinding bind(@NonNull View rootView) {
    // This check is needed because no lookup touches rootView before the cast, and casting null
    // succeeds, which would store null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView. Subclasses of TextView pass.
    TextView rootAlias = (TextView) rootView;
    return new CetCommonExerciseIssueDialogItemBinding(rootAlias, rootAlias);
  }
}
