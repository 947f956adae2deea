/*
 * Holds typed references to a screen whose root is a SmartRefreshLayout, holding a
 * CoordinatorLayout, an AppBarLayout, a ZhaokaoSuitNumFilterView, a ShadowView background and a
 * ViewPager2. inflate inflates the layout unattached, adds it to the parent only when asked, and
 * calls bind. bind checks filter_view, home_list_bg, main_appbar, scroll_container and
 * view_pager_position in that order, and throws a NullPointerException naming the first one
 * missing. The root is also exposed as refreshLayout.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.zhaokao.ZhaokaoSuitNumFilterView;
import com.vallenix.android.ui.shadow.ShadowView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoPositionFragmentBinding implements RootViewProvider {

  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final ZhaokaoSuitNumFilterView filterView;

  @NonNull
  public final ShadowView homeListBg;

  @NonNull
  public final AppBarLayout mainAppbar;

  /**
   * Same object as rootView under a second name, so code reaching the refresh layout through
   * either field gets one instance.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CoordinatorLayout scrollContainer;

  @NonNull
  public final ViewPager2 viewPagerPosition;

  public MomentZhaokaoPositionFragmentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ZhaokaoSuitNumFilterView filterView, @NonNull ShadowView homeListBg,
      @NonNull AppBarLayout mainAppbar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CoordinatorLayout scrollContainer, @NonNull ViewPager2 viewPagerPosition) {
    this.rootView = rootView;
    this.filterView = filterView;
    this.homeListBg = homeListBg;
    this.mainAppbar = mainAppbar;
    this.refreshLayout = refreshLayout;
    this.scrollContainer = scrollContainer;
    this.viewPagerPosition = viewPagerPosition;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentZhaokaoPositionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentZhaokaoPositionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.moment_zhaokao_position_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentZhaokaoPositionFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filter_view;
      ZhaokaoSuitNumFilterView filterView =
          (ZhaokaoSuitNumFilterView) ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.home_list_bg;
      ShadowView homeListBg = (ShadowView) ViewBindings.findChildViewById(rootView, id);
      if (homeListBg == null) {
        break missingId;
      }

      id = R.id.main_appbar;
      AppBarLayout mainAppbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainAppbar == null) {
        break missingId;
      }

      // Cast without a check after three lookups have succeeded; a root that is not a
      // SmartRefreshLayout throws ClassCastException here, and the last two lookups never run.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.scroll_container;
      CoordinatorLayout scrollContainer = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.view_pager_position;
      ViewPager2 viewPagerPosition = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPosition == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; both casts yield the same object, so
      // rootView and refreshLayout are identical.
      return new MomentZhaokaoPositionFragmentBinding((SmartRefreshLayout) rootView, filterView,
          homeListBg, mainAppbar, refreshLayout, scrollContainer, viewPagerPosition);
    }
    // Reached only by a break, with id holding the lookup that failed; a layout without
    // view_pager_position gives Missing required view with ID: package:id/view_pager_position.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
