/*
 * Binds a layout that is inflated straight into a caller's parent, so the parent itself serves as
 * the binding's root. Unlike the other bindings, it has no detached inflate path. inflate requires
 * a parent, adds the content to it and then runs bind on that parent, which finds the ShadowButton
 * and ImageView or throws.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseListenCompositeEnterSimulationContinueViewBinding implements RootViewProvider {
  @NonNull
  public final View rootView;

  @NonNull
  public final ShadowButton button;

  @NonNull
  public final ImageView icon;

  public CetExerciseListenCompositeEnterSimulationContinueViewBinding(@NonNull View rootView,
      @NonNull ShadowButton button, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.button = button;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CetExerciseListenCompositeEnterSimulationContinueViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // An explicit check backs the @NonNull annotation and fails with the message parent before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, which is why bind is given
    // parent rather than the return value.
    inflater.inflate(R.layout.cet_exercise_listen_composite_enter_simulation_continue_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CetExerciseListenCompositeEnterSimulationContinueViewBinding bind(
      @NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button;
      ShadowButton button = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // rootView is kept as a plain View, so any parent type is accepted as the root; only button
      // and icon must be found beneath it.
      return new CetExerciseListenCompositeEnterSimulationContinueViewBinding((View) rootView,
          button, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
