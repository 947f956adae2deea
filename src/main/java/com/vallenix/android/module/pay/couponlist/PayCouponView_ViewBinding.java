/*
 * ButterKnife binder for PayCouponView. The constructor looks up each of the nine annotated
 * children by id and stores it in the view's matching field, and unbind nulls all nine fields plus
 * the target. The text views, the checkbox and the image are checked against their field types,
 * while how and leftCouponAmountAndLabelPanel are stored as plain Views.
 */
package com.vallenix.android.module.pay.couponlist;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.business.pay.R;
import butterknife.internal.Utils;


public class PayCouponView_ViewBinding implements Unbinder {
    public PayCouponView target;

    @UiThread
    public PayCouponView_ViewBinding(PayCouponView payCouponView, View view) {
        this.target = payCouponView;
        // A child id missing from pay_coupon_view, or a child of the wrong class, makes binding
        // fail here rather than at first use.
        payCouponView.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        payCouponView.price = Utils.findRequiredViewAsType(view, R.id.price, "field 'price'", TextView.class);
        payCouponView.type = Utils.findRequiredViewAsType(view, R.id.type, "field 'type'", TextView.class);
        payCouponView.time = Utils.findRequiredViewAsType(view, R.id.time, "field 'time'", TextView.class);
        // Any view class is accepted here, since the field is only used as a click target.
        payCouponView.how = Utils.findRequiredView(view, R.id.how, "field 'how'");
        payCouponView.use = Utils.findRequiredViewAsType(view, R.id.use, "field 'use'", TextView.class);
        payCouponView.checkBox = Utils.findRequiredViewAsType(view, R.id.checkbox, "field 'checkBox'", CheckBox.class);
        payCouponView.leftCouponAmountAndLabelPanel = Utils.findRequiredView(view, R.id.leftCouponAmountAndLabelPanel, "field 'leftCouponAmountAndLabelPanel'");
        payCouponView.coupon = Utils.findRequiredViewAsType(view, R.id.coupon, "field 'coupon'", ImageView.class);
    }

    public void unbind() {
        PayCouponView payCouponView = this.target;
        // After the first unbind the target is null, so a repeat call throws.
        if (payCouponView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so any later unbind hits the check above.
        this.target = null;
        payCouponView.title = null;
        payCouponView.price = null;
        payCouponView.type = null;
        payCouponView.time = null;
        payCouponView.how = null;
        payCouponView.use = null;
        payCouponView.checkBox = null;
        payCouponView.leftCouponAmountAndLabelPanel = null;
        payCouponView.coupon = null;
    }
}
