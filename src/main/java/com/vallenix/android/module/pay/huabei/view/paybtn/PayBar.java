/*
 * A payment bar that combines a price label, a pay button and an optional agreement view, all
 * inflated from one layout. The screen sets the button text, chooses whether the agreement is
 * shown, renders the price from a DiscountInfo and registers a click listener. When the agreement
 * view is visible, that listener runs only after the user has ticked it; otherwise a toast asks
 * them to confirm first.
 */
package com.vallenix.android.module.pay.huabei.view.paybtn;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.pay.data.DiscountInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ChineseNumberFormatter;
import unnamed.PayButtonView;

public class PayBar extends FbLinearLayout implements PayButtonView {
    public PayBar(Context context) {
        super(context);
    }

    public PayBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PayBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Attaches the inflated layout directly to this view, so every later findViewById lookup
     * searches the bar's own children.
     */
    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.pay_bar, this, true);
    }

    public void setPayBtnText(String text) {
        ((TextView) findViewById(R.id.pay_bar_btn)).setText(text);
    }

    @Override
    public void showAgreement(boolean needAgree, String agreementLink) {
        PayAgreementView agreementView = (PayAgreementView) findViewById(R.id.default_agreement);
        if (needAgree) {
            agreementView.setVisibility(VISIBLE);
            agreementView.bindAgreementLink(agreementLink);
        } else {
            agreementView.setVisibility(GONE);
        }
    }

    /**
     * With instalment info, the main figure is the amount before fees and the fee follows in
     * smaller grey text: totalPayFee 106 and totalServiceFee 6 give a main amount of 100 and a fee
     * of 6. Without it, only payFee is shown.
     */
    @Override
    public void renderPrice(DiscountInfo discountInfo) {
        SpanUtils spanUtils = new SpanUtils()
                .append("¥")
                .setFontProportion(0.72727275f)
                .setBold();

        DiscountInfo.InstalmentInfo info = discountInfo.currInstalmentInfo;
        if (info != null) {
            // Subtracting the fee keeps the service charge from being counted twice, since it is
            // also shown separately below.
            spanUtils.append(ChineseNumberFormatter.formatFloat(info.totalPayFee - info.totalServiceFee, 2))
                    .setBold();

            spanUtils.append(String.format(" +手续费¥%s", ChineseNumberFormatter.formatFloat(discountInfo.currInstalmentInfo.totalServiceFee, 2)))
                    .setFontProportion(0.59090906f)
                    .setForegroundColor(0xFF3C464F);
        } else {
            spanUtils.append(ChineseNumberFormatter.formatFloat(discountInfo.payFee, 2))
                    .setBold();
        }

        ((TextView) findViewById(R.id.pay_bar_price)).setText(spanUtils.create());
    }

    @Override
    public void setPayClickListener(View.OnClickListener listener) {
        // The lambda wraps the caller's listener so the agreement check always runs before it.
        findViewById(R.id.pay_bar_btn).setOnClickListener((view) -> clickWithAgreementCheck(listener,view));
    }

    @SensorsDataInstrumented
    private void clickWithAgreementCheck(View.OnClickListener listener,View view) {
        PayAgreementView agreementView = (PayAgreementView) findViewById(R.id.default_agreement);
        // The check depends only on visibility, so a hidden agreement never blocks payment,
        // whatever its ticked state.
        if (agreementView.getVisibility() == View.VISIBLE) {
            if (agreementView.isAgreed()) {
                listener.onClick(view);
            } else {
                ToastUtils.showShort("请先确认购课协议");
            }
        } else {
            listener.onClick(view);
        }
        // Runs whether or not the listener fired, so blocked taps are counted as clicks too.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
