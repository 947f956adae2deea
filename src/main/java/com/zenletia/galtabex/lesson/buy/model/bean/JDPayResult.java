package com.zenletia.galtabex.lesson.buy.model.bean;

/**
 * JD Pay's answer (the "jdpay_Result" JSON): its payStatus is JDP_PAY_SUCCESS, JDP_PAY_FAIL,
 * JDP_PAY_CANCEL or JDP_PAY_NOTHING.
 */
public class JDPayResult {
    public String payStatus;
}
