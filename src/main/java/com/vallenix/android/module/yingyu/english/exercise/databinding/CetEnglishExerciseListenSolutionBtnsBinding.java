/*
 * Binds the solution buttons layout: inflate creates a detached view tree and bind requires its
 * two ImageView children, favorite and trans, before wrapping them with the ConstraintLayout root.
 */
package com.vallenix.android.module.yingyu.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.yingyu.english.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetEnglishExerciseListenSolutionBtnsBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final ImageView trans;

  public CetEnglishExerciseListenSolutionBtnsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView favorite, @NonNull ImageView trans) {
    this.rootView = rootView;
    this.favorite = favorite;
    this.trans = trans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetEnglishExerciseListenSolutionBtnsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetEnglishExerciseListenSolutionBtnsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below if requested, and a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.cet_english_exercise_listen_solution_btns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetEnglishExerciseListenSolutionBtnsBinding bind(@NonNull View rootView) {
    int id;
    // favorite is looked up first, so if both are missing the exception names R.id.favorite; trans
    // is reported only when favorite was found.
    missingId: {
      id = R.id.favorite;
      ImageView favorite = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.trans;
      ImageView trans = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (trans == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a ConstraintLayout throws
      // ClassCastException once both children are found.
      return new CetEnglishExerciseListenSolutionBtnsBinding((ConstraintLayout) rootView, favorite,
          trans);
    }
    // Builds the error text from the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
