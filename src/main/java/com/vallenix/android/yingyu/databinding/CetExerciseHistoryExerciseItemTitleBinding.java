/*
 * Binds the cet_exercise_history_exercise_item_title layout, exposing its ShadowConstraintLayout
 * root and its titleView text. inflate builds the view and delegates to bind, which throws at once
 * when titleView cannot be found.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseHistoryExerciseItemTitleBinding implements RootViewProvider {
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final TextView titleView;

  public CetExerciseHistoryExerciseItemTitleBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetExerciseHistoryExerciseItemTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent given, the inflater has no container to derive layout params from, and the
    // other overload never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseHistoryExerciseItemTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cet_exercise_history_exercise_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetExerciseHistoryExerciseItemTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If titleView is missing, control leaves the block with id still set to R.id.titleView, which
    // the message below reports.
    missingId: {
      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new CetExerciseHistoryExerciseItemTitleBinding((ShadowConstraintLayout) rootView,
          titleView);
    }
    // Throwing here instead of returning null means no caller ever receives a binding whose
    // titleView is null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
