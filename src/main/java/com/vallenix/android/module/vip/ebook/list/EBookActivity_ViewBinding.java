/*
 * Binds the activity's title bar, tab strip, pager and retry view from its layout, routes taps on
 * the retry view to clickEmptyView, and undoes both on unbind.
 */
package com.vallenix.android.module.vip.ebook.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.tablayout.TabLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EBookActivity_ViewBinding implements Unbinder {
  public EBookActivity target;

  /**
   * The view is also kept here so that unbind can still reach it to drop its click listener after
   * the target's fields are nulled.
   */
  public View emptyView;

  @UiThread
  public EBookActivity_ViewBinding(final EBookActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.prefixTab = Utils.findRequiredViewAsType(source, R.id.prefixTab, "field 'prefixTab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView' and method 'clickEmptyView'");
    target.emptyView = view;
    emptyView = view;
    // The debouncing listener ignores taps that follow too closely on an accepted one, so a quick
    // burst of taps triggers a single reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEmptyView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EBookActivity target = this.target;
    // Unbinding twice throws here, since the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.prefixTab = null;
    target.viewPager = null;
    target.emptyView = null;

    emptyView.setOnClickListener(null);
    emptyView = null;
  }
}
