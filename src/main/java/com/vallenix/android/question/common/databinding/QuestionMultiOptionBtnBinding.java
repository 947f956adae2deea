/*
 * Wraps a multi-option button tree whose root may be any View. Only bind is offered, so the tree
 * must already exist; bind finds the RoundRecBg background and the option TextView under the root
 * by ID.
 */
package com.vallenix.android.question.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.view.OptionButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionMultiOptionBtnBinding implements RootViewProvider {
  @NonNull
  public final View rootView;

  @NonNull
  public final OptionButton.RoundRecBg optionBackground;

  @NonNull
  public final TextView optionText;

  public QuestionMultiOptionBtnBinding(@NonNull View rootView,
      @NonNull OptionButton.RoundRecBg optionBackground, @NonNull TextView optionText) {
    this.rootView = rootView;
    this.optionBackground = optionBackground;
    this.optionText = optionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view passed to bind unchanged, since bind makes no cast to a narrower type.
    return rootView;
  }

  @NonNull
  public static QuestionMultiOptionBtnBinding bind(@NonNull View rootView) {
    int id;
    // A missing multi_option_bg ends the search before multi_option_text is tried, and the
    // exception names multi_option_bg.
    missingId: {
      id = R.id.multi_option_bg;
      OptionButton.RoundRecBg optionBackground = (OptionButton.RoundRecBg) ViewBindings.findChildViewById(rootView, id);
      if (optionBackground == null) {
        break missingId;
      }

      id = R.id.multi_option_text;
      TextView optionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      return new QuestionMultiOptionBtnBinding(rootView, optionBackground, optionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
