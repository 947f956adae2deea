/*
 * Wraps a layout whose root is itself an ImageView, so there are no child views to look up. Both
 * inflate overloads end in bind, which only null-checks the root and casts it before building the
 * holder.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.cet.exercise.R;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class CetExerciseListeningTrainingReportCenterGridImageBinding implements RootViewProvider {

  @NonNull
  public final ImageView rootView;

  public CetExerciseListeningTrainingReportCenterGridImageBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CetExerciseListeningTrainingReportCenterGridImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseListeningTrainingReportCenterGridImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cet_exercise_listening_training_report_center_grid_image, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent must then be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetExerciseListeningTrainingReportCenterGridImageBinding bind(
      @NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored instead of
    // failing here with the label "rootView".
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException if the layout's root is anything other than an ImageView.
    return new CetExerciseListeningTrainingReportCenterGridImageBinding((ImageView) rootView);
  }
}
