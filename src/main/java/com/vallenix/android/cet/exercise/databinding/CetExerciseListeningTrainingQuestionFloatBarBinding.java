/*
 * Binds the listening-training question float bar layout: four ImageView controls and a tips
 * TextView under a ConstraintLayout root. Either inflate path ends in bind, which resolves the
 * five children by id in a fixed order. bind returns a binding only when all five are present;
 * otherwise it throws NullPointerException naming the first missing id. The class keeps final
 * references to that single tree and does nothing else.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseListeningTrainingQuestionFloatBarBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView floatBarNextBtn;

  @NonNull
  public final ImageView floatBarPlayBtn;

  @NonNull
  public final ImageView floatBarPreBtn;

  @NonNull
  public final ImageView floatBarReplayBtn;

  @NonNull
  public final TextView floatBarTipsView;

  public CetExerciseListeningTrainingQuestionFloatBarBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView floatBarNextBtn,
      @NonNull ImageView floatBarPlayBtn, @NonNull ImageView floatBarPreBtn,
      @NonNull ImageView floatBarReplayBtn, @NonNull TextView floatBarTipsView) {
    this.rootView = rootView;
    this.floatBarNextBtn = floatBarNextBtn;
    this.floatBarPlayBtn = floatBarPlayBtn;
    this.floatBarPreBtn = floatBarPreBtn;
    this.floatBarReplayBtn = floatBarReplayBtn;
    this.floatBarTipsView = floatBarTipsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetExerciseListeningTrainingQuestionFloatBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the float bar root is inflated detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseListeningTrainingQuestionFloatBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation. Attaching happens
    // through addView afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.cet_exercise_listening_training_question_float_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetExerciseListeningTrainingQuestionFloatBarBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.floatBarNextBtn;
      // Each lookup is followed by a null check before the next, so once one child is missing the
      // later children are not searched.
      ImageView floatBarNextBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (floatBarNextBtn == null) {
        break missingId;
      }

      id = R.id.floatBarPlayBtn;
      ImageView floatBarPlayBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (floatBarPlayBtn == null) {
        break missingId;
      }

      id = R.id.floatBarPreBtn;
      ImageView floatBarPreBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (floatBarPreBtn == null) {
        break missingId;
      }

      id = R.id.floatBarReplayBtn;
      ImageView floatBarReplayBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (floatBarReplayBtn == null) {
        break missingId;
      }

      id = R.id.floatBarTipsView;
      TextView floatBarTipsView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (floatBarTipsView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type throws
      // ClassCastException instead of returning a binding.
      return new CetExerciseListeningTrainingQuestionFloatBarBinding((ConstraintLayout) rootView,
          floatBarNextBtn, floatBarPlayBtn, floatBarPreBtn, floatBarReplayBtn, floatBarTipsView);
    }
    // Callers that handle this failure must catch NullPointerException, the type thrown for a
    // missing view, with the readable resource name of id in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
