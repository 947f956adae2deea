/*
 * Binds one answer-card item: a ShadowConstraintLayout root holding collect and unsure icons and a
 * SingleOptionButton. bind looks up the two icons, takes the root itself as container, then looks
 * up the option. It throws with the first missing id, or constructs the binding once all are
 * present.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.question.common.view.OptionButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionReportAnswerCardItemViewBinding implements RootViewProvider {
  @NonNull
  public final ShadowConstraintLayout rootView;

  /**
   * container is the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ShadowConstraintLayout container;

  @NonNull
  public final ImageView collect;

  @NonNull
  public final OptionButton.SingleOptionButton option;

  @NonNull
  public final ImageView unsure;

  /**
   * Parameter order differs from field order: after rootView come collect, unsure, container and
   * option, so positional calls must follow this list, not the order of the fields.
   */
  public QuestionReportAnswerCardItemViewBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull ImageView collect, @NonNull ImageView unsure,
      @NonNull ShadowConstraintLayout container, @NonNull OptionButton.SingleOptionButton option) {
    this.rootView = rootView;
    this.container = container;
    this.collect = collect;
    this.option = option;
    this.unsure = unsure;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionReportAnswerCardItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionReportAnswerCardItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_report_answer_card_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionReportAnswerCardItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.answer_card_item_collect;
      ImageView collect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.answer_card_item_unsure;
      ImageView unsure = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (unsure == null) {
        break missingId;
      }

      // The root is cast directly because the child lookup searches below the root and would not
      // return it; a root that is not a ShadowConstraintLayout throws ClassCastException here,
      // before option is checked.
      ShadowConstraintLayout container = (ShadowConstraintLayout) rootView;

      id = R.id.option;
      OptionButton.SingleOptionButton option =
          (OptionButton.SingleOptionButton) ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }

      // Passes container twice, as the root and as the container, matching the constructor's first
      // and fourth parameters.
      return new QuestionReportAnswerCardItemViewBinding(container, collect, unsure, container,
          option);
    }
    // If only the option is missing, id holds R.id.option, since the container step does not
    // change it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
