/*
 * Binds a LinearLayout whose one required child is the TextView checkSubmitAnswer, either from a
 * fresh inflation or from a root that already exists. bind throws a NullPointerException naming
 * the id when that child is absent, so a returned binding never holds a null field.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.gwy.question.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitCheckSubmitAnswerBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView checkSubmitAnswer;

  public SplitCheckSubmitAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkSubmitAnswer) {
    this.rootView = rootView;
    this.checkSubmitAnswer = checkSubmitAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitCheckSubmitAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitCheckSubmitAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and is done separately, so one path serves attached and detached
    // callers alike; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.split_check_submit_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitCheckSubmitAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_submit_answer;
      TextView checkSubmitAnswer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkSubmitAnswer == null) {
        break missingId;
      }

      return new SplitCheckSubmitAnswerBinding((LinearLayout) rootView, checkSubmitAnswer);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
