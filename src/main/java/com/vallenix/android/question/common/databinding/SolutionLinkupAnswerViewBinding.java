/*
 * Gives typed access to the solution_linkup_answer_view layout: a LinearLayout root and two
 * LinkUpView children. Both inflate overloads end in bind. bind looks up correct_answer and then
 * user_answer, and builds the holder only if both exist. Otherwise it throws a
 * NullPointerException naming the absent id, so a layout that drops either child fails as soon as
 * it is inflated.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.view.linkup.LinkUpView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SolutionLinkupAnswerViewBinding implements
    RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinkUpView correctAnswer;

  @NonNull
  public final LinkUpView userAnswer;

  public SolutionLinkupAnswerViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinkUpView correctAnswer, @NonNull LinkUpView userAnswer) {
    this.rootView = rootView;
    this.correctAnswer = correctAnswer;
    this.userAnswer = userAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolutionLinkupAnswerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolutionLinkupAnswerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so this call returns the layout's own root rather than
    // parent. Attaching is done by hand below, so bind works on that root in both cases.
    View root = inflater.inflate(R.layout.solution_linkup_answer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolutionLinkupAnswerViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so after a break it names the first missing child.
    // For example, with user_answer absent, the message ends in <package>:id/user_answer.
    missingId: {
      id = R.id.correct_answer;
      // The cast throws ClassCastException instead if a view with this id exists but is not a
      // LinkUpView.
      LinkUpView correctAnswer = (LinkUpView) ViewBindings.findChildViewById(rootView, id);
      if (correctAnswer == null) {
        break missingId;
      }

      id = R.id.user_answer;
      LinkUpView userAnswer = (LinkUpView) ViewBindings.findChildViewById(rootView, id);
      if (userAnswer == null) {
        break missingId;
      }

      return new SolutionLinkupAnswerViewBinding((LinearLayout) rootView, correctAnswer, userAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
