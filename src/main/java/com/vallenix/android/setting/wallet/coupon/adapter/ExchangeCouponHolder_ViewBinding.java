/*
 * ButterKnife binding for ExchangeCouponHolder. The constructor looks up each annotated view by id
 * in source and assigns it to the holder's matching field, and unbind sets those fields back to
 * null. Every lookup is required, so a layout missing any of the seven ids makes binding throw an
 * exception naming the field.
 */
package com.vallenix.android.setting.wallet.coupon.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.setting.R;
import com.vallenix.android.ui.RoundCornerButton;
import butterknife.internal.Utils;


public class ExchangeCouponHolder_ViewBinding implements Unbinder {
    public ExchangeCouponHolder target;

    @UiThread
    public ExchangeCouponHolder_ViewBinding(ExchangeCouponHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.how = Utils.findRequiredView(source, R.id.how, "field 'how'");
        target.use = Utils.findRequiredViewAsType(source, R.id.use, "field 'use'", RoundCornerButton.class);
        target.priceBg = Utils.findRequiredView(source, R.id.price_bg, "field 'priceBg'");
    }

    /**
     * target is cleared before the fields, so a second call finds it null and throws instead of
     * passing silently.
     */
    @Override
    @CallSuper
    public void unbind() {
        ExchangeCouponHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.price = null;
        target.type = null;
        target.time = null;
        target.how = null;
        target.use = null;
        target.priceBg = null;
    }
}
