/*
 * Binds an option button view holding an OptionButton.CircleBg background and a true-or-false icon
 * ImageView. There are no inflate methods, so callers must pass a view that is already inflated
 * and has both ids somewhere beneath it. bind resolves the background first, then the icon, and
 * throws naming the first missing id.
 */
package com.vallenix.android.question.common.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.view.OptionButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionTrueOrFalseOptionBtnBinding implements RootViewProvider {
  /**
   * This is typed as plain View and stored without a cast, so bind accepts any root type.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final OptionButton.CircleBg singleOptionBg;

  @NonNull
  public final ImageView trueOrFalseIcon;

  public QuestionTrueOrFalseOptionBtnBinding(@NonNull View rootView,
      @NonNull OptionButton.CircleBg singleOptionBg, @NonNull ImageView trueOrFalseIcon) {
    this.rootView = rootView;
    this.singleOptionBg = singleOptionBg;
    this.trueOrFalseIcon = trueOrFalseIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionTrueOrFalseOptionBtnBinding bind(@NonNull View rootView) {
    int id;
    // single_option_bg is looked up before true_or_false_icon. If both are missing, only
    // single_option_bg is reported, because the first null leaves the block.
    missingId: {
      id = R.id.single_option_bg;
      OptionButton.CircleBg singleOptionBg = ViewBindings.findChildViewById(rootView, id);
      if (singleOptionBg == null) {
        break missingId;
      }

      id = R.id.true_or_false_icon;
      ImageView trueOrFalseIcon = ViewBindings.findChildViewById(rootView, id);
      if (trueOrFalseIcon == null) {
        break missingId;
      }

      // No cast is applied, so this construction cannot fail with ClassCastException once both
      // children are found.
      return new QuestionTrueOrFalseOptionBtnBinding(rootView, singleOptionBg, trueOrFalseIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
