/*
 * Binds the moment_home_gong_gao_fragment layout, which holds a ZhaokaoSuitNumFilterView and a
 * ViewPager2 under a LinearLayout root. Both inflate overloads end in bind after optionally adding
 * the root to a parent. bind resolves filter_view and then view_pager_gong_gao, and it throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.zhaokao.ZhaokaoSuitNumFilterView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentHomeGongGaoFragmentBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ZhaokaoSuitNumFilterView filterView;

  @NonNull
  public final ViewPager2 viewPagerGongGao;

  public MomentHomeGongGaoFragmentBinding(@NonNull LinearLayout rootLayout,
      @NonNull ZhaokaoSuitNumFilterView filterView, @NonNull ViewPager2 viewPagerGongGao) {
    this.rootLayout = rootLayout;
    this.filterView = filterView;
    this.viewPagerGongGao = viewPagerGongGao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MomentHomeGongGaoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentHomeGongGaoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true, parent must be
    // non-null for the addView that follows.
    View root = inflater.inflate(R.layout.moment_home_gong_gao_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentHomeGongGaoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id set to the failing id, which is used after the block to
    // build the message.
    missingId: {
      id = R.id.filter_view;
      ZhaokaoSuitNumFilterView filterView = (ZhaokaoSuitNumFilterView) ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.view_pager_gong_gao;
      // The ViewPager2 comes back as found, with no adapter attached here; setting one up is left
      // to the holder of the binding.
      ViewPager2 viewPagerGongGao = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerGongGao == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new MomentHomeGongGaoFragmentBinding((LinearLayout) rootView, filterView,
          viewPagerGongGao);
    }
    // For example, if filter_view is found but view_pager_gong_gao is not, id holds
    // R.id.view_pager_gong_gao, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
