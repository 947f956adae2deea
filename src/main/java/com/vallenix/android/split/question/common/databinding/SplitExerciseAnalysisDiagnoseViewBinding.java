/*
 * Binds the split_exercise_analysis_diagnose_view layout to typed fields for its advantage and
 * issue texts, tips, rich-text UbbViews and a divider. inflate builds the view tree and hands it
 * to bind, which looks up each child by id in a fixed order. bind then either builds the binding
 * or throws, naming the first id it could not find. getRoot returns the root as a LinearLayout.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitExerciseAnalysisDiagnoseViewBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView advantage;

  @NonNull
  public final TextView advantageTip;

  @NonNull
  public final UbbView advantageUbb;

  @NonNull
  public final TextView issue;

  @NonNull
  public final View issueDivider;

  @NonNull
  public final TextView issueTip;

  @NonNull
  public final UbbView issueUbb;

  public SplitExerciseAnalysisDiagnoseViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView advantage, @NonNull TextView advantageTip, @NonNull UbbView advantageUbb,
      @NonNull TextView issue, @NonNull View issueDivider, @NonNull TextView issueTip,
      @NonNull UbbView issueUbb) {
    this.rootView = rootView;
    this.advantage = advantage;
    this.advantageTip = advantageTip;
    this.advantageUbb = advantageUbb;
    this.issue = issue;
    this.issueDivider = issueDivider;
    this.issueTip = issueTip;
    this.issueUbb = issueUbb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitExerciseAnalysisDiagnoseViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the view is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitExerciseAnalysisDiagnoseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the parent only supplies layout
    // params. Attaching happens in the next step, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.split_exercise_analysis_diagnose_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitExerciseAnalysisDiagnoseViewBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the exception below names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw; only a complete set of
    // views reaches the return inside it.
    missingId: {
      id = R.id.question_analysis_advantage;
      TextView advantage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (advantage == null) {
        break missingId;
      }

      id = R.id.question_analysis_advantage_tip;
      TextView advantageTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (advantageTip == null) {
        break missingId;
      }

      id = R.id.question_analysis_advantage_ubb;
      UbbView advantageUbb = (UbbView) ViewBindings.findChildViewById(rootView, id);
      if (advantageUbb == null) {
        break missingId;
      }

      id = R.id.question_analysis_issue;
      TextView issue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (issue == null) {
        break missingId;
      }

      id = R.id.question_analysis_issue_divider;
      // The divider stays a plain View, so no cast is applied.
      View issueDivider = ViewBindings.findChildViewById(rootView, id);
      if (issueDivider == null) {
        break missingId;
      }

      id = R.id.question_analysis_issue_tip;
      TextView issueTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (issueTip == null) {
        break missingId;
      }

      id = R.id.question_analysis_issue_ubb;
      UbbView issueUbb = (UbbView) ViewBindings.findChildViewById(rootView, id);
      if (issueUbb == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new SplitExerciseAnalysisDiagnoseViewBinding((LinearLayout) rootView, advantage,
          advantageTip, advantageUbb, issue, issueDivider, issueTip, issueUbb);
    }
    // getResourceName turns the numeric id into its resource name. For example, if the first three
    // views are found and question_analysis_issue is not, the message names
    // question_analysis_issue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
