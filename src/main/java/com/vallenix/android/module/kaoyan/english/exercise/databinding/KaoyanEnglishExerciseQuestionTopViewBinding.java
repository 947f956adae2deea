/*
 * Gives typed access to the question top layout, whose FrameLayout root holds an
 * EnglishMaterialView and two image views. inflate creates the layout and passes the root to bind.
 * bind requires all three children by ID and builds the binding, or throws naming the first ID it
 * cannot find.
 */
package com.vallenix.android.module.kaoyan.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.kaoyan.english.exercise.R;
import com.vallenix.android.module.kaoyan.english.exercise.question.EnglishMaterialView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanEnglishExerciseQuestionTopViewBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final EnglishMaterialView questionMaterialView;

  @NonNull
  public final ImageView viewTrans;

  /**
   * Required alongside viewTrans; the question suite layout has a view_trans image but no
   * view_words, so only this layout carries both.
   */
  @NonNull
  public final ImageView viewWords;

  public KaoyanEnglishExerciseQuestionTopViewBinding(@NonNull FrameLayout rootLayout,
      @NonNull EnglishMaterialView questionMaterialView, @NonNull ImageView viewTrans,
      @NonNull ImageView viewWords) {
    this.rootLayout = rootLayout;
    this.questionMaterialView = questionMaterialView;
    this.viewTrans = viewTrans;
    this.viewWords = viewWords;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static KaoyanEnglishExerciseQuestionTopViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaoyanEnglishExerciseQuestionTopViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and returns the root; a later addView runs
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.kaoyan_english_exercise_question_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KaoyanEnglishExerciseQuestionTopViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The material view is looked up first; if it is missing, id stays R.id.question_material_view
    // and neither image is looked up.
    missingId: {
      id = R.id.question_material_view;
      EnglishMaterialView questionMaterialView =
          (EnglishMaterialView) ViewBindings.findChildViewById(rootView, id);
      if (questionMaterialView == null) {
        break missingId;
      }

      id = R.id.view_trans;
      ImageView viewTrans = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewTrans == null) {
        break missingId;
      }

      id = R.id.view_words;
      ImageView viewWords = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewWords == null) {
        break missingId;
      }

      // All three children exist here; the root must be a FrameLayout for this cast to succeed.
      return new KaoyanEnglishExerciseQuestionTopViewBinding((FrameLayout) rootView,
          questionMaterialView, viewTrans, viewWords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
