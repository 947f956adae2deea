/*
 * Wraps a layout whose root is itself a TextView, and exposes that view both as root and as
 * markView. Callers either bind an existing view or inflate the layout, which binds the result.
 * bind looks up no children, so it fails only on a null view or a view that is not a TextView.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class QuestionUbbMarkAnswerMenuBinding implements RootViewProvider {
  /**
   * The root view is the mark text view itself.
   */
  @NonNull
  public final TextView root;

  /**
   * Same object as root, because bind passes the one root view for both fields.
   */
  @NonNull
  public final TextView markView;

  public QuestionUbbMarkAnswerMenuBinding(@NonNull TextView rootView, @NonNull TextView markView) {
    this.root = rootView;
    this.markView = markView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static QuestionUbbMarkAnswerMenuBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    TextView textView = (TextView) rootView;
    return new QuestionUbbMarkAnswerMenuBinding((TextView) rootView, textView);
  }

  @NonNull
  public static QuestionUbbMarkAnswerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionUbbMarkAnswerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, and bind
    // must receive that root. addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.question_ubb_mark_answer_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
