/*
 * Binds the answer-card chapter layout, which is a single TextView root, so bind performs no
 * lookups and only casts the root.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.gwy.question.R;

import unnamed.RootViewProvider;

public final class QuestionReportAnswerCardChapterViewBinding implements RootViewProvider {
  @NonNull
  public final TextView rootView;

  /**
   * text is the same object as rootView, so setting text through either field changes the one
   * view.
   */
  @NonNull
  public final TextView text;

  public QuestionReportAnswerCardChapterViewBinding(@NonNull TextView rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionReportAnswerCardChapterViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionReportAnswerCardChapterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false so that the TextView root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.question_report_answer_card_chapter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionReportAnswerCardChapterViewBinding bind(@NonNull View rootView) {
    // Beyond this null check, the only failure is a ClassCastException when the given view is not
    // a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text = (TextView) rootView;

    return new QuestionReportAnswerCardChapterViewBinding((TextView) rootView, text);
  }
}
