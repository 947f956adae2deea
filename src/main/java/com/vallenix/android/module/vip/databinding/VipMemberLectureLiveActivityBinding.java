/*
 * Binds the vip_member_lecture_live_activity layout to thirteen typed fields, counting the root.
 * Its CoordinatorLayout root holds an app bar, a collapsing toolbar, background images, a tab
 * strip and a view pager. inflate builds the hierarchy and passes the root to bind, which looks up
 * the twelve children in a fixed order. bind stops at the first absent child and throws naming its
 * ID, so it either returns a binding with all twelve found or throws.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipMemberLectureLiveActivityBinding implements RootViewProvider {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ConstraintLayout bgContainer;

  @NonNull
  public final View bottomBg;

  @NonNull
  public final CollapsingToolbarLayout collapseView;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final View tabDivider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final FbViewPager viewPager;

  public VipMemberLectureLiveActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageView bg,
      @NonNull ConstraintLayout bgContainer, @NonNull View bottomBg,
      @NonNull CollapsingToolbarLayout collapseView, @NonNull ImageView playIcon,
      @NonNull View tabDivider, @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar,
      @NonNull ImageView titleIcon, @NonNull ImageView topBg, @NonNull FbViewPager viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.bg = bg;
    this.bgContainer = bgContainer;
    this.bottomBg = bottomBg;
    this.collapseView = collapseView;
    this.playIcon = playIcon;
    this.tabDivider = tabDivider;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.titleIcon = titleIcon;
    this.topBg = topBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipMemberLectureLiveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without layout parameters from a container,
    // so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipMemberLectureLiveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added with addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.vip_member_lecture_live_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipMemberLectureLiveActivityBinding bind(@NonNull View rootView) {
    // Looks up every required child view; a missing one ends in an exception naming its ID.
    int id;
    // Lookups run in this order, and each stores its ID in id first. If appbar_layout, bg and
    // bg_container are found but bottom_bg is not, the break leaves id at R.id.bottom_bg and the
    // message names it; later views are not searched.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bg_container;
      ConstraintLayout bgContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bgContainer == null) {
        break missingId;
      }

      id = R.id.bottom_bg;
      // bottomBg is kept as a plain View, so any view type under this ID is accepted without a
      // cast.
      View bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.collapse_view;
      CollapsingToolbarLayout collapseView =
          (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapseView == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.tab_divider;
      // Like bottomBg, tabDivider is a plain View and needs no cast.
      View tabDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabDivider == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_icon;
      ImageView titleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.view_pager;
      FbViewPager viewPager = (FbViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a CoordinatorLayout throws
      // ClassCastException only after all twelve children were found.
      return new VipMemberLectureLiveActivityBinding((CoordinatorLayout) rootView, appbarLayout, bg,
          bgContainer, bottomBg, collapseView, playIcon, tabDivider, tabLayout, titleBar,
          titleIcon, topBg, viewPager);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
