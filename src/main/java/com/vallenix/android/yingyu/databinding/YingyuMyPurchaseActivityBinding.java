/*
 * Binds the yingyu_my_purchase_activity layout: an emptyView TextView, a TabBar and an FbViewPager
 * under a ConstraintLayout root. Callers inflate through either overload, which passes the new
 * tree to bind. bind looks up emptyView, tab_bar and view_pager in that order and returns a holder
 * only when all three exist.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TabBar;
import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuMyPurchaseActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TabBar tabBar;

  @NonNull
  public final FbViewPager viewPager;

  public YingyuMyPurchaseActivityBinding(@NonNull ConstraintLayout root,
      @NonNull TextView emptyView, @NonNull TabBar tabBar, @NonNull FbViewPager viewPager) {
    this.root = root;
    this.emptyView = emptyView;
    this.tabBar = tabBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static YingyuMyPurchaseActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the shared error path, with id
    // still holding the failed resource. For example, a tree missing only view_pager yields a
    // message ending in id/view_pager.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      // The cast requires the view under tab_bar to be this TabBar type. A different class at that
      // ID throws ClassCastException rather than the missing-view exception.
      TabBar tabBar = (TabBar) ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      FbViewPager viewPager = (FbViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new YingyuMyPurchaseActivityBinding((ConstraintLayout) rootView, emptyView, tabBar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static YingyuMyPurchaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuMyPurchaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the inflater from attaching, so attachment happens only through
    // the explicit addView below.
    View root = inflater.inflate(R.layout.yingyu_my_purchase_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
