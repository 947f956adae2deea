/*
 * Builds a holder of final view references for the ti_paper_list_group_activity layout. Unlike the
 * other holders here, its root is a FrameLayout. The inflate overloads inflate the layout and hand
 * the root to bind, which resolves the download button, the app's TabBar and a ViewPager in that
 * order. A missing child ends the search with a NullPointerException naming its id.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.TabBar;
import com.vallenix.android.ti.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiPaperListGroupActivityBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView downloadBtn;

  @NonNull
  public final TabBar tabBar;

  @NonNull
  public final ViewPager viewPager;

  public TiPaperListGroupActivityBinding(@NonNull FrameLayout rootView,
      @NonNull TextView downloadBtn, @NonNull TabBar tabBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.downloadBtn = downloadBtn;
    this.tabBar = tabBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TiPaperListGroupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiPaperListGroupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching; with attachToParent true,
    // the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.ti_paper_list_group_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiPaperListGroupActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.download_btn;
      TextView downloadBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      // The cast requires this id's view to be the app's TabBar class, not the TabLayout used by
      // other holders; another class under this id throws ClassCastException.
      TabBar tabBar = (TabBar) ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all three lookups succeed, so a root of another class
      // reaches this point and throws ClassCastException.
      return new TiPaperListGroupActivityBinding((FrameLayout) rootView, downloadBtn, tabBar,
          viewPager);
    }
    // For example, if tab_bar is absent, id is R.id.tab_bar here and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
