/*
 * Binds the cet_exercise_write_history_item layout: a ConstraintLayout root with two TextViews and
 * a plain View line. inflate creates the tree, and bind looks up contentView, lineView and
 * timeView in that order. bind returns a binding only when all three are present.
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

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseWriteHistoryItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView timeView;

  public CetExerciseWriteHistoryItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView contentView, @NonNull View lineView, @NonNull TextView timeView) {
    this.rootLayout = rootLayout;

    this.contentView = contentView;

    this.lineView = lineView;

    this.timeView = timeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CetExerciseWriteHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item root is returned detached and without parent-built
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseWriteHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument shapes the layout params only. Attaching happens below, and only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.cet_exercise_write_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetExerciseWriteHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so the error after the block names the first missing
    // view.
    missingId: {
      id = R.id.contentView;
      TextView contentView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.lineView;
      // Not cast, so a view of any class under lineView is accepted; only its absence fails.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      return new CetExerciseWriteHistoryItemBinding((ConstraintLayout) rootView, contentView,
          lineView, timeView);
    }
    // Builds the message from the resource name of id; getResourceName throws
    // Resources.NotFoundException for an ID these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
