/*
 * Binds a single child view under a ConstraintLayout root, from a given view via bind or from an
 * inflation of R.layout.cet_exercise_listening_training_paper_fragment via inflate, which calls
 * bind after inflating.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.yingyu.ui.refreshview.CetRefreshView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseListeningTrainingPaperFragmentBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CetRefreshView cetRefreshView;

  public CetExerciseListeningTrainingPaperFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CetRefreshView cetRefreshView) {
    this.rootView = rootView;
    this.cetRefreshView = cetRefreshView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetExerciseListeningTrainingPaperFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only way to the throw is an absent cetRefreshView id; the message then
    // names it in the form package:id/cetRefreshView.
    missingId: {
      id = R.id.cetRefreshView;
      CetRefreshView cetRefreshView = (CetRefreshView) ViewBindings.findChildViewById(rootView, id);
      if (cetRefreshView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new CetExerciseListeningTrainingPaperFragmentBinding((ConstraintLayout) rootView,
          cetRefreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CetExerciseListeningTrainingPaperFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseListeningTrainingPaperFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.cet_exercise_listening_training_paper_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
