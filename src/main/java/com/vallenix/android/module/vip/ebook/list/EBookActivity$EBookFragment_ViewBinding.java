/*
 * Attaches the tab strip and pager of an EBookFragment by looking each up by id in the given root
 * view, and detaches both again on unbind.
 */
package com.vallenix.android.module.vip.ebook.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.tablayout.TabLayout;
import butterknife.internal.Utils;


public final class EBookActivity$EBookFragment_ViewBinding implements Unbinder {
  public EBookActivity.EBookFragment target;

  @UiThread
  public EBookActivity$EBookFragment_ViewBinding(EBookActivity.EBookFragment target, View source) {
    this.target = target;

    // Each lookup fails at once, naming the quoted field, if the view is absent or has another
    // type.
    target.prefixTab = Utils.findRequiredViewAsType(source, R.id.prefixTab, "field 'prefixTab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EBookActivity.EBookFragment target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prefixTab = null;
    target.viewPager = null;
  }
}
