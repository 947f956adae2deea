/*
 * Wraps an option-item view whose four children are resolved by ID in bind; this class offers no
 * inflate method, so bind is applied to a view that was inflated elsewhere.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.cet.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Unlike the other holders, this class keeps its root as a plain View, and three of its children
 * need only be View, so no cast can fail for them; titleView is the only child cast to a narrower
 * type.
 */
public final class CetExerciseListeningTrainingQuestionOptionItemBinding implements RootViewProvider {
  @NonNull
  public final View root;

  @NonNull
  public final View leftSpace;

  @NonNull
  public final View rightSpace;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View wrongView;

  public CetExerciseListeningTrainingQuestionOptionItemBinding(@NonNull View root,
      @NonNull View leftSpace, @NonNull View rightSpace, @NonNull TextView titleView,
      @NonNull View wrongView) {
    this.root = root;
    this.leftSpace = leftSpace;
    this.rightSpace = rightSpace;
    this.titleView = titleView;
    this.wrongView = wrongView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static CetExerciseListeningTrainingQuestionOptionItemBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.leftSpace;
      View leftSpace = ViewBindings.findChildViewById(rootView, id);
      if (leftSpace == null) {
        break missingId;
      }

      id = R.id.rightSpace;
      View rightSpace = ViewBindings.findChildViewById(rootView, id);
      if (rightSpace == null) {
        break missingId;
      }

      id = R.id.titleView;
      // The only cast in bind: a view under this ID that is not a TextView throws
      // ClassCastException instead of the missing-ID error.
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.wrongView;
      View wrongView = ViewBindings.findChildViewById(rootView, id);
      if (wrongView == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type can serve as the root.
      return new CetExerciseListeningTrainingQuestionOptionItemBinding(rootView, leftSpace,
          rightSpace, titleView, wrongView);
    }
    // After a break, id holds the first missing ID in the order leftSpace, rightSpace, titleView,
    // wrongView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
