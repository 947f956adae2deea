/*
 * Binds the views of the cet_exercise_tab_question_listen_fragment layout into one object with a
 * typed field for each required child. The two inflate overloads create the root from XML and hand
 * it to bind. bind searches the root's descendants for ten IDs in a fixed order, and the first one
 * not found ends it with a NullPointerException naming that ID. The root must be a
 * ConstraintLayout: it is cast and stored as both rootLayout and contentLayout, so bind's result
 * has those two fields on one view. getRoot returns it to satisfy RootViewProvider.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.question.tab.view.QuestionBottomAudioView;
import com.vallenix.android.cet.exercise.question.tab.view.QuestionTabView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseTabQuestionListenFragmentBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView audioMaterialButton;

  @NonNull
  public final QuestionBottomAudioView bottomAudioView;

  @NonNull
  public final View hookScreenView;

  @NonNull
  public final View questionTabBottomLine;

  @NonNull
  public final QuestionTabView questionTabView;

  @NonNull
  public final View questionTitleBottomLine;

  @NonNull
  public final TextView questionTitleView;

  @NonNull
  public final LinearLayout questionView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CheckBox translateCheckBox;

  /**
   * Stores the views as given without checking them; bind calls this only after every lookup has
   * succeeded.
   */
  public CetExerciseTabQuestionListenFragmentBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView audioMaterialButton, @NonNull QuestionBottomAudioView bottomAudioView,
      @NonNull View hookScreenView, @NonNull View questionTabBottomLine,
      @NonNull QuestionTabView questionTabView, @NonNull View questionTitleBottomLine,
      @NonNull TextView questionTitleView, @NonNull LinearLayout questionView,
      @NonNull ConstraintLayout contentLayout, @NonNull NestedScrollView scrollView,
      @NonNull CheckBox translateCheckBox) {
    this.rootLayout = rootLayout;

    this.audioMaterialButton = audioMaterialButton;

    this.bottomAudioView = bottomAudioView;

    this.hookScreenView = hookScreenView;

    this.questionTabBottomLine = questionTabBottomLine;

    this.questionTabView = questionTabView;

    this.questionTitleBottomLine = questionTitleBottomLine;

    this.questionTitleView = questionTitleView;

    this.questionView = questionView;

    this.contentLayout = contentLayout;

    this.scrollView = scrollView;

    this.translateCheckBox = translateCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CetExerciseTabQuestionListenFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes get no parent to build layout params
    // from, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseTabQuestionListenFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; adding the view as a child happens
    // separately below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cet_exercise_tab_question_listen_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetExerciseTabQuestionListenFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every lookup sets id before searching, so breaking out after a null result
    // leaves id pointing at the missing view. Checks run in field order, so if both
    // audio_material_btn and scrollView are absent, only audio_material_btn is reported.
    missingId: {
      id = R.id.audio_material_btn;
      // findChildViewById searches the descendants of rootView. The casts assume the layout
      // declares each ID with the matching view class; otherwise a ClassCastException is thrown
      // instead of the missing-ID error.
      ImageView audioMaterialButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (audioMaterialButton == null) {
        break missingId;
      }

      id = R.id.bottomAudioView;
      QuestionBottomAudioView bottomAudioView =
          (QuestionBottomAudioView) ViewBindings.findChildViewById(rootView, id);
      if (bottomAudioView == null) {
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

      id = R.id.questionTitleBottomLine;
      View questionTitleBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (questionTitleBottomLine == null) {
        break missingId;
      }

      id = R.id.questionTitleView;
      TextView questionTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionTitleView == null) {
        break missingId;
      }

      id = R.id.questionView;
      LinearLayout questionView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (questionView == null) {
        break missingId;
      }

      // No lookup here: contentLayout is the root itself, so it cannot be missing.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The checkbox is found under the ID translateView.
      id = R.id.translateView;
      CheckBox translateCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (translateCheckBox == null) {
        break missingId;
      }

      return new CetExerciseTabQuestionListenFragmentBinding((ConstraintLayout) rootView,
          audioMaterialButton, bottomAudioView, hookScreenView, questionTabBottomLine,
          questionTabView, questionTitleBottomLine, questionTitleView, questionView, contentLayout,
          scrollView, translateCheckBox);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. It
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
