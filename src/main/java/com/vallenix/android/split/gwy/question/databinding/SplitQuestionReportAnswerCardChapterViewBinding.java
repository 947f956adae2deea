/*
 * Binds a chapter label layout whose whole content is a single TextView root. bind checks for null
 * and casts the root, then stores that one view as both rootView and chapterText. No child lookup
 * is made, so the only failures are a null argument or a root that is not a TextView.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.gwy.question.R;

import unnamed.RootViewProvider;

public final class SplitQuestionReportAnswerCardChapterViewBinding implements RootViewProvider {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView chapterText;

  public SplitQuestionReportAnswerCardChapterViewBinding(@NonNull TextView rootView,
      @NonNull TextView chapterText) {
    this.rootView = rootView;
    this.chapterText = chapterText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitQuestionReportAnswerCardChapterViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitQuestionReportAnswerCardChapterViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.split_question_report_answer_card_chapter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitQuestionReportAnswerCardChapterViewBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView" rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // chapterText is the root itself, so setting its text changes the view returned by getRoot.
    TextView chapterText = (TextView) rootView;

    return new SplitQuestionReportAnswerCardChapterViewBinding((TextView) rootView, chapterText);
  }
}
