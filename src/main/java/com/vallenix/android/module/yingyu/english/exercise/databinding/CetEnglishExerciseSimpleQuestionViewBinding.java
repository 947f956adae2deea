/*
 * Wraps an inflated single-question layout with a ConstraintLayout root, exposing an option-panel
 * container, an audio view and three UbbView text areas as typed fields. The inflate overloads
 * produce the view tree and pass it to bind. Bind finds the five children by id in the order the
 * fields are declared, and returns a binding only when every one of them is present. Otherwise it
 * throws an exception carrying the resource name of the first missing id.
 */
package com.vallenix.android.module.yingyu.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.yingyu.english.exercise.R;
import com.vallenix.android.module.yingyu.english.exercise.question.view.CetNewAudioView;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetEnglishExerciseSimpleQuestionViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  /**
   * A FrameLayout slot; this binding only locates it and does not add any content to it.
   */
  @NonNull
  public final FrameLayout optionPanelContainer;

  @NonNull
  public final CetNewAudioView questionAudio;

  @NonNull
  public final UbbView questionContent;

  @NonNull
  public final UbbView questionDesc;

  @NonNull
  public final UbbView questionSource;

  public CetEnglishExerciseSimpleQuestionViewBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout optionPanelContainer, @NonNull CetNewAudioView questionAudio,
      @NonNull UbbView questionContent, @NonNull UbbView questionDesc,
      @NonNull UbbView questionSource) {
    this.root = root;
    this.optionPanelContainer = optionPanelContainer;
    this.questionAudio = questionAudio;
    this.questionContent = questionContent;
    this.questionDesc = questionDesc;
    this.questionSource = questionSource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CetEnglishExerciseSimpleQuestionViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params are derived for the root at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetEnglishExerciseSimpleQuestionViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here; it is attached after
    // inflation and only when attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.cet_english_exercise_simple_question_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetEnglishExerciseSimpleQuestionViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, and id is overwritten before each one so that it always
      // names the view currently being searched for.
      id = R.id.option_panel_container;
      FrameLayout optionPanelContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionPanelContainer == null) {
        break missingId;
      }

      id = R.id.question_audio;
      // The cast assumes the view under question_audio is a CetNewAudioView. A different type
      // there fails with ClassCastException, not with the missing-view error.
      CetNewAudioView questionAudio = (CetNewAudioView) ViewBindings.findChildViewById(rootView, id);
      if (questionAudio == null) {
        break missingId;
      }

      id = R.id.question_content;
      UbbView questionContent = (UbbView) ViewBindings.findChildViewById(rootView, id);
      if (questionContent == null) {
        break missingId;
      }

      id = R.id.question_desc;
      UbbView questionDesc = (UbbView) ViewBindings.findChildViewById(rootView, id);
      if (questionDesc == null) {
        break missingId;
      }

      id = R.id.question_source;
      UbbView questionSource = (UbbView) ViewBindings.findChildViewById(rootView, id);
      if (questionSource == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, because rootView is cast directly
      // without a check.
      return new CetEnglishExerciseSimpleQuestionViewBinding((ConstraintLayout) rootView,
          optionPanelContainer, questionAudio, questionContent, questionDesc, questionSource);
    }
    // Example: if question_content, question_desc and question_source are all absent, the break
    // happens at question_content, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
