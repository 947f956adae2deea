/*
 * Wraps the views of the moment_zhaokao_gonggao_fragment layout, whose root is a
 * SmartRefreshLayout, as final fields set once in the constructor. Either inflate overload
 * inflates the layout and passes its root to bind, and bind can also be called on a view that is
 * already inflated. bind finds each required child by id and throws on the first one missing, so a
 * built instance holds no null field.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.zhaokao.ZhaokaoSuitNumFilterView;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;
import com.vallenix.android.ui.shadow.ShadowView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoGonggaoFragmentBinding implements RootViewProvider {

  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout     appbarLayout;

  @NonNull
  public final ShadowFrameLayout   filterBg;

  @NonNull
  public final ZhaokaoSuitNumFilterView filterView;

  /**
   * This is the same object as rootView, because bind reuses the cast root instead of looking it
   * up by id.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ShadowView          topBg;

  @NonNull
  public final ViewPager2         viewPagerGongGao;

  public MomentZhaokaoGonggaoFragmentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ShadowFrameLayout filterBg,
      @NonNull ZhaokaoSuitNumFilterView filterView, @NonNull SmartRefreshLayout refresh,
      @NonNull ShadowView topBg, @NonNull ViewPager2 viewPagerGongGao) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.filterBg = filterBg;
    this.filterView = filterView;
    this.refresh = refresh;
    this.topBg = topBg;
    this.viewPagerGongGao = viewPagerGongGao;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentZhaokaoGonggaoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentZhaokaoGonggaoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so the parent only supplies layout params. The view
    // is added by hand below, which throws a NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.moment_zhaokao_gonggao_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentZhaokaoGonggaoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.filter_bg;
      ShadowFrameLayout filterBg = ViewBindings.findChildViewById(rootView, id);
      if (filterBg == null) {
        break missingId;
      }

      id = R.id.filter_view;
      ZhaokaoSuitNumFilterView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      // This cast runs before the top_bg and view_pager_gong_gao lookups, so a root of another
      // type fails with ClassCastException even if those views are also missing.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      id = R.id.top_bg;
      ShadowView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.view_pager_gong_gao;
      ViewPager2 viewPagerGongGao = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerGongGao == null) {
        break missingId;
      }

      return new MomentZhaokaoGonggaoFragmentBinding((SmartRefreshLayout) rootView, appbarLayout,
          filterBg, filterView, refresh, topBg, viewPagerGongGao);
    }
    // Turns the int id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
