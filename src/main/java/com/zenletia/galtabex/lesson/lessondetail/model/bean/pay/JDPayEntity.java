package com.zenletia.galtabex.lesson.lessondetail.model.bean.pay;

/** The order the server made for a JD Pay payment: its number, JD's order id and the signed data. */
public class JDPayEntity {
    public String orderNo;
    public String orderId;
    public String signData;
}
