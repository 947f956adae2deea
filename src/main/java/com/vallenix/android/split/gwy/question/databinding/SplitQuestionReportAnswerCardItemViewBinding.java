/*
 * Binds an answer-card item whose RoundCornerShadowLayout root also serves as the container field
 * and holds one single-option button. Inflation leads into bind, which casts the root, looks up
 * the option child by ID, and either builds the binding or throws naming the missing ID. The
 * binding only keeps the references.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.question.common.view.OptionButton;
import com.vallenix.android.ui.RoundCornerShadowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionReportAnswerCardItemViewBinding implements RootViewProvider {
  @NonNull
  public final RoundCornerShadowLayout rootView;

  @NonNull
  public final RoundCornerShadowLayout container;

  @NonNull
  public final OptionButton.SingleOptionButton option;

  public SplitQuestionReportAnswerCardItemViewBinding(@NonNull RoundCornerShadowLayout rootView,
      @NonNull RoundCornerShadowLayout container, @NonNull OptionButton.SingleOptionButton option) {
    this.rootView = rootView;
    this.container = container;
    this.option = option;
  }

  @Override
  @NonNull
  public RoundCornerShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitQuestionReportAnswerCardItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitQuestionReportAnswerCardItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.split_question_report_answer_card_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other single-view binders, this one makes no explicit null check on rootView. A
   * null argument therefore fails at the findChildViewById call below instead of at a dedicated
   * check.
   */
  @NonNull
  public static SplitQuestionReportAnswerCardItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast first, before any lookup, so a root of the wrong class fails with
      // ClassCastException even when the option child is present. The container and rootView
      // fields then hold the same object.
      RoundCornerShadowLayout container = (RoundCornerShadowLayout) rootView;

      // option is the only child that is looked up; a missing ID breaks out of the block to the
      // error below.
      id = R.id.option;
      OptionButton.SingleOptionButton option =
          (OptionButton.SingleOptionButton) ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; it is the same object as container.
      return new SplitQuestionReportAnswerCardItemViewBinding((RoundCornerShadowLayout) rootView,
          container, option);
    }
    // For example, a missing option view gives "Missing required view with ID:
    // <package>:id/option".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
