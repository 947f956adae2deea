/*
 * Binds the solution_view_score_analysis_pop_view layout: a FrameLayout root holding a content
 * ConstraintLayout, a ViewScoreAnalysisViewPager and a ViewPagerIndicator. inflate prepares the
 * tree and passes its root to bind, which resolves the three children in order and throws naming
 * the first one missing. The rootView and frameLayout fields refer to one and the same
 * FrameLayout.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.render.primemanual.analysis.view_score.ViewScoreAnalysisViewPager;
import com.vallenix.android.ui.indicator.ViewPagerIndicator;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SolutionViewScoreAnalysisPopViewBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * Set from the root itself in bind, not from a child lookup, so it is the same object as
   * rootView.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ViewScoreAnalysisViewPager viewPager;

  @NonNull
  public final ViewPagerIndicator viewPagerIndicator;

  public SolutionViewScoreAnalysisPopViewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull FrameLayout frameLayout,
      @NonNull ViewScoreAnalysisViewPager viewPager,
      @NonNull ViewPagerIndicator viewPagerIndicator) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.frameLayout = frameLayout;
    this.viewPager = viewPager;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolutionViewScoreAnalysisPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout params because attach is false; addView below attaches on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.solution_view_score_analysis_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolutionViewScoreAnalysisPopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolutionViewScoreAnalysisPopViewBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.content_container;
      ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView,id);
      if (contentContainer == null) {
        break missingId;
      }

      // The root view itself is also exposed as a separate field.
      FrameLayout frameLayout = (FrameLayout) rootView;

      // By now the root has been cast to FrameLayout; a root of another type fails there with
      // ClassCastException, before view_pager or view_pager_indicator are checked.
      id = R.id.view_pager;
      ViewScoreAnalysisViewPager viewPager = (ViewScoreAnalysisViewPager) ViewBindings.findChildViewById(rootView,id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_indicator;
      ViewPagerIndicator viewPagerIndicator = (ViewPagerIndicator) ViewBindings.findChildViewById(rootView,id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      // Passing rootView twice, once as the root and once as frameLayout, gives both fields the
      // same view.
      return new SolutionViewScoreAnalysisPopViewBinding((FrameLayout) rootView, contentContainer,
          frameLayout, viewPager, viewPagerIndicator);
    }
    // e.g. if content_container is present but view_pager is not, id is view_pager here,
    // view_pager_indicator is never looked up, and the message shows it as package:id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
