/*
 * A simpler pay-button variant built on one inflated layout. Agreement display is handed to
 * PayButtonDefaults, the price is never drawn, and the click listener goes straight to the button
 * with no agreement gate.
 */
package com.vallenix.android.module.pay.huabei.view.paybtn;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.pay.data.DiscountInfo;

import unnamed.PayButtonDefaults;
import unnamed.PayButtonView;

public class PayBtn extends FbLinearLayout implements PayButtonView {
    public PayBtn(Context context) {
        super(context);
    }

    public PayBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PayBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.pay_btn, this, true);
    }

    @Override
    public void showAgreement(boolean needAgree, String agreementLink) {
        PayButtonDefaults.showAgreement(this, needAgree, agreementLink);
    }

    /**
     * Left empty on purpose for this variant, so callers can invoke it safely without the button
     * showing any price.
     */
    @Override
    public void renderPrice(DiscountInfo discountInfo) {

    }

    @Override
    public void setPayClickListener(View.OnClickListener listener) {
        // The listener is attached as is; any agreement check must be done by the caller.
        findViewById(R.id.pay_btn).setOnClickListener(listener);
    }
}
