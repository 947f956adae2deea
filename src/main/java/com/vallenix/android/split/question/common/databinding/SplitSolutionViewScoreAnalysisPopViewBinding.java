/*
 * Gives typed access to the score-analysis pop-up: inflate builds
 * R.layout.split_solution_view_score_analysis_pop_view and hands its root to bind, which finds the
 * content container, view pager and pager indicator by ID and stores them in final fields. An
 * instance exists only when every child was found. Otherwise bind throws a NullPointerException
 * naming the first missing resource. The root FrameLayout is kept twice, as rootView and as
 * frameContainer.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.render.primemanual.analysis.view_score.ViewScoreAnalysisViewPager;
import com.vallenix.android.ui.indicator.ViewPagerIndicator;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitSolutionViewScoreAnalysisPopViewBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ViewScoreAnalysisViewPager viewPager;

  @NonNull
  public final ViewPagerIndicator viewPagerIndicator;

  public SplitSolutionViewScoreAnalysisPopViewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull FrameLayout frameContainer,
      @NonNull ViewScoreAnalysisViewPager viewPager, @NonNull ViewPagerIndicator viewPagerIndicator) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.frameContainer = frameContainer;
    this.viewPager = viewPager;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitSolutionViewScoreAnalysisPopViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitSolutionViewScoreAnalysisPopViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the new root itself rather than the parent. The parent
    // still supplies layout params. Attaching is done by hand below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.split_solution_view_score_analysis_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitSolutionViewScoreAnalysisPopViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first view not found, and
    // the code after the block reports it. The label and the later String are both called
    // missingId, but Java keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.content_container;
      ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // This is not a lookup: the root itself becomes frameContainer, so the same object sits in
      // two fields. The cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout frameContainer = (FrameLayout) rootView;

      id = R.id.view_pager;
      ViewScoreAnalysisViewPager viewPager =
          (ViewScoreAnalysisViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_indicator;
      ViewPagerIndicator viewPagerIndicator =
          (ViewPagerIndicator) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      return new SplitSolutionViewScoreAnalysisPopViewBinding((FrameLayout) rootView,
          contentContainer, frameContainer, viewPager, viewPagerIndicator);
    }
    // getResourceName returns the package:type/entry form. For example, a missing pager gives a
    // message ending in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
