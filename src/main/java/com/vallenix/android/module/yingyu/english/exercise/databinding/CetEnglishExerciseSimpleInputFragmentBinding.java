/*
 * Binds a fragment layout whose only required child is a SimpleInputView, keeping it and the root
 * ConstraintLayout in final fields. inflate creates the tree and passes it to bind, which throws,
 * naming the input view id, when that child is missing.
 */
package com.vallenix.android.module.yingyu.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.ability.view.SimpleInputView;
import com.vallenix.android.module.yingyu.english.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetEnglishExerciseSimpleInputFragmentBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleInputView inputView;

  public CetEnglishExerciseSimpleInputFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleInputView inputView) {
    this.rootView = rootView;
    this.inputView = inputView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetEnglishExerciseSimpleInputFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetEnglishExerciseSimpleInputFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the layout params suit it. attachToParent true
    // adds the view afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.cet_english_exercise_simple_input_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetEnglishExerciseSimpleInputFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.input_view;
      // The found view is cast to SimpleInputView, so a different view type under input_view
      // throws ClassCastException instead of the missing-view exception.
      SimpleInputView inputView = (SimpleInputView) ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      return new CetEnglishExerciseSimpleInputFragmentBinding((ConstraintLayout) rootView,
          inputView);
    }
    // With only one lookup, id can only be input_view when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
