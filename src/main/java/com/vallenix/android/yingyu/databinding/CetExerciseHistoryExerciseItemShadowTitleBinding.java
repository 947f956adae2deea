/*
 * Binds the single titleView child of the cet_exercise_history_exercise_item_shadow_title layout,
 * whose root is held as a ShadowConstraintLayout. inflate builds the layout and hands its root to
 * bind. bind can also wrap a root inflated elsewhere, and it throws if titleView is absent.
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

public final class CetExerciseHistoryExerciseItemShadowTitleBinding implements RootViewProvider {
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final TextView titleView;

  public CetExerciseHistoryExerciseItemShadowTitleBinding(
      @NonNull ShadowConstraintLayout rootView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetExerciseHistoryExerciseItemShadowTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseHistoryExerciseItemShadowTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true it must be
    // non-null, because the view is added to it afterwards.
    View root = inflater.inflate(R.layout.cet_exercise_history_exercise_item_shadow_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetExerciseHistoryExerciseItemShadowTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root's type is enforced only by this cast, since the lookup above checks descendants
      // alone, so a root that is not a ShadowConstraintLayout fails here with ClassCastException.
      return new CetExerciseHistoryExerciseItemShadowTitleBinding((ShadowConstraintLayout) rootView,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
