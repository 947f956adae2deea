/*
 * Binds the kaoyan_english_exercise_solution_writing_answer layout, a LinearLayout root holding a
 * UbbView and two TextViews. inflate creates the tree and delegates to bind. bind resolves the
 * three children in a fixed order and either returns a holder with all of them or throws a
 * NullPointerException carrying the resource name of the first one not found.
 */
package com.vallenix.android.module.kaoyan.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.kaoyan.english.exercise.R;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanEnglishExerciseSolutionWritingAnswerBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final UbbView solutionWritingAnswer;

  @NonNull
  public final TextView solutionWritingComment;

  @NonNull
  public final TextView solutionWritingCommentTip;

  public KaoyanEnglishExerciseSolutionWritingAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull UbbView solutionWritingAnswer, @NonNull TextView solutionWritingComment,
      @NonNull TextView solutionWritingCommentTip) {
    this.rootView = rootView;
    this.solutionWritingAnswer = solutionWritingAnswer;
    this.solutionWritingComment = solutionWritingComment;
    this.solutionWritingCommentTip = solutionWritingCommentTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KaoyanEnglishExerciseSolutionWritingAnswerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaoyanEnglishExerciseSolutionWritingAnswerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root itself. Adding it
    // to the parent afterwards gives the same attached result while keeping bind's input the same
    // in both branches.
    View root = inflater.inflate(R.layout.kaoyan_english_exercise_solution_writing_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KaoyanEnglishExerciseSolutionWritingAnswerBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks straight to the throw and skips construction, so a
    // holder never exists with a missing field.
    missingId: {
      id = R.id.solution_writing_answer;
      UbbView solutionWritingAnswer = (UbbView) ViewBindings.findChildViewById(rootView, id);
      if (solutionWritingAnswer == null) {
        break missingId;
      }

      id = R.id.solution_writing_comment;
      TextView solutionWritingComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (solutionWritingComment == null) {
        break missingId;
      }

      id = R.id.solution_writing_comment_tip;
      TextView solutionWritingCommentTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (solutionWritingCommentTip == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; any other root type
      // fails here with a ClassCastException.
      return new KaoyanEnglishExerciseSolutionWritingAnswerBinding((LinearLayout) rootView,
          solutionWritingAnswer, solutionWritingComment, solutionWritingCommentTip);
    }
    // id still holds the value set just before the failed lookup. For example, it is
    // R.id.solution_writing_comment when only the answer view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
