package com.zenletia.galtabex.lesson.lessondetail.model.bean.pay;

import java.util.Map;

/**
 * The order the server made for a WeChat payment: its number and WeChat's pay request fields
 * (appid, partnerid, prepayid, noncestr, timestamp, package, sign).
 */
public class WxPayEntity {
    public String orderNo;
    public Map<String, String> payInfo;
}
