/*
 * ButterKnife view binding for PointsBuyActivity. The constructor looks up each required view in
 * the source view and stores it in the matching public field of the activity. unbind clears those
 * fields and the target reference. A second unbind fails because the target is already null.
 */
package com.vallenix.android.module.pay.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.business.pay.R;
import butterknife.internal.Utils;


public class PointsBuyActivity_ViewBinding implements Unbinder {
    /**
     * The target becomes null after unbind, and that null state is the guard that detects a
     * repeated call.
     */
    public PointsBuyActivity target;

    @UiThread
    public PointsBuyActivity_ViewBinding(PointsBuyActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view is missing or has the wrong type, and the field
        // description names the failing field in that error.
        target.addressArea = Utils.findRequiredViewAsType(source, R.id.pay_address_area, "field 'addressArea'", ViewGroup.class);
        target.addAddressView = Utils.findRequiredViewAsType(source, R.id.address_add, "field 'addAddressView'", ViewGroup.class);
        target.addressDetailArea = Utils.findRequiredViewAsType(source, R.id.address_detail_area, "field 'addressDetailArea'", ViewGroup.class);
        target.addressNameAndPhoneView = Utils.findRequiredViewAsType(source, R.id.address_name_and_phone, "field 'addressNameAndPhoneView'", TextView.class);
        target.addressDetailView = Utils.findRequiredViewAsType(source, R.id.address_detail, "field 'addressDetailView'", TextView.class);
        target.productNameView = Utils.findRequiredViewAsType(source, R.id.pay_product_name, "field 'productNameView'", TextView.class);
        target.productMoneyView = Utils.findRequiredViewAsType(source, R.id.pay_product_money, "field 'productMoneyView'", TextView.class);
        target.totalMoneyView = Utils.findRequiredViewAsType(source, R.id.pay_total_money, "field 'totalMoneyView'", TextView.class);
        target.btnPay = Utils.findRequiredViewAsType(source, R.id.pay_btn, "field 'btnPay'", TextView.class);
    }

    @UiThread
    public void unbind() {
        PointsBuyActivity target = this.target;
        // Calling unbind twice throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views so they can be garbage
        // collected.
        target.addressArea = null;
        target.addAddressView = null;
        target.addressDetailArea = null;
        target.addressNameAndPhoneView = null;
        target.addressDetailView = null;
        target.productNameView = null;
        target.productMoneyView = null;
        target.totalMoneyView = null;
        target.btnPay = null;
    }
}
