/*
 * Holds typed references to the child views of the answer-statistics layout, so callers can fill
 * in accuracy, fallibility, time and answer text without repeated lookups. The static bind method
 * looks up each required child of a given root by resource id. Only when all twelve are found does
 * it call the constructor, which just stores them, and getRoot hands back that same root. A
 * missing child makes bind throw instead of returning a partial binding.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;

import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitViewSolutionAnswerStatisticsBinding implements RootViewProvider {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView accuracy;

  @NonNull
  public final TextView accuracyLabel;

  @NonNull
  public final TextView fallibility;

  @NonNull
  public final TextView fallibilityLabel;

  /**
   * labelGroup and summary are ConstraintLayout Flow helpers, which arrange the views they
   * reference rather than drawing content of their own.
   */
  @NonNull
  public final Flow labelGroup;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final Flow summary;

  @NonNull
  public final TextView correctAnswers;

  /**
   * The dividers are held as plain View, so bind accepts any view type under those ids.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView userAnswers;

  public SplitViewSolutionAnswerStatisticsBinding(@NonNull View rootView,
      @NonNull TextView accuracy, @NonNull TextView accuracyLabel,
      @NonNull TextView fallibility, @NonNull TextView fallibilityLabel,
      @NonNull Flow labelGroup, @NonNull TextView time, @NonNull TextView timeLabel,
      @NonNull Flow summary, @NonNull TextView correctAnswers, @NonNull View divider1,
      @NonNull View divider2, @NonNull TextView userAnswers) {
    // Only stores the references; no lookup or null check happens here, so callers that bypass
    // bind must supply views they have already found.
    this.rootView = rootView;
    this.accuracy = accuracy;
    this.accuracyLabel = accuracyLabel;
    this.fallibility = fallibility;
    this.fallibilityLabel = fallibilityLabel;
    this.labelGroup = labelGroup;
    this.time = time;
    this.timeLabel = timeLabel;
    this.summary = summary;
    this.correctAnswers = correctAnswers;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.userAnswers = userAnswers;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitViewSolutionAnswerStatisticsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so after a break it
    // still holds the id that failed, which the error message below turns into a resource name.
    int id;
    missingId: {
      id = R.id.answer_statistics_accuracy;
      // The cast runs on the lookup result, so a view that exists under this id but is not a
      // TextView fails with ClassCastException rather than the missing-id exception.
      TextView accuracy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accuracy == null) {
        break missingId;
      }

      id = R.id.answer_statistics_accuracy_label;
      TextView accuracyLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accuracyLabel == null) {
        break missingId;
      }

      id = R.id.answer_statistics_fallibility;
      TextView fallibility = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fallibility == null) {
        break missingId;
      }

      id = R.id.answer_statistics_fallibility_label;
      TextView fallibilityLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fallibilityLabel == null) {
        break missingId;
      }

      id = R.id.answer_statistics_label_group;
      Flow labelGroup = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (labelGroup == null) {
        break missingId;
      }

      id = R.id.answer_statistics_time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.answer_statistics_time_label;
      TextView timeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.answer_summary;
      Flow summary = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.correct_answers;
      TextView correctAnswers = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (correctAnswers == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.user_answers;
      TextView userAnswers = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userAnswers == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new SplitViewSolutionAnswerStatisticsBinding(rootView, accuracy, accuracyLabel,
          fallibility, fallibilityLabel, labelGroup, time, timeLabel, summary,
          correctAnswers, divider1, divider2, userAnswers);
    }
    // Lookups run in field order, so when several views are missing only the first one, for
    // example answer_statistics_accuracy, is named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
