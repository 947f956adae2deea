/*
 * Binds a small ConstraintLayout holding one length text. bind looks up only input_len and throws,
 * naming it, if that child is absent. rootLayout is the root itself, so it always matches
 * rootView.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionInputLengthBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView inputLen;

  @NonNull
  public final ConstraintLayout rootLayout;

  public QuestionInputLengthBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView inputLen, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.inputLen = inputLen;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionInputLengthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionInputLengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the new root; attaching, if asked, happens afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.question_input_length, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionInputLengthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.input_len;
      TextView inputLen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inputLen == null) {
        break missingId;
      }

      // rootLayout is taken from the root rather than found by id, so it cannot be missing; a root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new QuestionInputLengthBinding((ConstraintLayout) rootView, inputLen, rootLayout);
    }
    // With a single lookup, id can only be input_len at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
