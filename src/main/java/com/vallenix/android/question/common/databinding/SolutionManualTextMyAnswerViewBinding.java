/*
 * Holds the single UbbView with id my_answer_view from the solution_manual_text_my_answer_view
 * layout, next to its ConstraintLayout root. inflate builds the tree and passes it to bind. bind
 * looks the child up and throws a NullPointerException naming the id if it is absent, so callers
 * never get a binding with a null field.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.question.common.R;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SolutionManualTextMyAnswerViewBinding implements
    RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final UbbView myAnswerView;

  public SolutionManualTextMyAnswerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull UbbView myAnswerView) {
    this.rootView = rootView;
    this.myAnswerView = myAnswerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolutionManualTextMyAnswerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolutionManualTextMyAnswerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView afterwards means the inflater returns
    // the layout root in both cases, which bind requires.
    View root = inflater.inflate(R.layout.solution_manual_text_my_answer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolutionManualTextMyAnswerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.my_answer_view;
      UbbView myAnswerView = (UbbView) ViewBindings.findChildViewById(rootView, id);
      if (myAnswerView == null) {
        break missingId;
      }

      return new SolutionManualTextMyAnswerViewBinding((ConstraintLayout) rootView, myAnswerView);
    }
    // getResourceName turns the int id back into a readable name of the form
    // <package>:id/my_answer_view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
