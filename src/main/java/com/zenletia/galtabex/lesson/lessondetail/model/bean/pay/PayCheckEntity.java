/*
 * Holds the state code that a payment check returns, in one public int field.
 */
package com.zenletia.galtabex.lesson.lessondetail.model.bean.pay;

/**
 * 支付检查结果
 */
public class PayCheckEntity {

    public int state;
}
