// Stand-in for the Alipay SDK's PayTask (alipaysdk, not served): payment. No payment is made: every pay answers
// unpaid, with Alipay's "user cancelled" status 6001, and no H5 pay URL is taken over.
package com.alipay.sdk.app;

import android.app.Activity;

import com.alipay.sdk.util.H5PayResultModel;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static final String UNPAID_STATUS = "6001";

    public PayTask(Activity activity) {
    }

    /** The result map the callers parse: resultStatus, result, memo. */
    public Map<String, String> pay(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", UNPAID_STATUS);
        result.put("result", "");
        result.put("memo", "unpaid");
        return result;
    }

    /** No order is read from an H5 pay URL, so the page loads as a normal page. */
    public String fetchOrderInfoFromH5PayUrl(String url) {
        return null;
    }

    public H5PayResultModel h5Pay(String orderInfo, boolean showLoading) {
        return new H5PayResultModel(UNPAID_STATUS, "");
    }
}
