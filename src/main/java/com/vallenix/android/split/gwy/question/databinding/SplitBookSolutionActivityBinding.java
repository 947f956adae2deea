/*
 * Binds a LinearLayout screen holding an ExerciseBar and an FbViewPager. inflate and the static
 * bind are the two ways in. bind exposes the root twice, as rootView and as containerLayout, and
 * looks up the two children in a fixed order, throwing for the first one absent.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.question.common.view.ExerciseBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitBookSolutionActivityBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView: bind assigns the root itself here, not a child found by id.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ExerciseBar solutionBar;

  @NonNull
  public final FbViewPager solutionViewPager;

  public SplitBookSolutionActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull ExerciseBar solutionBar,
      @NonNull FbViewPager solutionViewPager) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.solutionBar = solutionBar;
    this.solutionViewPager = solutionViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitBookSolutionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitBookSolutionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent is used for layout params, and the view is added to it
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.split_book_solution_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitBookSolutionActivityBinding bind(@NonNull View rootView) {
    // This cast runs before any child lookup, so a root of the wrong type fails here even when
    // both children exist.
    LinearLayout containerLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.solution_bar;
      ExerciseBar solutionBar = (ExerciseBar) ViewBindings.findChildViewById(rootView, id);
      if (solutionBar == null) {
        break missingId;
      }

      id = R.id.solution_view_pager;
      FbViewPager solutionViewPager = (FbViewPager) ViewBindings.findChildViewById(rootView, id);
      if (solutionViewPager == null) {
        break missingId;
      }

      return new SplitBookSolutionActivityBinding((LinearLayout) rootView, containerLayout,
          solutionBar, solutionViewPager);
    }
    // id holds whichever of solution_bar or solution_view_pager was tried last, for example
    // solution_view_pager when the bar was found but the pager was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
