/*
 * Binds an answer-statistics layout that the caller has already inflated, collecting twelve named
 * children: accuracy, fallibility and time values with their labels, two Flow helpers, correct and
 * user answer texts, and two dividers. There is no inflate method, so callers must obtain the view
 * tree elsewhere and hand it to bind. Bind resolves each id in sequence, constructs the binding
 * when all twelve are found, and otherwise throws an exception naming the first id that is absent.
 * The fields are public final and are set only by the constructor.
 */
package com.vallenix.android.module.yingyu.english.exercise.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;

import com.vallenix.android.module.yingyu.english.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetEnglishExerciseSolutionAnswerStatisticsBinding implements RootViewProvider {
  /**
   * Kept as a plain View; bind stores rootView without casting it, so the root may be of any view
   * type.
   */
  @NonNull
  public final View root;

  @NonNull
  public final TextView accuracyValue;

  @NonNull
  public final TextView accuracyLabel;

  @NonNull
  public final TextView fallibilityValue;

  @NonNull
  public final TextView fallibilityLabel;

  /**
   * Flow is a ConstraintLayout helper. It is found by id like any child view and must be present
   * for bind to succeed.
   */
  @NonNull
  public final Flow labelGroup;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final Flow answerSummary;

  @NonNull
  public final TextView correctAnswers;

  /**
   * Typed as plain View, so any kind of view carrying this id is accepted.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView userAnswers;

  public CetEnglishExerciseSolutionAnswerStatisticsBinding(@NonNull View root,
      @NonNull TextView accuracyValue, @NonNull TextView accuracyLabel,
      @NonNull TextView fallibilityValue, @NonNull TextView fallibilityLabel,
      @NonNull Flow labelGroup, @NonNull TextView timeValue, @NonNull TextView timeLabel,
      @NonNull Flow answerSummary, @NonNull TextView correctAnswers, @NonNull View divider1,
      @NonNull View divider2, @NonNull TextView userAnswers) {
    this.root = root;
    this.accuracyValue = accuracyValue;
    this.accuracyLabel = accuracyLabel;
    this.fallibilityValue = fallibilityValue;
    this.fallibilityLabel = fallibilityLabel;
    this.labelGroup = labelGroup;
    this.timeValue = timeValue;
    this.timeLabel = timeLabel;
    this.answerSummary = answerSummary;
    this.correctAnswers = correctAnswers;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.userAnswers = userAnswers;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Only a bind entry point exists. rootView must already contain every listed id among its
   * descendants, because each one is searched for under rootView.
   */
  @NonNull
  public static CetEnglishExerciseSolutionAnswerStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id names use an answer_statistics_ prefix while the fields drop it. Each lookup pairs
      // an id with the field it fills in the constructor call below.
      id = R.id.answer_statistics_accuracy;
      TextView accuracyValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accuracyValue == null) {
        break missingId;
      }

      id = R.id.answer_statistics_accuracy_label;
      TextView accuracyLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accuracyLabel == null) {
        break missingId;
      }

      id = R.id.answer_statistics_fallibility;
      TextView fallibilityValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fallibilityValue == null) {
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
      TextView timeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeValue == null) {
        break missingId;
      }

      id = R.id.answer_statistics_time_label;
      TextView timeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.answer_summary;
      Flow answerSummary = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (answerSummary == null) {
        break missingId;
      }

      id = R.id.correct_answers;
      TextView correctAnswers = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (correctAnswers == null) {
        break missingId;
      }

      // No cast is applied here, so the divider lookups can fail only by being absent, never by
      // type mismatch.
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

      // The argument order must match the constructor parameters exactly. Since several parameters
      // share the TextView type, swapping two of them would still compile but would wire the wrong
      // views.
      return new CetEnglishExerciseSolutionAnswerStatisticsBinding(rootView, accuracyValue,
          accuracyLabel, fallibilityValue, fallibilityLabel, labelGroup, timeValue, timeLabel,
          answerSummary, correctAnswers, divider1, divider2, userAnswers);
    }
    // Example: with every view present except divider_2, id holds R.id.divider_2 when the block is
    // left, and getResourceName turns it into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
