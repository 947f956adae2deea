/*
 * Binds the solution_traslation_reasoning layout: a ConstraintLayout root with two RecyclerViews
 * for correct and user answers and a title TextView. inflate prepares the tree and hands its root
 * to bind, which checks the three children in a fixed order and throws naming the first one
 * missing.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SolutionTraslationReasoningBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView correctAnswers;

  @NonNull
  public final TextView correctTitle;

  @NonNull
  public final RecyclerView userAnswers;

  public SolutionTraslationReasoningBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView correctAnswers, @NonNull TextView correctTitle,
      @NonNull RecyclerView userAnswers) {
    this.rootView = rootView;
    this.correctAnswers = correctAnswers;
    this.correctTitle = correctTitle;
    this.userAnswers = userAnswers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolutionTraslationReasoningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params here because attach is false; addView below attaches
    // on request and fails on a null parent.
    View root = inflater.inflate(R.layout.solution_traslation_reasoning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolutionTraslationReasoningBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left without a parent and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolutionTraslationReasoningBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.correct_answers;
      RecyclerView correctAnswers = (RecyclerView) ViewBindings.findChildViewById(rootView,id);
      if (correctAnswers == null) {
        break missingId;
      }

      id = R.id.correct_title;
      TextView correctTitle = (TextView) ViewBindings.findChildViewById(rootView,id);
      if (correctTitle == null) {
        break missingId;
      }

      id = R.id.user_answers;
      // Reached only if both earlier lookups succeeded; e.g. with correct_answers and
      // correct_title present but user_answers absent, id is user_answers when the block exits.
      RecyclerView userAnswers = (RecyclerView) ViewBindings.findChildViewById(rootView,id);
      if (userAnswers == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a ConstraintLayout.
      return new SolutionTraslationReasoningBinding((ConstraintLayout) rootView, correctAnswers,
          correctTitle, userAnswers);
    }
    // getResourceName yields the package:id/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
