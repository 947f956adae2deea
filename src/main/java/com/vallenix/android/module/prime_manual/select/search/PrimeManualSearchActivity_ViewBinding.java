/*
 * Binds the search activity's three views from its layout into its fields, and nulls them again on
 * unbind.
 */
package com.vallenix.android.module.prime_manual.select.search;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.SearchBar;
import com.vallenix.android.module.prime_manual.R;
import com.vallenix.android.ui.tablayout.TabLayout;
import butterknife.internal.Utils;


public class PrimeManualSearchActivity_ViewBinding implements Unbinder {
  public PrimeManualSearchActivity target;

  @UiThread
  public PrimeManualSearchActivity_ViewBinding(PrimeManualSearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type, so the layout must contain all three views.
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", SearchBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrimeManualSearchActivity target = this.target;
    // A second unbind call throws; target is cleared before the fields so it cannot be used again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
