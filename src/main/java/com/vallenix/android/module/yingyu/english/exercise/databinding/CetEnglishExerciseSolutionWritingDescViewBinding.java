/*
 * Wraps the inflated writing-description layout, a ConstraintLayout root holding a UbbView for the
 * description and a TextView for the source. The inflate overloads create the tree and defer to
 * bind, which finds both children by id. Bind returns the binding when both are present and
 * otherwise throws an exception naming the first missing id.
 */
package com.vallenix.android.module.yingyu.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.yingyu.english.exercise.R;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetEnglishExerciseSolutionWritingDescViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final UbbView descUbb;

  @NonNull
  public final TextView source;

  public CetEnglishExerciseSolutionWritingDescViewBinding(@NonNull ConstraintLayout root,
      @NonNull UbbView descUbb, @NonNull TextView source) {
    this.root = root;
    this.descUbb = descUbb;
    this.source = source;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CetEnglishExerciseSolutionWritingDescViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetEnglishExerciseSolutionWritingDescViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false during inflation; the root is added to parent afterwards only if
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.cet_english_exercise_solution_writing_desc_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetEnglishExerciseSolutionWritingDescViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.desc_ubb;
      // Checked before source, so when both views are absent the error names desc_ubb.
      UbbView descUbb = (UbbView) ViewBindings.findChildViewById(rootView, id);
      if (descUbb == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the unchecked cast fails with ClassCastException
      // otherwise.
      return new CetEnglishExerciseSolutionWritingDescViewBinding((ConstraintLayout) rootView,
          descUbb, source);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
