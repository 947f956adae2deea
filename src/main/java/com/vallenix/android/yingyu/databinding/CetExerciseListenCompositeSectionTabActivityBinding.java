/*
 * Binds the section tab activity layout: a CetTabLayout, a CetToolBar and an FbViewPager under a
 * ConstraintLayout root. Either inflate overload produces the root and passes it to bind. bind
 * finds each child by id in alphabetical order and constructs the binding only after all three are
 * found. If any is absent it throws a NullPointerException naming the first missing id.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.ui.tablayout.CetTabLayout;
import com.vallenix.android.yingyu.ui.toolbar.CetToolBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseListenCompositeSectionTabActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CetTabLayout tabLayout;

  @NonNull
  public final CetToolBar toolBar;

  @NonNull
  public final FbViewPager viewPager;

  /**
   * Stores the three views directly; it does not verify them or relate them to each other.
   */
  public CetExerciseListenCompositeSectionTabActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CetTabLayout tabLayout, @NonNull CetToolBar toolBar,
      @NonNull FbViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetExerciseListenCompositeSectionTabActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no parent layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseListenCompositeSectionTabActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root rather than the parent the inflater would
    // otherwise return.
    View root = inflater.inflate(R.layout.cet_exercise_listen_composite_section_tab_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetExerciseListenCompositeSectionTabActivityBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first required view that is missing.
    int id;
    missingId: {
      // With tabLayout and viewPager both missing, the error names tabLayout because it is checked
      // first.
      id = R.id.tabLayout;
      CetTabLayout tabLayout = (CetTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CetToolBar toolBar = (CetToolBar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      FbViewPager viewPager = (FbViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new CetExerciseListenCompositeSectionTabActivityBinding((ConstraintLayout) rootView,
          tabLayout, toolBar, viewPager);
    }
    // Resolves the integer id to its package:id/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
