/*
 * Binds the cet_exercise_listen_composite_enter_activity layout, exposing a ConstraintLayout root
 * with a CetTabLayout, a CetToolBar and an FbViewPager. Instances come from inflate, which builds
 * the tree and then calls bind, or from bind used directly on an existing root. bind resolves the
 * three views in the order tab layout, tool bar, view pager, and stops at the first one it cannot
 * find.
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

public final class CetExerciseListenCompositeEnterActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CetTabLayout tabLayout;

  @NonNull
  public final CetToolBar toolBar;

  @NonNull
  public final FbViewPager viewPager;

  /**
   * Performs no lookups or checks; it only keeps the references that bind has already verified.
   */
  public CetExerciseListenCompositeEnterActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CetTabLayout tabLayout, @NonNull CetToolBar toolBar, @NonNull FbViewPager viewPager) {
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
  public static CetExerciseListenCompositeEnterActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseListenCompositeEnterActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets layout params from parent. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.cet_exercise_listen_composite_enter_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetExerciseListenCompositeEnterActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if tabLayout and toolBar are found but viewPager is not, the block exits with
    // id equal to R.id.viewPager, and that name appears in the exception.
    missingId: {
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

      // The cast requires the root to be a ConstraintLayout, matching the type getRoot returns.
      return new CetExerciseListenCompositeEnterActivityBinding((ConstraintLayout) rootView,
          tabLayout, toolBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
