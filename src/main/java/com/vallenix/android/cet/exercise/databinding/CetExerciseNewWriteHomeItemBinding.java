/*
 * Binds one entry of the write home list: a UbbView for the content, a count text and a start
 * panel, all under a ConstraintLayout root. The three-argument inflate takes an optional parent so
 * the entry can get that container's layout params. bind then resolves the three children by id
 * and throws if any is missing.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseNewWriteHomeItemBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final UbbView contentUbb;

  @NonNull
  public final TextView countView;

  @NonNull
  public final ConstraintLayout startPanel;

  public CetExerciseNewWriteHomeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull UbbView contentUbb, @NonNull TextView countView,
      @NonNull ConstraintLayout startPanel) {
    this.rootView = rootView;
    this.contentUbb = contentUbb;
    this.countView = countView;
    this.startPanel = startPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetExerciseNewWriteHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated detached and without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseNewWriteHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cet_exercise_new_write_home_item, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent set to true, which needs a non-null parent or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetExerciseNewWriteHomeItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order content, count, start panel. The first one that returns null ends
    // the block with id still set to that view's id.
    missingId: {
      id = R.id.contentUbb;
      // contentUbb must be a UbbView or a subclass; any other type fails the unchecked cast at
      // this assignment.
      UbbView contentUbb = ViewBindings.findChildViewById(rootView, id);
      if (contentUbb == null) {
        break missingId;
      }

      id = R.id.countView;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.startPanel;
      ConstraintLayout startPanel = ViewBindings.findChildViewById(rootView, id);
      if (startPanel == null) {
        break missingId;
      }

      return new CetExerciseNewWriteHomeItemBinding((ConstraintLayout) rootView, contentUbb,
          countView, startPanel);
    }
    // Reached only through a break, so id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name rather than the raw int, so the failing id can be read
    // directly from the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
