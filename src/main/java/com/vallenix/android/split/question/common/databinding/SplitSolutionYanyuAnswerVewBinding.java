/*
 * Binds a small answer layout: a LinearLayout root with one TextView for the correct answers.
 * inflate builds split_solution_yanyu_answer_vew, and bind resolves that single child by ID,
 * throwing a NullPointerException that names it if it is absent.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitSolutionYanyuAnswerVewBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView correctAnswers;

  public SplitSolutionYanyuAnswerVewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView correctAnswers) {
    this.rootView = rootView;
    this.correctAnswers = correctAnswers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitSolutionYanyuAnswerVewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitSolutionYanyuAnswerVewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated LinearLayout as the return value. Any attaching happens through
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.split_solution_yanyu_answer_vew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitSolutionYanyuAnswerVewBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means correct_answers was not found under the
    // root.
    missingId: {
      id = R.id.correct_answers;
      TextView correctAnswers = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (correctAnswers == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; another root type throws ClassCastException.
      return new SplitSolutionYanyuAnswerVewBinding((LinearLayout) rootView, correctAnswers);
    }
    // The resource name, rather than the bare integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
