/*
 * Holds the ConstraintLayout root of the cet_exercise_common_note_ubb_tag_input_fragment layout
 * and its one child with the ID ubb_tag_input_panel. Either inflate overload inflates detached,
 * adds to a parent on request and calls bind. bind throws a NullPointerException naming
 * ubb_tag_input_panel when that child is absent.
 */
package com.vallenix.android.business.cet.common.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseCommonNoteUbbTagInputFragmentBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout ubbTagInputPanel;

  public CetExerciseCommonNoteUbbTagInputFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout ubbTagInputPanel) {
    this.root = root;
    this.ubbTagInputPanel = ubbTagInputPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CetExerciseCommonNoteUbbTagInputFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseCommonNoteUbbTagInputFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when a parent is given. The parent then supplies only
    // layout params, and attaching is done by addView.
    View root = inflater.inflate(R.layout.cet_exercise_common_note_ubb_tag_input_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetExerciseCommonNoteUbbTagInputFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so a break out of this block leaves the failed ID for the
    // message below.
    missingId: {
      id = R.id.ubb_tag_input_panel;
      ConstraintLayout ubbTagInputPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ubbTagInputPanel == null) {
        break missingId;
      }

      // Reached only when the panel was found. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new CetExerciseCommonNoteUbbTagInputFragmentBinding((ConstraintLayout) rootView,
          ubbTagInputPanel);
    }
    // The only ID that can reach this path is ubb_tag_input_panel, so the message always ends with
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
