/*
 * Binds the report activity layout, whose root is itself a ReportFrameView, so no child lookup
 * happens: bind only checks for null and casts the root.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.gwy.question.exercise.report.ReportFrameView;

import unnamed.RootViewProvider;

public final class QuestionReportActivityBinding implements RootViewProvider {
  @NonNull
  public final ReportFrameView rootView;

  /**
   * frame and rootView are the same object, both set from the one view given to bind.
   */
  @NonNull
  public final ReportFrameView frame;

  public QuestionReportActivityBinding(@NonNull ReportFrameView rootView,
      @NonNull ReportFrameView frame) {
    this.rootView = rootView;
    this.frame = frame;
  }

  @Override
  @NonNull
  public ReportFrameView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_report_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionReportActivityBinding bind(@NonNull View rootView) {
    // With no ids to look up, the only failures are a null root here or a ClassCastException below
    // when the root is not a ReportFrameView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ReportFrameView frame = (ReportFrameView) rootView;

    return new QuestionReportActivityBinding((ReportFrameView) rootView, frame);
  }
}
