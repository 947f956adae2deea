/*
 * Binds the answer-card section to final fields alongside the root layout: a title, a list, a
 * divider, a constraint Flow helper and a text view. inflate produces the tree from its layout
 * resource and forwards it to bind; bind alone can also wrap a tree created some other way. Every
 * child is required, and bind throws, naming the first absent id, before any binding is
 * constructed.
 */
package com.vallenix.android.module.yingyu.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.yingyu.english.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetEnglishExerciseReportAnswerCardViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView answerCardRecyclerView;

  @NonNull
  public final TextView answerCardTitle;

  @NonNull
  public final View dividerLine;

  /**
   * Flow is a ConstraintLayout helper that arranges referenced views; it is looked up by id like
   * any other child.
   */
  @NonNull
  public final Flow legendFlow;

  @NonNull
  public final TextView viewWords;

  public CetEnglishExerciseReportAnswerCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView answerCardRecyclerView, @NonNull TextView answerCardTitle,
      @NonNull View dividerLine, @NonNull Flow legendFlow, @NonNull TextView viewWords) {
    this.rootView = rootView;
    this.answerCardRecyclerView = answerCardRecyclerView;
    this.answerCardTitle = answerCardTitle;
    this.dividerLine = dividerLine;
    this.legendFlow = legendFlow;
    this.viewWords = viewWords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetEnglishExerciseReportAnswerCardViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no container layout params and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetEnglishExerciseReportAnswerCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching is done by addView when attachToParent
    // is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.cet_english_exercise_report_answer_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetEnglishExerciseReportAnswerCardViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.answer_card_recycler_view;
      RecyclerView answerCardRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (answerCardRecyclerView == null) {
        break missingId;
      }

      id = R.id.answer_card_title;
      TextView answerCardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answerCardTitle == null) {
        break missingId;
      }

      id = R.id.divider_line;
      // Looked up as a plain View with no cast, so whatever widget carries divider_line is
      // accepted.
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.legend_flow;
      Flow legendFlow = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (legendFlow == null) {
        break missingId;
      }

      id = R.id.view_words;
      TextView viewWords = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewWords == null) {
        break missingId;
      }

      // All five lookups succeeded here; the root cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new CetEnglishExerciseReportAnswerCardViewBinding((ConstraintLayout) rootView,
          answerCardRecyclerView, answerCardTitle, dividerLine, legendFlow, viewWords);
    }
    // getResourceName yields the full resource name of the id left by the failing lookup, and the
    // message reports it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
