/*
 * Binder for ContinueCouponPayDialog. The constructor finds each annotated view by id in the
 * source view and assigns it to the dialog's field, cast to the field's type. unbind nulls those
 * fields again. A missing required id makes the lookup throw, and the quoted field name appears in
 * the error.
 */
package com.vallenix.android.module.vip.pay.huabei;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.vip.R;
import butterknife.internal.Utils;


public class ContinueCouponPayDialog_ViewBinding implements Unbinder {
  public ContinueCouponPayDialog target;

  @UiThread
  public ContinueCouponPayDialog_ViewBinding(ContinueCouponPayDialog target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.close = Utils.findRequiredView(source, R.id.close, "field 'close'");
    target.couponShowView = Utils.findRequiredViewAsType(source, R.id.coupon_show_view, "field 'couponShowView'", CouponShowView.class);
    target.buyView = Utils.findRequiredViewAsType(source, R.id.buy_view, "field 'buyView'", TextView.class);
  }

  @Override
  public void unbind() {
    ContinueCouponPayDialog target = this.target;
    // target is cleared right after this check, so a second unbind call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.close = null;
    target.couponShowView = null;
    target.buyView = null;
  }
}
