/*
 * Copies five views from the inflated layout into `ColumnHomeActivity`'s fields when constructed.
 * Butter Knife's required lookups fail if a view id is missing or has the wrong type. `unbind`
 * nulls those fields and drops the activity reference, so bindings can be cleared only once.
 */
package com.vallenix.android.moment.article.homepage;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.ui.tablayout.TabLayout;
import butterknife.internal.Utils;


public class ColumnHomeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by `unbind`; a null value marks the bindings as already released.
   */
  public ColumnHomeActivity target;

  @UiThread
  public ColumnHomeActivity_ViewBinding(ColumnHomeActivity target, View source) {
    this.target = target;

    target.audioContainer = Utils.findRequiredViewAsType(source, R.id.audio_container, "field 'audioContainer'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.home_view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.home_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // Looked up as a plain `View`, so no type check applies; only its alpha is changed later.
    target.homeHeader = Utils.findRequiredView(source, R.id.sticky_header, "field 'homeHeader'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnHomeActivity target = this.target;
    // A second `unbind` throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.audioContainer = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.titleBar = null;
    target.homeHeader = null;
  }
}
