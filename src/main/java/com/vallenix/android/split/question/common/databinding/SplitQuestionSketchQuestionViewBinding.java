/*
 * Binds the sketch-question view layout, exposing a UbbView for content, a TextView label and a
 * RoundCornerButton, with the root kept as an uncast View. There is no inflate method, so the view
 * must be inflated elsewhere and passed to bind. Bind looks up content, label and leading in that
 * order and throws a NullPointerException naming the first one absent.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionSketchQuestionViewBinding implements RootViewProvider {
  @NonNull
  public final View rootView;

  @NonNull
  public final UbbView content;

  @NonNull
  public final TextView label;

  @NonNull
  public final RoundCornerButton leading;

  public SplitQuestionSketchQuestionViewBinding(@NonNull View rootView, @NonNull UbbView content,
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
  public static SplitQuestionSketchQuestionViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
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

      // rootView is passed through without a cast, so bind works for whatever View type the
      // layout's root is.
      return new SplitQuestionSketchQuestionViewBinding(rootView, content, label, leading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
