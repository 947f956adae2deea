/*
 * Binds a report video-analysis layout with an FbLinearLayout root, a score bar, a FrameLayout
 * used as a video container, and a status title TextView. Inflation goes through bind, which
 * resolves the three children in order and either builds the binding or throws naming the first
 * missing ID. The binding only holds the references and changes none of the views.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.question.common.view.VideoScoreBarView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionReportAnalysisVideoBinding implements RootViewProvider {
  @NonNull
  public final FbLinearLayout rootView;

  @NonNull
  public final VideoScoreBarView scoreBar;

  @NonNull
  public final FrameLayout videoWrapper;

  @NonNull
  public final TextView statusTitle;

  public SplitQuestionReportAnalysisVideoBinding(@NonNull FbLinearLayout rootView,
      @NonNull VideoScoreBarView scoreBar, @NonNull FrameLayout videoWrapper,
      @NonNull TextView statusTitle) {
    this.rootView = rootView;
    this.scoreBar = scoreBar;
    this.videoWrapper = videoWrapper;
    this.statusTitle = statusTitle;
  }

  @Override
  @NonNull
  public FbLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitQuestionReportAnalysisVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitQuestionReportAnalysisVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.split_question_report_analysis_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitQuestionReportAnalysisVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resource IDs differ from the field names: analysis_video_score_bar becomes scoreBar,
      // analysis_video_wrapper becomes videoWrapper, and exam_status_title becomes statusTitle.
      // Renaming an ID in the layout means changing it here too.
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
      TextView statusTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      // The root is cast to FbLinearLayout only after all three children were found.
      return new SplitQuestionReportAnalysisVideoBinding((FbLinearLayout) rootView, scoreBar,
          videoWrapper, statusTitle);
    }
    // For example, a layout lacking exam_status_title gives "Missing required view with ID:
    // <package>:id/exam_status_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
