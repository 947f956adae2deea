package com.zenletia.galtabex.lesson.lessondetail.model.bean.pay;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * The order the server made for a WeChat payment: its number and WeChat's pay request fields
 * (appid, partnerid, prepayid, noncestr, timestamp, package, sign).
 */
public class WxPayEntity {
    public String orderNo;
    public Map<String, String> payInfo;

    /**
     * A WeChat pay request as a web page hands it over: WeChat's fields and the page's JavaScript
     * function told the result.
     */
    public static class PayInfoBean {
        public String appid;
        public String partnerid;
        public String prepayid;
        public String noncestr;
        public String timestamp;
        @SerializedName("package")
        public String packageValue;
        public String sign;
        public String callback;
    }
}
