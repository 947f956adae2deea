/*
 * Binds question_common_writing_formatted_input_blank_view, whose root is a single TextView with
 * no children to look up. bind stores that one view in both rootView and text, so either field
 * reaches the same TextView.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;

public final class QuestionCommonWritingFormattedInputBlankViewBinding implements RootViewProvider {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView text;

  public QuestionCommonWritingFormattedInputBlankViewBinding(@NonNull TextView rootView,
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
  public static QuestionCommonWritingFormattedInputBlankViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionCommonWritingFormattedInputBlankViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached; addView does the attach and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.question_common_writing_formatted_input_blank_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionCommonWritingFormattedInputBlankViewBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path, so a null root is reported by this plain
    // NullPointerException instead; a root of another type fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text = (TextView) rootView;

    return new QuestionCommonWritingFormattedInputBlankViewBinding((TextView) rootView, text);
  }
}
