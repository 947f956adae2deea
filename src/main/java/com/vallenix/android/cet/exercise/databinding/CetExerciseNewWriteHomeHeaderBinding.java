/*
 * Binds the write home header: an action panel with camera and text action images, a description
 * text, a shadowed history panel and a Space, all under a ConstraintLayout root. inflate produces
 * the tree, bind finds each of the six children by id in a fixed order, and the holder exposes
 * them as final fields. Lookups stop at the first missing id, whose resource name goes into the
 * thrown exception, so callers never receive a holder with a null field.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseNewWriteHomeHeaderBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Space draws nothing, but it is still a required lookup, so removing it from the layout makes
   * bind throw.
   */
  @NonNull
  public final Space actionCenterLine;

  @NonNull
  public final ConstraintLayout actionPanel;

  @NonNull
  public final ImageView cameraActionView;

  @NonNull
  public final TextView descriptionView;

  /**
   * Typed as ShadowFrameLayout, so the view with this id must be that class or a subclass.
   * Otherwise the unchecked generic result fails with ClassCastException at the assignment in
   * bind.
   */
  @NonNull
  public final ShadowFrameLayout historyPanel;

  @NonNull
  public final ImageView textActionView;

  public CetExerciseNewWriteHomeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space actionCenterLine, @NonNull ConstraintLayout actionPanel,
      @NonNull ImageView cameraActionView, @NonNull TextView descriptionView,
      @NonNull ShadowFrameLayout historyPanel, @NonNull ImageView textActionView) {
    this.rootView = rootView;
    this.actionCenterLine = actionCenterLine;
    this.actionPanel = actionPanel;
    this.cameraActionView = cameraActionView;
    this.descriptionView = descriptionView;
    this.historyPanel = historyPanel;
    this.textActionView = textActionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetExerciseNewWriteHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseNewWriteHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand keeps the returned view equal
    // to the header root, which bind expects to be a ConstraintLayout.
    View root = inflater.inflate(R.layout.cet_exercise_new_write_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetExerciseNewWriteHomeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a null result leaves id pointing at that view.
    // For example, a layout without historyPanel fails on R.id.historyPanel after the first four
    // lookups succeed.
    missingId: {
      id = R.id.actionCenterLine;
      Space actionCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (actionCenterLine == null) {
        break missingId;
      }

      id = R.id.actionPanel;
      ConstraintLayout actionPanel = ViewBindings.findChildViewById(rootView, id);
      if (actionPanel == null) {
        break missingId;
      }

      id = R.id.cameraActionView;
      ImageView cameraActionView = ViewBindings.findChildViewById(rootView, id);
      if (cameraActionView == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.historyPanel;
      ShadowFrameLayout historyPanel = ViewBindings.findChildViewById(rootView, id);
      if (historyPanel == null) {
        break missingId;
      }

      id = R.id.textActionView;
      ImageView textActionView = ViewBindings.findChildViewById(rootView, id);
      if (textActionView == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a missing child is reported before a wrong root
      // type would be.
      return new CetExerciseNewWriteHomeHeaderBinding((ConstraintLayout) rootView, actionCenterLine,
          actionPanel, cameraActionView, descriptionView, historyPanel, textActionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
