/*
 * Binds the translation reasoning layout: a ConstraintLayout root with a WrapContentViewPager for
 * detail graphics, a next-question TextView and a RecyclerView of reasoning items. inflate creates
 * the tree, optionally attaches it, and calls bind. bind resolves the three children in order, and
 * the first absent id ends binding with an exception naming it. The instance only holds these
 * references for callers to use.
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
import com.vallenix.android.question.common.view.graphics.WrapContentViewPager;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionTranslationReasoningViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WrapContentViewPager detailSvgViewPager;

  @NonNull
  public final TextView nextQuestion;

  @NonNull
  public final RecyclerView reasoningItems;

  public QuestionTranslationReasoningViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WrapContentViewPager detailSvgViewPager, @NonNull TextView nextQuestion,
      @NonNull RecyclerView reasoningItems) {
    this.rootView = rootView;
    this.detailSvgViewPager = detailSvgViewPager;
    this.nextQuestion = nextQuestion;
    this.reasoningItems = reasoningItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionTranslationReasoningViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionTranslationReasoningViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root picks up matching layout parameters, and attaching is
    // deferred to the check below. That check needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.question_translation_reasoning_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionTranslationReasoningViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run detail_svg_view_pager, next_question, reasoning_items. If the pager is found
    // but the RecyclerView is not, the message names reasoning_items.
    missingId: {
      id = R.id.detail_svg_view_pager;
      WrapContentViewPager detailSvgViewPager = ViewBindings.findChildViewById(rootView, id);
      if (detailSvgViewPager == null) {
        break missingId;
      }

      id = R.id.next_question;
      TextView nextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (nextQuestion == null) {
        break missingId;
      }

      id = R.id.reasoning_items;
      RecyclerView reasoningItems = ViewBindings.findChildViewById(rootView, id);
      if (reasoningItems == null) {
        break missingId;
      }

      // The unchecked cast means any root other than a ConstraintLayout throws ClassCastException
      // instead of the missing-view exception.
      return new QuestionTranslationReasoningViewBinding((ConstraintLayout) rootView,
          detailSvgViewPager, nextQuestion, reasoningItems);
    }
    // getResourceName turns the id left from the failed lookup into its full package:id/name
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
