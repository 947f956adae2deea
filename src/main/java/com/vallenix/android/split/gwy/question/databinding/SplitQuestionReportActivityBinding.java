/*
 * Binds a report-screen layout whose root is itself a ReportFrameView and needs no child lookups.
 * bind checks for null and casts the root, then stores that one view twice, as rootView and as
 * frame. Both inflate overloads end in bind, so the same rules hold for inflated and existing
 * views.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.gwy.question.exercise.report.ReportFrameView;

import unnamed.RootViewProvider;

public final class SplitQuestionReportActivityBinding implements RootViewProvider {
  @NonNull
  public final ReportFrameView rootView;

  @NonNull
  public final ReportFrameView frame;

  public SplitQuestionReportActivityBinding(@NonNull ReportFrameView rootView,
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
  public static SplitQuestionReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitQuestionReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.split_question_report_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitQuestionReportActivityBinding bind(@NonNull View rootView) {
    // Explicit check for a null argument; the exception message is just "rootView" rather than a
    // resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // frame is the root view itself, not a child, so rootView and frame refer to the same object.
    // A root that is not a ReportFrameView fails here with ClassCastException.
    ReportFrameView frame = (ReportFrameView) rootView;

    return new SplitQuestionReportActivityBinding((ReportFrameView) rootView, frame);
  }
}
