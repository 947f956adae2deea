/*
 * Gives typed access to a reasoning answer layout: a ConstraintLayout holding a title text view
 * and two RecyclerViews, one for correct answers and one for the user's answers. Both inflate
 * overloads feed the inflated tree to bind. bind locates the three children in order and throws on
 * the first missing one. The lists are only bound here; adapters and layout managers must be
 * attached by the caller.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitSolutionTraslationReasoningBinding implements RootViewProvider {

  /**
   * Root view.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Bound as a bare RecyclerView; this holder never sets an adapter or layout manager, so the list
   * shows nothing until the caller does.
   */
  @NonNull
  public final RecyclerView correctAnswers;

  @NonNull
  public final TextView correctTitle;

  /**
   * Set up the same way as correctAnswers, but under the user_answers ID.
   */
  @NonNull
  public final RecyclerView userAnswers;

  public SplitSolutionTraslationReasoningBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView correctAnswers, @NonNull TextView correctTitle,
      @NonNull RecyclerView userAnswers) {
    this.root = root;
    this.correctAnswers = correctAnswers;
    this.correctTitle = correctTitle;
    this.userAnswers = userAnswers;
  }

  /**
   * Bind to found views.
   */
  @NonNull
  public static SplitSolutionTraslationReasoningBinding bind(@NonNull View rootView) {
    // Reused so each exception message names the resource of the ID currently being searched.
    int id;

    // Lookups run correct_answers, correct_title, then user_answers, stopping at the first
    // absence.
    id = R.id.correct_answers;
    final RecyclerView correctAnswers = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (correctAnswers == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.correct_title;
    final TextView correctTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (correctTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.user_answers;
    final RecyclerView userAnswers = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (userAnswers == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // The root must be a ConstraintLayout or this cast throws ClassCastException.
    return new SplitSolutionTraslationReasoningBinding(
        (ConstraintLayout) rootView,
        correctAnswers,
        correctTitle,
        userAnswers
    );
  }

  /**
   * Inflate.
   */
  @NonNull
  public static SplitSolutionTraslationReasoningBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root layout_* attributes have nothing to resolve against.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate.
   */
  @NonNull
  public static SplitSolutionTraslationReasoningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // Inflated without attaching; the flag below decides whether to add it.
    final View itemView = inflater.inflate(R.layout.split_solution_traslation_reasoning, viewGroup, false);
    if (attachToParent) {
      // attachToParent true requires a non-null viewGroup.
      viewGroup.addView(itemView);
    }
    return bind(itemView);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
