/*
 * Binds the listening-practice fragment layout, a ConstraintLayout root holding audioMaterialBtn,
 * bottomAudioView, dialogContainer, questionContentContainer, titleView and transBtn. inflate
 * creates the tree detached and passes it to bind, which finds the six children by id in order and
 * fails fast on the first one missing.
 */
package com.vallenix.android.module.yingyu.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.question.tab.view.QuestionBottomAudioView;
import com.vallenix.android.module.yingyu.english.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetEnglishExerciseListenPracticeFragmentBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView audioMaterialBtn;

  @NonNull
  public final QuestionBottomAudioView bottomAudioView;

  @NonNull
  public final FrameLayout dialogContainer;

  @NonNull
  public final LinearLayout questionContentContainer;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView transBtn;

  /**
   * Stores the given views without checks; bind is the path that verifies them.
   */
  public CetEnglishExerciseListenPracticeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView audioMaterialBtn, @NonNull QuestionBottomAudioView bottomAudioView,
      @NonNull FrameLayout dialogContainer, @NonNull LinearLayout questionContentContainer,
      @NonNull TextView titleView, @NonNull ImageView transBtn) {
    this.rootView = rootView;
    this.audioMaterialBtn = audioMaterialBtn;
    this.bottomAudioView = bottomAudioView;
    this.dialogContainer = dialogContainer;
    this.questionContentContainer = questionContentContainer;
    this.titleView = titleView;
    this.transBtn = transBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetEnglishExerciseListenPracticeFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetEnglishExerciseListenPracticeFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens below when requested, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.cet_english_exercise_listen_practice_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetEnglishExerciseListenPracticeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The search order decides the error: with audio_material_btn present but bottomAudioView
    // absent, id equals R.id.bottomAudioView at the break and the exception reports that name.
    missingId: {
      id = R.id.audio_material_btn;
      // findChildViewById returns null when no descendant has the id, which triggers the break
      // rather than a later crash.
      ImageView audioMaterialBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (audioMaterialBtn == null) {
        break missingId;
      }

      id = R.id.bottomAudioView;
      QuestionBottomAudioView bottomAudioView = (QuestionBottomAudioView) ViewBindings.findChildViewById(rootView, id);
      if (bottomAudioView == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      FrameLayout dialogContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.question_content_container;
      LinearLayout questionContentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (questionContentContainer == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.trans_btn;
      ImageView transBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (transBtn == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the unchecked root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new CetEnglishExerciseListenPracticeFragmentBinding((ConstraintLayout) rootView,
          audioMaterialBtn, bottomAudioView, dialogContainer, questionContentContainer, titleView,
          transBtn);
    }
    // The exception is a NullPointerException carrying the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
