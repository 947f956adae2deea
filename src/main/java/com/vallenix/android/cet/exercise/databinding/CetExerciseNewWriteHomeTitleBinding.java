/*
 * Wraps the write home title layout, whose only exposed view is its ConstraintLayout root. inflate
 * creates it, and bind null-checks and casts the root; there are no child lookups, so bind cannot
 * fail on a missing id.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class CetExerciseNewWriteHomeTitleBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout rootView;

  public CetExerciseNewWriteHomeTitleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetExerciseNewWriteHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseNewWriteHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done separately so that the view
    // handed to bind is the title root itself.
    View root = inflater.inflate(R.layout.cet_exercise_new_write_home_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetExerciseNewWriteHomeTitleBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored silently
    // instead of failing here with the label "rootView".
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new CetExerciseNewWriteHomeTitleBinding((ConstraintLayout) rootView);
  }
}
