/*
 * Binds the kaoyan_ui_tip_activity layout: a ConstraintLayout root containing a title bar, a top
 * bar background, a tab layout inside its container, and a ViewPager2. inflate builds the tree
 * without attaching it, adds it to the parent when asked, and calls bind, which resolves the five
 * children by id in a fixed order. The binding is created only if all five are found. The first
 * absent id stops the search and is reported in a NullPointerException.
 */
package com.vallenix.android.module.kaoyan.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.kaoyan.ui.R;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;
import com.vallenix.android.ui.shadow.ShadowView;
import com.vallenix.android.ui.tablayout.TabLayout2;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanUiTipActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TabLayout2 tabLayout;

  @NonNull
  public final ShadowFrameLayout tabLayoutContainer;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShadowView topBarBg;

  @NonNull
  public final ViewPager2 viewPager;

  public KaoyanUiTipActivityBinding(@NonNull ConstraintLayout root,
      @NonNull TabLayout2 tabLayout, @NonNull ShadowFrameLayout tabLayoutContainer,
      @NonNull TitleBar titleBar, @NonNull ShadowView topBarBg, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.titleBar = titleBar;
    this.topBarBg = topBarBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static KaoyanUiTipActivityBinding bind(@NonNull View rootView) {
    int id;
    // The order is tab_layout, tab_layout_container, title_bar, top_bar_bg, view_pager. If both
    // title_bar and view_pager are absent, the break happens at title_bar and only that id is
    // named.
    missingId: {
      id = R.id.tab_layout;
      TabLayout2 tabLayout = (TabLayout2) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_container;
      ShadowFrameLayout tabLayoutContainer = (ShadowFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_bar_bg;
      ShadowView topBarBg = (ShadowView) ViewBindings.findChildViewById(rootView, id);
      if (topBarBg == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root view itself is cast to ConstraintLayout rather than looked up, so it is never the
      // reported missing id.
      return new KaoyanUiTipActivityBinding((ConstraintLayout) rootView, tabLayout,
          tabLayoutContainer, titleBar, topBarBg, viewPager);
    }
    // getResourceName converts the int id stored before the failed lookup into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static KaoyanUiTipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are not applied
    // as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaoyanUiTipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps attachment explicit. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.kaoyan_ui_tip_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
