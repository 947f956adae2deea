/*
 * Binds the solution_ubb_copy_view layout: a LinearLayout root with a divider view and two
 * TextViews for copy and note text. inflate builds and optionally attaches the tree, then bind
 * resolves the three children in order and throws with the resource name of the first one not
 * found.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SolutionUbbCopyViewBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found without a cast, so any view class can serve as the divider.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView solutionUbbCopy;

  @NonNull
  public final TextView solutionUbbNote;

  public SolutionUbbCopyViewBinding(@NonNull LinearLayout rootView, @NonNull View dividerView,
      @NonNull TextView solutionUbbCopy, @NonNull TextView solutionUbbNote) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.solutionUbbCopy = solutionUbbCopy;
    this.solutionUbbNote = solutionUbbNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolutionUbbCopyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, since attach is false; addView below attaches on
    // request and requires a non-null parent.
    View root = inflater.inflate(R.layout.solution_ubb_copy_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolutionUbbCopyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolutionUbbCopyViewBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView,id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.solution_ubb_copy;
      TextView solutionUbbCopy = (TextView) ViewBindings.findChildViewById(rootView,id);
      // Runs only after divider_view was found; a missing divider stops the lookups before this
      // point.
      if (solutionUbbCopy == null) {
        break missingId;
      }

      id = R.id.solution_ubb_note;
      TextView solutionUbbNote = (TextView) ViewBindings.findChildViewById(rootView,id);
      if (solutionUbbNote == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new SolutionUbbCopyViewBinding((LinearLayout) rootView, dividerView, solutionUbbCopy,
          solutionUbbNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
