/*
 * Binds the tab_lecture_course layout, whose root is itself the TabLayout, so rootView and
 * tabLayout refer to the same view; inflation goes through bind after inflating detached from the
 * parent.
 */
package com.vallenix.android.module.im.common.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.im.common.R;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.RootViewProvider;

public final class TabLectureCourseBinding implements RootViewProvider {
  @NonNull
  public final TabLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  public TabLectureCourseBinding(@NonNull TabLayout rootView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }


  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static TabLectureCourseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  @NonNull
  public static TabLectureCourseBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(R.layout.tab_lecture_course, parent, false);
    if (attachToParent) {
      // Requesting attachment with a null parent would fail here, so a parent is needed whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }


  @NonNull
  public static TabLectureCourseBinding bind(@NonNull android.view.View rootView) {
        if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: the root view is cast directly, and a root that is not a TabLayout
    // throws ClassCastException.
    TabLayout tabLayout = (TabLayout) rootView;

    return new TabLectureCourseBinding((TabLayout) rootView, tabLayout);
  }
}
