/*
 * Binds a bar of three radio buttons to a view that already exists; there is no inflate here, so
 * callers must supply a root that contains them. The root is kept as a plain View without a cast,
 * so any view type is accepted as long as the three children are found beneath it. A missing
 * button ends binding with a NullPointerException that names it.
 */
package com.vallenix.android.question.common.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionFontBarBinding implements RootViewProvider {
  @NonNull
  public final View rootView;

  @NonNull
  public final RadioButton fontBarLarge;

  @NonNull
  public final RadioButton fontBarMedium;

  @NonNull
  public final RadioButton fontBarSmall;

  public QuestionFontBarBinding(@NonNull View rootView, @NonNull RadioButton fontBarLarge,
      @NonNull RadioButton fontBarMedium, @NonNull RadioButton fontBarSmall) {
    this.rootView = rootView;
    this.fontBarLarge = fontBarLarge;
    this.fontBarMedium = fontBarMedium;
    this.fontBarSmall = fontBarSmall;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionFontBarBinding bind(@NonNull View rootView) {
    // Lookups run large, medium, small; the first one missing ends the block, and id still names
    // it for the exception below, so with medium and small both absent the message names
    // font_bar_medium.
    int id;
    missingId: {
      id = R.id.font_bar_large;
      RadioButton fontBarLarge = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (fontBarLarge == null) {
        break missingId;
      }

      id = R.id.font_bar_medium;
      RadioButton fontBarMedium = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (fontBarMedium == null) {
        break missingId;
      }

      id = R.id.font_bar_small;
      RadioButton fontBarSmall = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (fontBarSmall == null) {
        break missingId;
      }

      return new QuestionFontBarBinding(rootView, fontBarLarge, fontBarMedium, fontBarSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
