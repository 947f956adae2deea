/*
 * Binds the exercise-mode dialog layout: three WordRadioPanel choices, an auto-play check box
 * inside a shadowed panel, a close image, a submit text and a divider view. inflate creates the
 * tree, and bind resolves each child by id, throwing on the first one absent. Unlike the other
 * children, containerLayout is not looked up: bind uses the root itself, so a binding built by
 * bind exposes the same ConstraintLayout through both rootView and containerLayout.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.yingyu.ui.radio.WordRadioPanel;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseListeningTrainingQuestionExerciseModeDialogBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox autoPlayCheckBox;

  @NonNull
  public final ShadowConstraintLayout autoPlayPanel;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final WordRadioPanel chooseRadio;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final WordRadioPanel combineRadio;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final WordRadioPanel spellRadio;

  @NonNull
  public final TextView submitView;

  /**
   * bind passes the root twice, as rootView and as containerLayout. A direct caller may pass
   * different views, and the two fields then refer to different objects.
   */
  public CetExerciseListeningTrainingQuestionExerciseModeDialogBinding(
      @NonNull ConstraintLayout rootView, @NonNull CheckBox autoPlayCheckBox,
      @NonNull ShadowConstraintLayout autoPlayPanel, @NonNull View bottomLine,
      @NonNull WordRadioPanel chooseRadio, @NonNull ImageView closeView,
      @NonNull WordRadioPanel combineRadio, @NonNull ConstraintLayout containerLayout,
      @NonNull WordRadioPanel spellRadio, @NonNull TextView submitView) {
    this.rootView = rootView;
    this.autoPlayCheckBox = autoPlayCheckBox;
    this.autoPlayPanel = autoPlayPanel;
    this.bottomLine = bottomLine;
    this.chooseRadio = chooseRadio;
    this.closeView = closeView;
    this.combineRadio = combineRadio;
    this.containerLayout = containerLayout;
    this.spellRadio = spellRadio;
    this.submitView = submitView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetExerciseListeningTrainingQuestionExerciseModeDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the dialog root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseListeningTrainingQuestionExerciseModeDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the root is added afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.cet_exercise_listening_training_question_exercise_mode_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetExerciseListeningTrainingQuestionExerciseModeDialogBinding bind(
      @NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.autoPlayCheckBox;
      CheckBox autoPlayCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (autoPlayCheckBox == null) {
        break missingId;
      }

      id = R.id.autoPlayPanel;
      ShadowConstraintLayout autoPlayPanel = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (autoPlayPanel == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      // Bound as a plain View with no cast, so any view type under R.id.bottomLine is accepted.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.chooseRadio;
      WordRadioPanel chooseRadio = (WordRadioPanel) ViewBindings.findChildViewById(rootView, id);
      if (chooseRadio == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.combineRadio;
      WordRadioPanel combineRadio = (WordRadioPanel) ViewBindings.findChildViewById(rootView, id);
      if (combineRadio == null) {
        break missingId;
      }

      // The root is reused instead of searched for, so no id is set here, and a failure in a later
      // lookup reports that later child's id. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.spellRadio;
      WordRadioPanel spellRadio = (WordRadioPanel) ViewBindings.findChildViewById(rootView, id);
      if (spellRadio == null) {
        break missingId;
      }

      id = R.id.submitView;
      TextView submitView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      // containerLayout fills both the first parameter, rootView, and the eighth, containerLayout,
      // of the ten.
      return new CetExerciseListeningTrainingQuestionExerciseModeDialogBinding(
          containerLayout, autoPlayCheckBox, autoPlayPanel, bottomLine, chooseRadio,
          closeView, combineRadio, containerLayout, spellRadio, submitView);
    }
    // For example, if spellRadio is missing, id was last set to R.id.spellRadio before the break,
    // so the message names it even though the containerLayout step before it set no id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
