/*
 * Inflates an answer-card layout and binds its views, with a ConstraintLayout root holding a title
 * TextView, a RecyclerView and a Flow helper for the legend. Both inflate overloads end in bind.
 * bind finds the three children by id in a fixed order and passes them to the constructor. The
 * constructor only stores the references, so each field points at a view inside the one inflated
 * tree.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.gwy.question.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionReportAnswerCardViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView answerCardRecyclerView;

  @NonNull
  public final TextView answerCardTitle;

  @NonNull
  public final Flow legendFlow;

  public QuestionReportAnswerCardViewBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView answerCardRecyclerView, @NonNull TextView answerCardTitle,
      @NonNull Flow legendFlow) {
    this.root = root;
    this.answerCardRecyclerView = answerCardRecyclerView;
    this.answerCardTitle = answerCardTitle;
    this.legendFlow = legendFlow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static QuestionReportAnswerCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionReportAnswerCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent without adding the view. The next step adds it only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.question_report_answer_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionReportAnswerCardViewBinding bind(@NonNull View rootView) {
    // id always holds the id of the last lookup tried, so after a break it names the view that was
    // absent. For example, if the title is missing, id is R.id.answer_card_title and the recycler
    // lookup has already passed.
    int id;
    missingId: {
      id = R.id.answer_card_recycler_view;
      // The cast follows the lookup, so a view with this id but a different class raises
      // ClassCastException rather than the missing-view error below.
      RecyclerView answerCardRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (answerCardRecyclerView == null) {
        break missingId;
      }

      id = R.id.answer_card_title;
      TextView answerCardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answerCardTitle == null) {
        break missingId;
      }

      id = R.id.legend_flow;
      Flow legendFlow = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (legendFlow == null) {
        break missingId;
      }

      return new QuestionReportAnswerCardViewBinding((ConstraintLayout) rootView,
          answerCardRecyclerView, answerCardTitle, legendFlow);
    }
    // getResourceName turns the int id into its full package:id/entry name, so the message reads
    // "Missing required view with ID: ...:id/legend_flow" and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
