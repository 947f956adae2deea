/*
 * Wraps the feedback guide layout in an object holding its constraint root and two image views,
 * guide_bg and guide_tip. inflate creates the tree from the layout resource, and bind resolves
 * both images by id. bind builds the instance only when both are present and otherwise throws
 * naming the missing id.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionAnswerFeedbackGuideViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView guideBg;

  @NonNull
  public final ImageView guideTip;

  public QuestionAnswerFeedbackGuideViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView guideBg, @NonNull ImageView guideTip) {
    this.rootView = rootView;
    this.guideBg = guideBg;
    this.guideTip = guideTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionAnswerFeedbackGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned root is detached, and any layout params come from the layout
    // alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionAnswerFeedbackGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, if any, is used only for layout
    // params, and a true attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.question_answer_feedback_guide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionAnswerFeedbackGuideViewBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error below.
    int id;
    // guide_bg is checked before guide_tip, so when both are absent the error names guide_bg.
    missingId: {
      id = R.id.guide_bg;
      ImageView guideBg = ViewBindings.findChildViewById(rootView, id);
      if (guideBg == null) {
        break missingId;
      }

      id = R.id.guide_tip;
      ImageView guideTip = ViewBindings.findChildViewById(rootView, id);
      if (guideTip == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed.
      return new QuestionAnswerFeedbackGuideViewBinding((ConstraintLayout) rootView, guideBg,
          guideTip);
    }
    // The id captured at the break is turned into its resource name so the NullPointerException
    // states which child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
