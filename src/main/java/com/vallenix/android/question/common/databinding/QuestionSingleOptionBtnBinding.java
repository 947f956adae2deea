/*
 * Wraps a view that is already inflated and binds its circle background and option text by ID;
 * there is no inflate method here, so the caller inflates first. bind returns the wrapper or
 * throws for the first child it cannot find.
 */
package com.vallenix.android.question.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.view.OptionButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionSingleOptionBtnBinding implements RootViewProvider {
  @NonNull
  public final View rootView;

  @NonNull
  public final OptionButton.CircleBg optionBg;

  @NonNull
  public final TextView optionText;

  public QuestionSingleOptionBtnBinding(@NonNull View rootView,
      @NonNull OptionButton.CircleBg optionBg, @NonNull TextView optionText) {
    this.rootView = rootView;
    this.optionBg = optionBg;
    this.optionText = optionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionSingleOptionBtnBinding bind(@NonNull View rootView) {
    // The background is looked up before the text. If both are missing, only the background's ID
    // appears in the error, because the block breaks at the first null.
    int id;
    missingId: {
      id = R.id.single_option_bg;
      OptionButton.CircleBg optionBg =
          (OptionButton.CircleBg) ViewBindings.findChildViewById(rootView, id);
      if (optionBg == null) {
        break missingId;
      }

      id = R.id.single_option_text;
      TextView optionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      // The root stays a plain View with no cast, so a root of any type is accepted.
      return new QuestionSingleOptionBtnBinding(rootView, optionBg, optionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
