/*
 * Shows the order's coupon state in an inflated row and, when tapped, routes to the
 * coupon-selection page. bindCouponInfo fills two text views from the chosen coupon and its deal
 * fee. It also installs a click listener that carries the same coupon, order and prefix, so it has
 * to be called again whenever the selection changes.
 */
package com.vallenix.android.module.pay.huabei.view.coupon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.business.pay.data.Coupon;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.pay.data.RequestOrder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.ActivityUtils;
import unnamed.ApiRequest;
import unnamed.ChineseNumberFormatter;
import unnamed.Router;
import unnamed.ViewHelper;

public class CouponView extends FbLinearLayout {

    public CouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CouponView(Context context) {
        super(context);
    }

    public CouponView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.pay_coupon_info_view, this, true);
    }

    /**
     * With a coupon, the type line is "已选" plus the coupon's type name, and the detail wraps
     * dealFee, formatted by ChineseNumberFormatter, in "优惠…元". With a null coupon the type line is
     * empty, the detail is the "选择优惠券" prompt, and dealFee is ignored.
     */
    public void bindCouponInfo(String kePrefix, RequestOrder requestOrder, Coupon coupon, float dealFee) {
        String typeText;
        String detailText;
        if (coupon != null) {
            typeText = String.format("已选%s", Coupon.getTypeName(coupon.getType()));
            detailText = String.format("优惠%s元", ChineseNumberFormatter.formatFloat(dealFee, 2));
        } else {
            typeText = "";
            detailText = "选择优惠券";

        }
        new ViewHelper(this)
                .setText(R.id.pay_coupon_type, typeText)
                .setText(R.id.pay_coupon_detail, detailText);

        // Each call replaces the previous listener. The lambda captures this call's arguments, so
        // a null coupon is sent unchanged as preSelectedCoupon.
        setOnClickListener(v -> {
            ApiRequest request = new ApiRequest.Builder()
                    .setUrl("/pay/coupons/select")
                    .setRequestCode(630)
                    .putParam("preSelectedCoupon", coupon)
                    .putParam("requestOrder", requestOrder)
                    .putParam("kePrefix", kePrefix)
                    .build();
            // The activity is resolved from this view's context, and the request carries request
            // code 630. Tracking runs after routing is requested.
            Router.getInstance().route(ActivityUtils.getActivity(this), request);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
