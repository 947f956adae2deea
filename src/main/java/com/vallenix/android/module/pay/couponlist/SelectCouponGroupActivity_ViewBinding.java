/*
 * A ButterKnife Unbinder that finds tabBar and viewPager in the source view and assigns them to
 * the activity; unbind clears both again.
 */
package com.vallenix.android.module.pay.couponlist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.ui.tablayout.TabLayout;
import butterknife.internal.Utils;


public class SelectCouponGroupActivity_ViewBinding implements Unbinder {
  public SelectCouponGroupActivity target;

  @UiThread
  public SelectCouponGroupActivity_ViewBinding(SelectCouponGroupActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type.
    target.tabBar = Utils.findRequiredViewAsType(source, R.id.prefixTab, "field 'tabBar'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCouponGroupActivity target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabBar = null;
    target.viewPager = null;
  }
}
