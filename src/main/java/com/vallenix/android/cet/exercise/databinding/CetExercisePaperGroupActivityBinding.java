/*
 * Binds the paper group activity layout, a single FrameLayout exposed twice, as rootView and as
 * rootFrame, which are the same instance. inflate creates it, and bind null-checks and casts it
 * without looking up any children.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.cet.exercise.R;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class CetExercisePaperGroupActivityBinding implements RootViewProvider {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootFrame;

  public CetExercisePaperGroupActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootFrame) {
    this.rootView = rootView;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetExercisePaperGroupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExercisePaperGroupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cet_exercise_paper_group_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetExercisePaperGroupActivityBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would pass both casts and
    // be stored in both fields.
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException if the layout's root is not a FrameLayout.
    FrameLayout rootFrame = (FrameLayout) rootView;
    return new CetExercisePaperGroupActivityBinding((FrameLayout) rootView, rootFrame);
  }
}
