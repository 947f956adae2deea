package com.zenletia.galtabex.lesson.lessondetail.model.bean.pay;

/** The order the server made for an Alipay payment: its number and Alipay's order string. */
public class AliPayEntity {
    private String orderNo;
    private String payInfo;

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayInfo() {
        return payInfo;
    }
}
