/*
 * Binds the views of the cet_exercise_tab_question_activity layout. The inflate methods build the
 * layout from XML and pass its root to bind. bind looks up the required FrameLayout and returns
 * one object holding typed references. bind also casts the root to ConstraintLayout and stores
 * that same view as both rootLayout and hostParent.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseTabQuestionActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout hostView;

  @NonNull
  public final ConstraintLayout hostParent;

  public CetExerciseTabQuestionActivityBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout hostView, @NonNull ConstraintLayout hostParent) {
    this.rootLayout = rootLayout;

    this.hostView = hostView;

    this.hostParent = hostParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CetExerciseTabQuestionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseTabQuestionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params and attaching is done
    // below. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.cet_exercise_tab_question_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetExerciseTabQuestionActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id naming the missing view for the code
    // after the block.
    missingId: {
      id = R.id.hostView;
      FrameLayout hostView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (hostView == null) {
        break missingId;
      }

      ConstraintLayout hostParent = (ConstraintLayout) rootView;

      return new CetExerciseTabQuestionActivityBinding((ConstraintLayout) rootView, hostView,
          hostParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
