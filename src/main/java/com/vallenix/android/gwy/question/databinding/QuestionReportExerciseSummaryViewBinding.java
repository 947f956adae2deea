/*
 * Inflates an exercise-summary layout and binds its one required child, the exam-status title
 * TextView, under a ConstraintLayout root. Both inflate overloads end in bind, which throws with
 * the resource name of the title if it is absent.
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

public final class QuestionReportExerciseSummaryViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView examStatusTitle;

  public QuestionReportExerciseSummaryViewBinding(@NonNull ConstraintLayout root,
      @NonNull TextView examStatusTitle) {
    this.root = root;
    this.examStatusTitle = examStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static QuestionReportExerciseSummaryViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionReportExerciseSummaryViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params, since attachToRoot is false. The view
    // is added to parent afterwards only if attachToParent is true.
    View root = inflater.inflate(R.layout.question_report_exercise_summary_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionReportExerciseSummaryViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the single lookup, so on a break id is always the title's id and the message names
      // it.
      id = R.id.exam_status_title;
      TextView examStatusTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (examStatusTitle == null) {
        break missingId;
      }

      // The root is cast here rather than earlier, so a non-ConstraintLayout root raises
      // ClassCastException only after the title is found.
      return new QuestionReportExerciseSummaryViewBinding((ConstraintLayout) rootView,
          examStatusTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
