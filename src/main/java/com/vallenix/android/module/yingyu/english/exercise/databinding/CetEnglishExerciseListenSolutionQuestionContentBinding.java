/*
 * Binds the cet_english_exercise_listen_solution_question_content layout, whose root is a
 * ShadowConstraintLayout holding two UbbViews. The inflate overloads create the view tree and
 * delegate to bind. bind checks that both children exist before building an instance, and
 * otherwise throws with the name of the missing ID.
 */
package com.vallenix.android.module.yingyu.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.yingyu.english.exercise.R;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetEnglishExerciseListenSolutionQuestionContentBinding implements RootViewProvider {
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final UbbView questionStem;

  @NonNull
  public final UbbView questionStemTrans;

  public CetEnglishExerciseListenSolutionQuestionContentBinding(
      @NonNull ShadowConstraintLayout rootView, @NonNull UbbView questionStem,
      @NonNull UbbView questionStemTrans) {
    this.rootView = rootView;
    this.questionStem = questionStem;
    this.questionStemTrans = questionStemTrans;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetEnglishExerciseListenSolutionQuestionContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetEnglishExerciseListenSolutionQuestionContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the inflated root; attaching, when requested,
    // happens through addView on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.cet_english_exercise_listen_solution_question_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetEnglishExerciseListenSolutionQuestionContentBinding bind(
      @NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, question_stem and then question_stem_trans. id is set before
    // each one, so if question_stem is missing, the error names it and the second lookup is
    // skipped.
    missingId: {
      id = R.id.question_stem;
      UbbView questionStem = (UbbView) ViewBindings.findChildViewById(rootView, id);
      if (questionStem == null) {
        break missingId;
      }

      id = R.id.question_stem_trans;
      UbbView questionStemTrans = (UbbView) ViewBindings.findChildViewById(rootView, id);
      if (questionStemTrans == null) {
        break missingId;
      }

      // The root must be a ShadowConstraintLayout; any other type throws ClassCastException here.
      return new CetEnglishExerciseListenSolutionQuestionContentBinding(
          (ShadowConstraintLayout) rootView, questionStem, questionStemTrans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
