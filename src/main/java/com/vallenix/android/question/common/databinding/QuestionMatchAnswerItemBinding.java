/*
 * Binds an answer item on a FrameLayout with an answer text and a delete icon. inflate creates the
 * layout, and bind finds the two children in that order, building the binding only when both
 * exist. The first missing child's id is turned into a resource name for the thrown
 * NullPointerException.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionMatchAnswerItemBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final ImageView delete;

  public QuestionMatchAnswerItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView answer, @NonNull ImageView delete) {
    this.rootView = rootView;
    this.answer = answer;
    this.delete = delete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionMatchAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionMatchAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned to bind; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.question_match_answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionMatchAnswerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.answer;
      TextView answer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      // This lookup is reached only when answer was found, so if both children are absent the
      // message names answer.
      id = R.id.delete;
      ImageView delete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // The FrameLayout cast waits until both lookups pass, so a wrong root type shows up as
      // ClassCastException only for a layout that has both children.
      return new QuestionMatchAnswerItemBinding((FrameLayout) rootView, answer, delete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
