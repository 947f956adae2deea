/*
 * A view binding for a diagnosis panel with two parallel halves, advantages and issues. Each half
 * has a TextView, a tip TextView and a UbbView, and the issue half also has a divider view.
 * inflate builds the tree and hands it to bind. bind finds all seven children by id in a fixed
 * order and stops with an exception at the first one that is missing.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ExerciseAnalysisDiagnoseViewBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView advantageTipView;

  @NonNull
  public final TextView advantageView;

  @NonNull
  public final UbbView advantageUbbView;

  @NonNull
  public final TextView issueTipView;

  @NonNull
  public final TextView issueView;

  @NonNull
  public final UbbView issueUbbView;

  @NonNull
  public final View issueDividerView;

  /**
   * The constructor parameters are not in field order, and bind passes them by position. Several
   * share the type TextView, so a reordering here that is not matched in bind would still compile
   * but would swap the views.
   */
  public ExerciseAnalysisDiagnoseViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView advantageView, @NonNull TextView advantageTipView,
      @NonNull UbbView advantageUbbView, @NonNull TextView issueView,
      @NonNull View issueDividerView, @NonNull TextView issueTipView,
      @NonNull UbbView issueUbbView) {
    this.rootView = rootView;
    this.advantageTipView = advantageTipView;
    this.advantageView = advantageView;
    this.advantageUbbView = advantageUbbView;
    this.issueTipView = issueTipView;
    this.issueView = issueView;
    this.issueUbbView = issueUbbView;
    this.issueDividerView = issueDividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseAnalysisDiagnoseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseAnalysisDiagnoseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only provides layout params; the manual addView below
    // does the attach. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.exercise_analysis_diagnose_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseAnalysisDiagnoseViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup. The first null result breaks out of the block
    // with id still holding that view's id, so the exception names the first missing view in this
    // lookup order, not every missing one.
    missingId: {
      id = R.id.question_analysis_advantage;
      // The cast is unchecked. A view with this id but of another class throws ClassCastException
      // rather than the missing-view error.
      TextView advantageView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (advantageView == null) {
        break missingId;
      }

      id = R.id.question_analysis_advantage_tip;
      TextView advantageTipView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (advantageTipView == null) {
        break missingId;
      }

      id = R.id.question_analysis_advantage_ubb;
      // UbbView casts behave the same way: if the layout holds a different widget under this id,
      // the result is a ClassCastException, not a null.
      UbbView advantageUbbView = (UbbView) ViewBindings.findChildViewById(rootView, id);
      if (advantageUbbView == null) {
        break missingId;
      }

      id = R.id.question_analysis_issue;
      TextView issueView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (issueView == null) {
        break missingId;
      }

      id = R.id.question_analysis_issue_divider;
      // The divider is kept as a plain View with no cast, so any widget type is accepted for it.
      View issueDividerView = ViewBindings.findChildViewById(rootView, id);
      if (issueDividerView == null) {
        break missingId;
      }

      id = R.id.question_analysis_issue_tip;
      TextView issueTipView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (issueTipView == null) {
        break missingId;
      }

      id = R.id.question_analysis_issue_ubb;
      UbbView issueUbbView = (UbbView) ViewBindings.findChildViewById(rootView, id);
      if (issueUbbView == null) {
        break missingId;
      }

      // The arguments follow the constructor's order: advantage, advantage tip, advantage ubb,
      // issue, divider, issue tip, issue ubb. The root cast to LinearLayout fails for any other
      // root type.
      return new ExerciseAnalysisDiagnoseViewBinding((LinearLayout) rootView, advantageView,
          advantageTipView, advantageUbbView, issueView, issueDividerView, issueTipView,
          issueUbbView);
    }
    // Reached only by a break. getResourceName converts the stored id into its package:type/name
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
