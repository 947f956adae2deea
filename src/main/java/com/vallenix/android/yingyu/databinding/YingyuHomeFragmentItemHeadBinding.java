/*
 * Binds the yingyu_home_fragment_item_head layout. Its ConstraintLayout root contains a banner
 * pager with its round indicator and a background button, big and small banner groups, a divider,
 * a sign-in area and an included stat layout. bind resolves each child by ID and stops at the
 * first missing one with NullPointerException naming it. The included layout is found as a plain
 * view and handed to YingyuHomeFragmentItemStatBinding.bind, so signInclude is a nested binding
 * whose own children are resolved by that class.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.ui.indicator.CetRoundIndicator;
import com.vallenix.android.yingyu.ui.refreshview.PtrViewPager;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuHomeFragmentItemHeadBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RoundCornerButton bannersBg;

  @NonNull
  public final PtrViewPager bannersViewpager;

  @NonNull
  public final CetRoundIndicator bannersViewpagerIndicator;

  @NonNull
  public final LinearLayout bigBannersLayout;

  @NonNull
  public final View dividerBg;

  /**
   * Refers to the root view itself, so container and root are one object.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Holds a nested binding built from the view with ID signInclude, not a View, so its children
   * are reached through this object's fields.
   */
  @NonNull
  public final YingyuHomeFragmentItemStatBinding signInclude;

  @NonNull
  public final ConstraintLayout signLayout;

  @NonNull
  public final ConstraintLayout smallBannersLayout;

  public YingyuHomeFragmentItemHeadBinding(@NonNull ConstraintLayout root,
      @NonNull RoundCornerButton bannersBg, @NonNull PtrViewPager bannersViewpager,
      @NonNull CetRoundIndicator bannersViewpagerIndicator, @NonNull LinearLayout bigBannersLayout,
      @NonNull View dividerBg, @NonNull ConstraintLayout container,
      @NonNull YingyuHomeFragmentItemStatBinding signInclude,
      @NonNull ConstraintLayout signLayout, @NonNull ConstraintLayout smallBannersLayout) {
    this.root = root;
    this.bannersBg = bannersBg;
    this.bannersViewpager = bannersViewpager;
    this.bannersViewpagerIndicator = bannersViewpagerIndicator;
    this.bigBannersLayout = bigBannersLayout;
    this.dividerBg = dividerBg;
    this.container = container;
    this.signInclude = signInclude;
    this.signLayout = signLayout;
    this.smallBannersLayout = smallBannersLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static YingyuHomeFragmentItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuHomeFragmentItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the method returns the head root. The parent, if given, only
    // shapes the layout params, and attaching requires it to be non-null.
    View root = inflater.inflate(R.layout.yingyu_home_fragment_item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuHomeFragmentItemHeadBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that after a break it names the one that failed. For
    // signInclude, the null check runs on the raw view before the nested bind is called.
    missingId: {
      id = R.id.banners_bg;
      RoundCornerButton bannersBg = ViewBindings.findChildViewById(rootView, id);
      if (bannersBg == null) {
        break missingId;
      }

      id = R.id.banners_viewpager;
      PtrViewPager bannersViewpager = ViewBindings.findChildViewById(rootView, id);
      if (bannersViewpager == null) {
        break missingId;
      }

      id = R.id.banners_viewpager_indicator;
      CetRoundIndicator bannersViewpagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannersViewpagerIndicator == null) {
        break missingId;
      }

      id = R.id.big_banners_layout;
      LinearLayout bigBannersLayout = ViewBindings.findChildViewById(rootView, id);
      if (bigBannersLayout == null) {
        break missingId;
      }

      id = R.id.divider_bg;
      View dividerBg = ViewBindings.findChildViewById(rootView, id);
      if (dividerBg == null) {
        break missingId;
      }

      // Assigned between lookups without touching id, so it can never be the cause of a break.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.signInclude;
      View signIncludeView = ViewBindings.findChildViewById(rootView, id);
      if (signIncludeView == null) {
        break missingId;
      }
      // Runs before signLayout and small_banners_layout are checked, so any exception raised
      // inside the nested bind comes out before those two are examined.
      YingyuHomeFragmentItemStatBinding signInclude = YingyuHomeFragmentItemStatBinding.bind(signIncludeView);

      id = R.id.signLayout;
      ConstraintLayout signLayout = ViewBindings.findChildViewById(rootView, id);
      if (signLayout == null) {
        break missingId;
      }

      id = R.id.small_banners_layout;
      ConstraintLayout smallBannersLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallBannersLayout == null) {
        break missingId;
      }

      return new YingyuHomeFragmentItemHeadBinding((ConstraintLayout) rootView, bannersBg,
          bannersViewpager, bannersViewpagerIndicator, bigBannersLayout, dividerBg, container,
          signInclude, signLayout, smallBannersLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
