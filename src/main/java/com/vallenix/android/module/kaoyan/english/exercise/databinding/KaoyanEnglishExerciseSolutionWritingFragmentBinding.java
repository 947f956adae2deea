/*
 * Gives typed access to the kaoyan_english_exercise_solution_writing_fragment layout, whose root
 * is a NestedScrollView containing a UbbView, an EnglishSolutionView and a source TextView.
 * inflate builds the tree and passes its root to bind. bind finds each child in turn and either
 * builds the holder or throws a NullPointerException naming the missing ID.
 */
package com.vallenix.android.module.kaoyan.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.module.kaoyan.english.exercise.R;
import com.vallenix.android.module.kaoyan.english.exercise.solution.EnglishSolutionView;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanEnglishExerciseSolutionWritingFragmentBinding implements RootViewProvider {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final UbbView descUbb;

  @NonNull
  public final EnglishSolutionView solutionView;

  @NonNull
  public final TextView source;

  public KaoyanEnglishExerciseSolutionWritingFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull UbbView descUbb, @NonNull EnglishSolutionView solutionView,
      @NonNull TextView source) {
    this.rootView = rootView;
    this.descUbb = descUbb;
    this.solutionView = solutionView;
    this.source = source;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static KaoyanEnglishExerciseSolutionWritingFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaoyanEnglishExerciseSolutionWritingFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept apart from inflation so that bind sees the layout root, not the parent,
    // in both branches.
    View root = inflater.inflate(R.layout.kaoyan_english_exercise_solution_writing_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KaoyanEnglishExerciseSolutionWritingFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: desc_ubb, solution_view, source. The error reports only the
    // first missing one, even if several are absent.
    missingId: {
      id = R.id.desc_ubb;
      UbbView descUbb = (UbbView) ViewBindings.findChildViewById(rootView, id);
      if (descUbb == null) {
        break missingId;
      }

      id = R.id.solution_view;
      EnglishSolutionView solutionView = (EnglishSolutionView) ViewBindings.findChildViewById(rootView, id);
      if (solutionView == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded; the cast requires the root element to be a
      // NestedScrollView.
      return new KaoyanEnglishExerciseSolutionWritingFragmentBinding((NestedScrollView) rootView,
          descUbb, solutionView, source);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
