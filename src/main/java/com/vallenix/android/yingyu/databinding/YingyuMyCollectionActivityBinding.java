/*
 * Binds the yingyu_my_collection_activity layout, exposing a CetTabBar and an FbViewPager under a
 * ConstraintLayout root. The layout field is not a separate child: bind takes it by casting
 * rootView, so root and layout always refer to the same object. The inflate overloads build the
 * tree and route it through bind, which throws a NullPointerException naming tabBar or view_pager
 * if either is missing.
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
import com.vallenix.android.yingyu.ui.toolbar.CetTabBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuMyCollectionActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final CetTabBar tabBar;

  @NonNull
  public final FbViewPager viewPager;

  public YingyuMyCollectionActivityBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout layout, @NonNull CetTabBar tabBar, @NonNull FbViewPager viewPager) {
    this.root = root;
    this.layout = layout;
    this.tabBar = tabBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static YingyuMyCollectionActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken directly rather than by lookup, because findChildViewById searches only
      // beneath rootView. This cast also fails with ClassCastException if the top element is not a
      // ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tabBar;
      CetTabBar tabBar = (CetTabBar) ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      FbViewPager viewPager = (FbViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new YingyuMyCollectionActivityBinding((ConstraintLayout) rootView, layout, tabBar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static YingyuMyCollectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuMyCollectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yingyu_my_collection_activity, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws, so that flag requires
      // a container.
      parent.addView(root);
    }
    return bind(root);
  }
}
