/*
 * Binds the sticky-header item layout: a ShadowConstraintLayout root holding a ShadowFrameLayout
 * named shadowView and a titleView text. Besides its own inflate path, bind is called by
 * CetExerciseHistoryFragmentBinding on the view that binding finds under the stickyHeader id. Both
 * ids checked here must therefore exist inside that view too, or the fragment binding fails as
 * well.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;
import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseHistoryExerciseItemStickyHeaderBinding implements RootViewProvider {
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final ShadowFrameLayout shadowView;

  @NonNull
  public final TextView titleView;

  public CetExerciseHistoryExerciseItemStickyHeaderBinding(
      @NonNull ShadowConstraintLayout rootView, @NonNull ShadowFrameLayout shadowView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.shadowView = shadowView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetExerciseHistoryExerciseItemStickyHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which leaves the view detached with no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseHistoryExerciseItemStickyHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cet_exercise_history_exercise_item_sticky_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetExerciseHistoryExerciseItemStickyHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // shadowView is checked before titleView, so when both are absent the exception names
    // shadowView.
    missingId: {
      id = R.id.shadowView;
      ShadowFrameLayout shadowView = (ShadowFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Requires the root itself to be a ShadowConstraintLayout. This also holds for the header
      // view passed in from the fragment binding.
      return new CetExerciseHistoryExerciseItemStickyHeaderBinding((ShadowConstraintLayout) rootView,
          shadowView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
