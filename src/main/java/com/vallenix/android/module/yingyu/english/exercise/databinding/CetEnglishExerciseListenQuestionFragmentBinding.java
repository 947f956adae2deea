/*
 * Binds the listening question fragment layout, whose ConstraintLayout root holds
 * audioMaterialBtn, bottomAudioView, three plain View children (hookBottomBar, hookScreenView,
 * questionTabBottomLine), questionTabView, the LinearLayout questionView, a NestedScrollView and a
 * CheckBox. inflate creates the tree detached and passes it to bind, which checks nine children in
 * a fixed order and throws on the first missing one. The root is stored twice, as rootView and
 * container.
 */
package com.vallenix.android.module.yingyu.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.cet.exercise.question.tab.view.QuestionBottomAudioView;
import com.vallenix.android.cet.exercise.question.tab.view.QuestionTabView;
import com.vallenix.android.module.yingyu.english.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetEnglishExerciseListenQuestionFragmentBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView audioMaterialBtn;

  @NonNull
  public final QuestionBottomAudioView bottomAudioView;

  /**
   * hookBottomBar, hookScreenView and questionTabBottomLine are typed as plain View, so bind does
   * no cast for them and any view class with those ids is accepted.
   */
  @NonNull
  public final View hookBottomBar;

  @NonNull
  public final View hookScreenView;

  @NonNull
  public final View questionTabBottomLine;

  @NonNull
  public final QuestionTabView questionTabView;

  @NonNull
  public final LinearLayout questionView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CheckBox translateView;

  /**
   * The first and ninth parameters receive the same ConstraintLayout from bind.
   */
  public CetEnglishExerciseListenQuestionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView audioMaterialBtn, @NonNull QuestionBottomAudioView bottomAudioView,
      @NonNull View hookBottomBar, @NonNull View hookScreenView,
      @NonNull View questionTabBottomLine, @NonNull QuestionTabView questionTabView,
      @NonNull LinearLayout questionView, @NonNull ConstraintLayout container,
      @NonNull NestedScrollView scrollView, @NonNull CheckBox translateView) {
    this.rootView = rootView;
    this.audioMaterialBtn = audioMaterialBtn;
    this.bottomAudioView = bottomAudioView;
    this.hookBottomBar = hookBottomBar;
    this.hookScreenView = hookScreenView;
    this.questionTabBottomLine = questionTabBottomLine;
    this.questionTabView = questionTabView;
    this.questionView = questionView;
    this.container = container;
    this.scrollView = scrollView;
    this.translateView = translateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetEnglishExerciseListenQuestionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetEnglishExerciseListenQuestionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent contributes layout params only; the addView below
    // attaches when asked and needs parent non-null in that case.
    View root = inflater.inflate(R.layout.cet_english_exercise_listen_question_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetEnglishExerciseListenQuestionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so on a break id names the first missing view;
    // with the first six found and questionView absent, the error names R.id.questionView.
    missingId: {
      id = R.id.audio_material_btn;
      ImageView audioMaterialBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (audioMaterialBtn == null) {
        break missingId;
      }

      id = R.id.bottomAudioView;
      QuestionBottomAudioView bottomAudioView = (QuestionBottomAudioView) ViewBindings.findChildViewById(rootView, id);
      if (bottomAudioView == null) {
        break missingId;
      }

      id = R.id.hookBottomBar;
      View hookBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (hookBottomBar == null) {
        break missingId;
      }

      id = R.id.hookScreenView;
      View hookScreenView = ViewBindings.findChildViewById(rootView, id);
      if (hookScreenView == null) {
        break missingId;
      }

      id = R.id.questionTabBottomLine;
      View questionTabBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (questionTabBottomLine == null) {
        break missingId;
      }

      id = R.id.questionTabView;
      QuestionTabView questionTabView = (QuestionTabView) ViewBindings.findChildViewById(rootView, id);
      if (questionTabView == null) {
        break missingId;
      }

      id = R.id.questionView;
      LinearLayout questionView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (questionView == null) {
        break missingId;
      }

      // The root is cast between the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here after seven views are found, before scrollView and translateView
      // are ever checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.translateView;
      CheckBox translateView = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (translateView == null) {
        break missingId;
      }

      // container is passed for both rootView and container, so getRoot and the container field
      // return the same object.
      return new CetEnglishExerciseListenQuestionFragmentBinding(container,
          audioMaterialBtn, bottomAudioView, hookBottomBar, hookScreenView, questionTabBottomLine,
          questionTabView, questionView, container, scrollView, translateView);
    }
    // The error is raised as NullPointerException with the missing id's resource name appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
