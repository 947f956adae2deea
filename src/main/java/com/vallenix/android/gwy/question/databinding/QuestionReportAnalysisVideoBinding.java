/*
 * Binds the report's analysis-video layout: a root FbLinearLayout holding a VideoScoreBarView, a
 * FrameLayout wrapper and an exam status TextView. inflate passes the inflated root to bind, which
 * finds the three children by id and constructs the binding only when all of them exist.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.question.common.view.VideoScoreBarView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionReportAnalysisVideoBinding implements RootViewProvider {
  @NonNull
  public final FbLinearLayout rootView;

  /**
   * The field names differ from the layout ids: scoreBar comes from analysis_video_score_bar and
   * videoWrapper from analysis_video_wrapper.
   */
  @NonNull
  public final VideoScoreBarView scoreBar;

  @NonNull
  public final FrameLayout videoWrapper;

  @NonNull
  public final TextView examStatusTitle;

  public QuestionReportAnalysisVideoBinding(@NonNull FbLinearLayout rootView,
      @NonNull VideoScoreBarView scoreBar, @NonNull FrameLayout videoWrapper,
      @NonNull TextView examStatusTitle) {
    this.rootView = rootView;
    this.scoreBar = scoreBar;
    this.videoWrapper = videoWrapper;
    this.examStatusTitle = examStatusTitle;
  }

  @Override
  @NonNull
  public FbLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionReportAnalysisVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionReportAnalysisVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.question_report_analysis_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionReportAnalysisVideoBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order score bar, wrapper, status title; the first absent one is
    // reported and the rest are not checked.
    missingId: {
      id = R.id.analysis_video_score_bar;
      VideoScoreBarView scoreBar = (VideoScoreBarView) ViewBindings.findChildViewById(rootView, id);
      if (scoreBar == null) {
        break missingId;
      }

      id = R.id.analysis_video_wrapper;
      FrameLayout videoWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoWrapper == null) {
        break missingId;
      }

      id = R.id.exam_status_title;
      TextView examStatusTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (examStatusTitle == null) {
        break missingId;
      }

      return new QuestionReportAnalysisVideoBinding((FbLinearLayout) rootView, scoreBar,
          videoWrapper, examStatusTitle);
    }
    // Example: with the wrapper missing, id holds R.id.analysis_video_wrapper, and the message
    // ends with a name of the form package:id/analysis_video_wrapper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
