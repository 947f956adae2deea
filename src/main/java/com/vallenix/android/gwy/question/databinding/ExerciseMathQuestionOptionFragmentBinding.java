/*
 * Binds the exercise_math_question_option_fragment layout, giving typed access to the next text
 * view, the OptionView that shows the choices and a nested panel holder. inflate creates the tree
 * and delegates to bind. bind resolves the three children in order and builds the panel holder
 * through ExerciseMathQuestionPanelBinding.bind. Any child that cannot be found stops binding with
 * an exception naming its id.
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
import com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.exercise.OptionView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ExerciseMathQuestionOptionFragmentBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView questionNext;

  @NonNull
  public final OptionView questionOptions;

  @NonNull
  public final ExerciseMathQuestionPanelBinding questionPanel;

  public ExerciseMathQuestionOptionFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull TextView questionNext, @NonNull OptionView questionOptions,
      @NonNull ExerciseMathQuestionPanelBinding questionPanel) {
    this.root = root;
    this.questionNext = questionNext;
    this.questionOptions = questionOptions;
    this.questionPanel = questionPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseMathQuestionOptionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseMathQuestionOptionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by hand after inflation, so the returned binding wraps the inflated
    // root whether or not a parent is given.
    View root = inflater.inflate(R.layout.exercise_math_question_option_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseMathQuestionOptionFragmentBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.question_next;
      TextView questionNext = ViewBindings.findChildViewById(rootView, id);
      if (questionNext == null) {
        break missingId;
      }

      id = R.id.question_options;
      // A view of another class under question_options is not reported as missing. Because the
      // generic lookup's result is cast at this assignment, it fails here with ClassCastException.
      OptionView questionOptions = ViewBindings.findChildViewById(rootView, id);
      if (questionOptions == null) {
        break missingId;
      }

      id = R.id.question_panel;
      View questionPanel = ViewBindings.findChildViewById(rootView, id);
      if (questionPanel == null) {
        break missingId;
      }
      // The panel's own bind runs last and can itself throw for question_correct_answer,
      // question_desc or question_math. In that case the missing-view message names an id from
      // inside the panel rather than from this layout.
      ExerciseMathQuestionPanelBinding binding_questionPanel = ExerciseMathQuestionPanelBinding.bind(questionPanel);

      return new ExerciseMathQuestionOptionFragmentBinding((ConstraintLayout) rootView, questionNext,
          questionOptions, binding_questionPanel);
    }
    // Reached only by a break, with id holding question_next, question_options or question_panel,
    // whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
