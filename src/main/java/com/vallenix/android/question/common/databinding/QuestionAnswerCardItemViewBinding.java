/*
 * Wraps the answer card item layout in an object holding typed references to its root and three
 * children. inflate builds the view tree from the layout resource, optionally adds it to a parent,
 * then hands it to bind. bind looks up the collect icon, the option button and the unsure icon
 * under the root, and returns an instance only if every lookup succeeds. All fields are final, so
 * one binding always refers to the same views.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionAnswerCardItemViewBinding implements RootViewProvider {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView answerCardItemCollect;

  @NonNull
  public final RoundCornerButton answerCardItemOption;

  @NonNull
  public final ImageView answerCardItemUnsure;

  public QuestionAnswerCardItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView answerCardItemCollect, @NonNull RoundCornerButton answerCardItemOption,
      @NonNull ImageView answerCardItemUnsure) {
    this.rootView = rootView;
    this.answerCardItemCollect = answerCardItemCollect;
    this.answerCardItemOption = answerCardItemOption;
    this.answerCardItemUnsure = answerCardItemUnsure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionAnswerCardItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root gets no layout params from a container and is left
    // detached, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionAnswerCardItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so a non-null parent only supplies layout params; the manual
    // addView below does the attaching, which means attachToParent true with a null parent throws
    // a NullPointerException there.
    View root = inflater.inflate(R.layout.question_answer_card_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionAnswerCardItemViewBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.answer_card_item_collect;
      ImageView answerCardItemCollect = ViewBindings.findChildViewById(rootView, id);
      if (answerCardItemCollect == null) {
        break missingId;
      }

      id = R.id.answer_card_item_option;
      RoundCornerButton answerCardItemOption = ViewBindings.findChildViewById(rootView, id);
      if (answerCardItemOption == null) {
        break missingId;
      }

      id = R.id.answer_card_item_unsure;
      ImageView answerCardItemUnsure = ViewBindings.findChildViewById(rootView, id);
      if (answerCardItemUnsure == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; another root type would fail here
      // with a ClassCastException even after all three lookups succeeded.
      return new QuestionAnswerCardItemViewBinding((RelativeLayout) rootView, answerCardItemCollect,
          answerCardItemOption, answerCardItemUnsure);
    }
    // For example, if only the option button is absent, id still holds answer_card_item_option
    // when the break fires, so the message names that entry in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
