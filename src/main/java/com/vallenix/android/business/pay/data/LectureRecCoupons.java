/*
 * Read-only response model for a set of recommended coupon templates, with the recommendation
 * text, a jump path, a log URL and a request id; the fields are filled only by deserialization.
 */
package com.vallenix.android.business.pay.data;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;
import java.util.List;

public class LectureRecCoupons extends BaseData implements Serializable {
    private String recDesc;
    private String logUrl;
    private String jumpPath;
    private String requestId;
    /**
     * Holds the full CouponTemplate objects, so each entry can go straight to the CouponUtils
     * helpers.
     */
    private List<CouponTemplate> couponTemplates;

    public List<CouponTemplate> getCouponTemplates() {
        return couponTemplates;
    }

    public String getRecDesc() {
        return recDesc;
    }

    public String getLogUrl() {
        return logUrl;
    }

    public String getJumpPath() {
        return jumpPath;
    }

    public String getRequestId() {
        return requestId;
    }
}
