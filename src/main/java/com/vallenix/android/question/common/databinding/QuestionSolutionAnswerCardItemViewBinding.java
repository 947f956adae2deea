/*
 * Binds one answer-card item: a RelativeLayout root containing a single-option button, collect and
 * unsure icons and a round-corner shadow border. The inflate overloads inflate the item layout and
 * delegate to bind. bind resolves the four children in order, then returns the holder or throws
 * naming the first missing one. Each call builds a new holder around the root it is given, so a
 * holder refers to exactly one item's view tree.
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
import com.vallenix.android.question.common.view.OptionButton;
import com.vallenix.android.ui.RoundCornerShadowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionSolutionAnswerCardItemViewBinding implements RootViewProvider {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView collectIcon;

  /**
   * The declared type is OptionButton's nested SingleOptionButton class. The cast in bind fails if
   * the layout uses another view class under this ID.
   */
  @NonNull
  public final OptionButton.SingleOptionButton optionButton;

  @NonNull
  public final ImageView unsureIcon;

  @NonNull
  public final RoundCornerShadowLayout border;

  public QuestionSolutionAnswerCardItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView collectIcon, @NonNull OptionButton.SingleOptionButton optionButton,
      @NonNull ImageView unsureIcon, @NonNull RoundCornerShadowLayout border) {
    this.rootView = rootView;
    this.collectIcon = collectIcon;
    this.optionButton = optionButton;
    this.unsureIcon = unsureIcon;
    this.border = border;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionSolutionAnswerCardItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionSolutionAnswerCardItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the item the parent's layout parameters without
    // adding it, so the returned view is the item root itself.
    View root = inflater.inflate(R.layout.question_solution_answer_card_item_view, parent, false);
    // When this is true, parent must be non-null, and addView places the root after the parent's
    // existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionSolutionAnswerCardItemViewBinding bind(@NonNull View rootView) {
    // With all four children present, bind returns the holder. If only border is missing, the
    // first three lookups succeed and the message names border.
    int id;
    missingId: {
      id = R.id.answer_card_item_collect;
      ImageView collectIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (collectIcon == null) {
        break missingId;
      }

      id = R.id.answer_card_item_option;
      OptionButton.SingleOptionButton optionButton =
          (OptionButton.SingleOptionButton) ViewBindings.findChildViewById(rootView, id);
      if (optionButton == null) {
        break missingId;
      }

      id = R.id.answer_card_item_unsure;
      ImageView unsureIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (unsureIcon == null) {
        break missingId;
      }

      id = R.id.border;
      RoundCornerShadowLayout border =
          (RoundCornerShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      return new QuestionSolutionAnswerCardItemViewBinding((RelativeLayout) rootView,
          collectIcon, optionButton, unsureIcon, border);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
