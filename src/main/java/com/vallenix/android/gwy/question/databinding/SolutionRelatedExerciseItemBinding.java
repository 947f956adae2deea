/*
 * Wraps the solution_related_exercise_item layout, a LinearLayout root holding one required
 * ShadowButton. The inflate overloads build the view tree and hand it to bind. bind finds the
 * button by id and either returns a complete binding or throws with the missing id's resource
 * name.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SolutionRelatedExerciseItemBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShadowButton startRelatedExercise;

  public SolutionRelatedExerciseItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowButton startRelatedExercise) {
    this.rootView = rootView;
    this.startRelatedExercise = startRelatedExercise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolutionRelatedExerciseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolutionRelatedExerciseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. addView below attaches the root, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.solution_related_exercise_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolutionRelatedExerciseItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // There is a single lookup, so any failure here is for start_related_exercise and the
      // message always names that id.
      id = R.id.start_related_exercise;
      ShadowButton startRelatedExercise = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (startRelatedExercise == null) {
        break missingId;
      }

      // The root is cast only after the button is found. As a result, a missing button is reported
      // before a root of the wrong type could raise ClassCastException.
      return new SolutionRelatedExerciseItemBinding((LinearLayout) rootView, startRelatedExercise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
