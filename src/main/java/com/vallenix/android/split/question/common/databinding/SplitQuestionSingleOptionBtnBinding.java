/*
 * Binds an option-button layout whose root stays a plain View, exposing its CircleBg background
 * and its TextView. Only bind is offered, so the caller supplies a view that is already inflated.
 * Bind finds the two children in order and throws a NullPointerException naming the first ID it
 * can't find.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.view.OptionButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionSingleOptionBtnBinding implements RootViewProvider {
  @NonNull
  public final View rootView;

  @NonNull
  public final OptionButton.CircleBg singleOptionBg;

  @NonNull
  public final TextView singleOptionText;

  public SplitQuestionSingleOptionBtnBinding(@NonNull View rootView,
      @NonNull OptionButton.CircleBg singleOptionBg, @NonNull TextView singleOptionText) {
    this.rootView = rootView;
    this.singleOptionBg = singleOptionBg;
    this.singleOptionText = singleOptionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitQuestionSingleOptionBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.single_option_bg;
      OptionButton.CircleBg singleOptionBg = (OptionButton.CircleBg) ViewBindings.findChildViewById(rootView, id);
      if (singleOptionBg == null) {
        break missingId;
      }

      id = R.id.single_option_text;
      TextView singleOptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (singleOptionText == null) {
        break missingId;
      }

      // Unlike bindings that cast their root, this one stores rootView as given. Any View type is
      // accepted as long as both children are found under it.
      return new SplitQuestionSingleOptionBtnBinding(rootView, singleOptionBg, singleOptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
