/*
 * Wraps a sketch-question view that is already inflated and exposes its content UbbView, its label
 * text and its leading round-corner button. There is no inflate method here, so the caller
 * inflates the layout and then calls bind, which throws on the first missing child.
 */
package com.vallenix.android.question.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.question.common.R;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionSketchQuestionViewBinding implements RootViewProvider {
  @NonNull
  public final View rootView;

  @NonNull
  public final UbbView content;

  @NonNull
  public final TextView label;

  @NonNull
  public final RoundCornerButton leading;

  public QuestionSketchQuestionViewBinding(@NonNull View rootView, @NonNull UbbView content,
      @NonNull TextView label, @NonNull RoundCornerButton leading) {
    this.rootView = rootView;
    this.content = content;
    this.label = label;
    this.leading = leading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionSketchQuestionViewBinding bind(@NonNull View rootView) {
    // The checks run content, then label, then leading, and a missing ID is reported in that
    // order.
    int id;
    missingId: {
      id = R.id.content;
      // findChildViewById looks only among the root's descendants, never at the root itself, and
      // returns null when nothing matches; that null triggers the break.
      UbbView content = (UbbView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.leading;
      RoundCornerButton leading = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (leading == null) {
        break missingId;
      }

      // Unlike the bindings that inflate their own layout, this one stores the root as a plain
      // View, so no cast can fail here.
      return new QuestionSketchQuestionViewBinding(rootView, content, label, leading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
