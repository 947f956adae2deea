/*
 * A ButterKnife Unbinder that finds prefixTab and viewPager in the source view and assigns them to
 * the activity; unbind clears them.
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


public class UserCouponGroupActivity_ViewBinding implements Unbinder {
  public UserCouponGroupActivity target;

  @UiThread
  public UserCouponGroupActivity_ViewBinding(UserCouponGroupActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type.
    target.prefixTab = Utils.findRequiredViewAsType(source, R.id.prefixTab, "field 'prefixTab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCouponGroupActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prefixTab = null;
    target.viewPager = null;
  }
}
