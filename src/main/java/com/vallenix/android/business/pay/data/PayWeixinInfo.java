/*
 * Carries the fields the server returns for a WeChat payment. Each has a getter and no setter.
 */
package com.vallenix.android.business.pay.data;

import com.vallenix.android.common.data.BaseData;
import com.squareup.moshi.Json;

/**
 * The signed order the server hands back for a WeChat payment; its fields fill WeChat's PayReq.
 */
public class PayWeixinInfo extends BaseData {
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * "package" is a Java keyword, so the field cannot have that name; this annotation maps the
     * JSON key onto packageValue, which getPackage returns.
     */
    @Json(name = "package")
    private String packageValue;
    private String noncestr;
    /**
     * Kept as a string, as it was received; it is not parsed into a number.
     */
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackage() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
