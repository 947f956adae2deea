/*
 * Inflates the header of a report submitted without rules and binds its views: a Flow for
 * additional information, two background Views and a TextView for the exercise report, under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind requires all four children in a
 * fixed order and throws a NullPointerException naming the first one that is missing.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.gwy.question.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionReportNoRuleSubmitHeaderBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Flow additionInfoFlow;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final View bgTop;

  @NonNull
  public final TextView exerciseReport;

  public QuestionReportNoRuleSubmitHeaderBinding(@NonNull ConstraintLayout root,
      @NonNull Flow additionInfoFlow, @NonNull View bgBottom, @NonNull View bgTop,
      @NonNull TextView exerciseReport) {
    this.root = root;
    this.additionInfoFlow = additionInfoFlow;
    this.bgBottom = bgBottom;
    this.bgTop = bgTop;
    this.exerciseReport = exerciseReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static QuestionReportNoRuleSubmitHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionReportNoRuleSubmitHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout params. It is added to parent
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.question_report_no_rule_submit_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionReportNoRuleSubmitHeaderBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so a break leaves it pointing at the absent view.
    // For example, a missing bg_top means the flow and bg_bottom were found and id is R.id.bg_top.
    int id;
    missingId: {
      id = R.id.addition_info_flow;
      Flow additionInfoFlow = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (additionInfoFlow == null) {
        break missingId;
      }

      id = R.id.bg_bottom;
      // The background views are kept as plain View with no cast, so the layout may use any view
      // class for them without breaking binding.
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.bg_top;
      View bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.exercise_report;
      TextView exerciseReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exerciseReport == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // surfaces as ClassCastException here.
      return new QuestionReportNoRuleSubmitHeaderBinding((ConstraintLayout) rootView,
          additionInfoFlow, bgBottom, bgTop, exerciseReport);
    }
    // The failing id is converted to its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
