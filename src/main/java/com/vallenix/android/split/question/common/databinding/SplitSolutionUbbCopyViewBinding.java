/*
 * Gives typed access to a LinearLayout holding a divider and two text views, named for copying and
 * for a note. Either inflate overload produces the view tree and calls bind. bind finds all three
 * children in order and throws at the first one missing. getRoot exposes the root to
 * RootViewProvider callers.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitSolutionUbbCopyViewBinding implements RootViewProvider {

  /**
   * Root view.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Typed as plain View, so bind accepts any view class here without casting.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView solutionUbbCopy;

  @NonNull
  public final TextView solutionUbbNote;

  /**
   * Saves the references as given; the missing-view checks exist only in bind.
   */
  public SplitSolutionUbbCopyViewBinding(@NonNull LinearLayout root, @NonNull View dividerView,
      @NonNull TextView solutionUbbCopy, @NonNull TextView solutionUbbNote) {
    this.root = root;
    this.dividerView = dividerView;
    this.solutionUbbCopy = solutionUbbCopy;
    this.solutionUbbNote = solutionUbbNote;
  }

  /**
   * Bind to found views.
   */
  @NonNull
  public static SplitSolutionUbbCopyViewBinding bind(@NonNull View rootView) {
    // Shared across lookups so the thrown message names the resource of the ID that failed.
    int id;

    id = R.id.divider_view;
    // Only absence can fail this lookup, since no cast is applied to a plain View.
    final View dividerView = ViewBindings.findChildViewById(rootView, id);
    if (dividerView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.solution_ubb_copy;
    // Lookups go divider_view, solution_ubb_copy, then solution_ubb_note. A missing divider throws
    // before either text view is searched.
    final TextView solutionUbbCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (solutionUbbCopy == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.solution_ubb_note;
    final TextView solutionUbbNote = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (solutionUbbNote == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // The root cast requires a LinearLayout top view.
    return new SplitSolutionUbbCopyViewBinding(
        (LinearLayout) rootView,
        dividerView,
        solutionUbbCopy,
        solutionUbbNote
    );
  }

  /**
   * Inflate.
   */
  @NonNull
  public static SplitSolutionUbbCopyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate.
   */
  @NonNull
  public static SplitSolutionUbbCopyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // Always inflated detached; attaching is controlled by the flag below.
    final View itemView = inflater.inflate(R.layout.split_solution_ubb_copy_view, viewGroup, false);
    if (attachToParent) {
      // A null viewGroup with attachToParent true throws NullPointerException here.
      viewGroup.addView(itemView);
    }
    return bind(itemView);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
