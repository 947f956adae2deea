/*
 * Looks up each of the holder's views by id in the inflated item view and assigns it to the
 * matching public field of CouponAdapter.ItemHolder, then sets them all back to null on unbind.
 * The constructor must run on the UI thread against a view that contains every listed id, and
 * unbind may be called only once per binding.
 */
package com.vallenix.android.module.vip.rights.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.business.pay.R;
import butterknife.internal.Utils;


public class CouponAdapter$ItemHolder_ViewBinding implements Unbinder {
  public CouponAdapter.ItemHolder target;

  @UiThread
  public CouponAdapter$ItemHolder_ViewBinding(CouponAdapter.ItemHolder target, View source) {
    // The target is kept so unbind can clear the same holder later, and unbind treats a null
    // target as a second call.
    this.target = target;

    // Each required lookup throws if the id is missing from the source view or the found view has
    // another type, and the quoted field name goes into the message, so a layout lacking one of
    // these ids fails here at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // how and leftCouponAmountAndLabelPanel are fetched as plain View with no type check; the
    // adapter only sets a click listener and a background on them.
    target.how = Utils.findRequiredView(source, R.id.how, "field 'how'");
    target.use = Utils.findRequiredViewAsType(source, R.id.use, "field 'use'", TextView.class);
    target.leftCouponAmountAndLabelPanel = Utils.findRequiredView(source, R.id.leftCouponAmountAndLabelPanel, "field 'leftCouponAmountAndLabelPanel'");
    target.coupon = Utils.findRequiredViewAsType(source, R.id.coupon, "field 'coupon'", ImageView.class);
    target.rmb = Utils.findRequiredViewAsType(source, R.id.rmb, "field 'rmb'", TextView.class);
    target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared before the fields, so a repeated call throws at the
    // check above instead of nulling the views again.
    this.target = null;

    target.title = null;
    target.price = null;
    target.type = null;
    target.time = null;
    target.how = null;
    target.use = null;
    target.leftCouponAmountAndLabelPanel = null;
    target.coupon = null;
    target.rmb = null;
    target.discount = null;
  }
}
