/*
 * Binds the filter dialog layout, exposing its ConstraintLayout root and two text views,
 * finishedView and unfinishedView. inflate creates the layout and passes the root to bind. bind
 * looks up both views under that root and builds the binding only when both are present; otherwise
 * it throws and names the first absent id.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseHistoryFilterDialogBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView finishedView;

  @NonNull
  public final TextView unfinishedView;

  public CetExerciseHistoryFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView finishedView, @NonNull TextView unfinishedView) {
    this.rootView = rootView;
    this.finishedView = finishedView;
    this.unfinishedView = unfinishedView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetExerciseHistoryFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the other overload never reaches addView and the
    // root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseHistoryFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so attaching happens in one place, after inflation,
    // and only when requested.
    View root = inflater.inflate(R.layout.cet_exercise_history_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetExerciseHistoryFilterDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // finishedView is looked up first, and if it is missing unfinishedView is never searched.
      id = R.id.finishedView;
      TextView finishedView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (finishedView == null) {
        break missingId;
      }

      id = R.id.unfinishedView;
      TextView unfinishedView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unfinishedView == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout, since only the two children were
      // checked above.
      return new CetExerciseHistoryFilterDialogBinding((ConstraintLayout) rootView, finishedView,
          unfinishedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
