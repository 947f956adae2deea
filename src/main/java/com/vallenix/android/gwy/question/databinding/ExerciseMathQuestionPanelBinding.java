/*
 * Binds the exercise_math_question_panel layout, which holds a rounded answer button, a
 * description text view and a MathView. It is used on its own through inflate, or as a nested
 * holder by both math question fragment bindings, which pass their found question_panel view to
 * bind. bind checks the three children in order and returns the holder or throws, naming the first
 * missing id.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.ui.math.MathView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ExerciseMathQuestionPanelBinding implements RootViewProvider {

  /**
   * When reached through a parent binding, this is the same view the parent found under
   * question_panel, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RoundCornerButton correctAnswer;

  @NonNull
  public final TextView questionDesc;

  @NonNull
  public final MathView questionMath;

  public ExerciseMathQuestionPanelBinding(@NonNull LinearLayout root,
      @NonNull RoundCornerButton correctAnswer, @NonNull TextView questionDesc,
      @NonNull MathView questionMath) {
    this.root = root;
    this.correctAnswer = correctAnswer;
    this.questionDesc = questionDesc;
    this.questionMath = questionMath;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseMathQuestionPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseMathQuestionPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets the panel root. Attachment follows only when
    // requested and requires a non-null parent.
    View root = inflater.inflate(R.layout.exercise_math_question_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseMathQuestionPanelBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Order decides the report. With both question_desc and question_math absent, the block stops
    // at question_desc and only that id is named.
    missingId: {
      id = R.id.question_correct_answer;
      RoundCornerButton correctAnswer = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswer == null) {
        break missingId;
      }

      id = R.id.question_desc;
      TextView questionDesc = ViewBindings.findChildViewById(rootView, id);
      if (questionDesc == null) {
        break missingId;
      }

      id = R.id.question_math;
      MathView questionMath = ViewBindings.findChildViewById(rootView, id);
      if (questionMath == null) {
        break missingId;
      }

      // Cast to LinearLayout only after all three children are found; a root of another type gives
      // ClassCastException.
      return new ExerciseMathQuestionPanelBinding((LinearLayout) rootView, correctAnswer,
          questionDesc, questionMath);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
