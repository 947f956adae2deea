/*
 * Binds a font size bar with large, medium and small radio buttons. Unlike the other bindings here
 * it has no inflate methods, so it only wraps a view that already exists. It keeps the root as a
 * plain View without casting it.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * 字体调节栏
 */
public final class SplitQuestionFontBarBinding implements RootViewProvider {

  /**
   * Kept uncast, so bind accepts a root of any view type.
   */
  @NonNull
  public final View root;

  @NonNull
  public final RadioButton fontBarLarge;

  @NonNull
  public final RadioButton fontBarMedium;

  @NonNull
  public final RadioButton fontBarSmall;

  public SplitQuestionFontBarBinding(@NonNull View root, @NonNull RadioButton fontBarLarge,
      @NonNull RadioButton fontBarMedium, @NonNull RadioButton fontBarSmall) {
    this.root = root;
    this.fontBarLarge = fontBarLarge;
    this.fontBarMedium = fontBarMedium;
    this.fontBarSmall = fontBarSmall;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static SplitQuestionFontBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Buttons are resolved in the order large, medium, small, and the first missing one in that
    // order is named in the NullPointerException.
    missingId: {
      id = R.id.font_bar_large;
      RadioButton fontBarLarge = ViewBindings.findChildViewById(rootView, id);
      if (fontBarLarge == null) {
        break missingId;
      }

      id = R.id.font_bar_medium;
      RadioButton fontBarMedium = ViewBindings.findChildViewById(rootView, id);
      if (fontBarMedium == null) {
        break missingId;
      }

      id = R.id.font_bar_small;
      RadioButton fontBarSmall = ViewBindings.findChildViewById(rootView, id);
      if (fontBarSmall == null) {
        break missingId;
      }

      return new SplitQuestionFontBarBinding(rootView, fontBarLarge, fontBarMedium, fontBarSmall);
    }
    // id holds the id of the failed lookup when control gets here through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
