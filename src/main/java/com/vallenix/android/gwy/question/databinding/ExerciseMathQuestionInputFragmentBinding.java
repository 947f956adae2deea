/*
 * Holds the views of the exercise_math_question_input_fragment layout: the next and submit text
 * views and a nested question panel holder. bind finds each child by id and hands the found panel
 * view to ExerciseMathQuestionPanelBinding.bind, so the panel's own children are checked as part
 * of this bind. The result is a tree of two holders whose references are fixed at construction.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.gwy.question.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ExerciseMathQuestionInputFragmentBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView questionNext;

  /**
   * Not a view but the panel's own holder, built from the question_panel child; its getRoot gives
   * the panel view.
   */
  @NonNull
  public final ExerciseMathQuestionPanelBinding questionPanel;

  @NonNull
  public final TextView questionSubmit;

  public ExerciseMathQuestionInputFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull TextView questionNext, @NonNull ExerciseMathQuestionPanelBinding questionPanel,
      @NonNull TextView questionSubmit) {
    this.root = root;
    this.questionNext = questionNext;
    this.questionPanel = questionPanel;
    this.questionSubmit = questionSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseMathQuestionInputFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseMathQuestionInputFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the return value stays the fragment root. Attachment, when asked
    // for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.exercise_math_question_input_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseMathQuestionInputFragmentBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.question_next;
      TextView questionNext = ViewBindings.findChildViewById(rootView, id);
      if (questionNext == null) {
        break missingId;
      }

      id = R.id.question_panel;
      View questionPanel = ViewBindings.findChildViewById(rootView, id);
      if (questionPanel == null) {
        break missingId;
      }
      // The panel is bound here, before question_submit is looked up. A panel missing one of its
      // own views throws from the panel's bind with that view's id, even if question_submit is
      // also absent. A panel root that is not a LinearLayout fails with ClassCastException.
      ExerciseMathQuestionPanelBinding binding_questionPanel = ExerciseMathQuestionPanelBinding.bind(questionPanel);

      id = R.id.question_submit;
      TextView questionSubmit = ViewBindings.findChildViewById(rootView, id);
      if (questionSubmit == null) {
        break missingId;
      }

      return new ExerciseMathQuestionInputFragmentBinding((ConstraintLayout) rootView, questionNext,
          binding_questionPanel, questionSubmit);
    }
    // id names the first failed lookup in this method, such as R.id.question_submit when only the
    // submit view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
