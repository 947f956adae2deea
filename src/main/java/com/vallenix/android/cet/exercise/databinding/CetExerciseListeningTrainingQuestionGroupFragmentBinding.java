/*
 * Binds the question-group layout: inflate creates the layout, and bind resolves three required
 * children by ID and casts each to its expected type before building an instance whose fields all
 * point into that one view tree.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.yingyu.ui.text.CetImageButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and set once; instances built by bind never hold a null view.
 */
public final class CetExerciseListeningTrainingQuestionGroupFragmentBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView exerciseModeView;

  @NonNull
  public final CetImageButton translationView;

  @NonNull
  public final FbViewPager viewPager;

  public CetExerciseListeningTrainingQuestionGroupFragmentBinding(
      @NonNull ConstraintLayout root, @NonNull ImageView exerciseModeView,
      @NonNull CetImageButton translationView, @NonNull FbViewPager viewPager) {
    this.root = root;
    this.exerciseModeView = exerciseModeView;
    this.translationView = translationView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CetExerciseListeningTrainingQuestionGroupFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseListeningTrainingQuestionGroupFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent afterwards only on request, so a null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.cet_exercise_listening_training_question_group_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetExerciseListeningTrainingQuestionGroupFragmentBinding bind(
      @NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that was not
    // found; the order is exerciseModeView, translationView, viewPager, and the earliest missing
    // view in that order is reported.
    missingId: {
      id = R.id.exerciseModeView;
      ImageView exerciseModeView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (exerciseModeView == null) {
        break missingId;
      }

      id = R.id.translationView;
      CetImageButton translationView = (CetImageButton) ViewBindings.findChildViewById(rootView, id);
      if (translationView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      FbViewPager viewPager = (FbViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all children were found.
      return new CetExerciseListeningTrainingQuestionGroupFragmentBinding(
          (ConstraintLayout) rootView, exerciseModeView, translationView, viewPager);
    }
    // getResourceName gives the package:type/entry form of the missing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
