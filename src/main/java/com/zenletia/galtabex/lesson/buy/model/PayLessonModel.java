/*
 * Each call takes the order's request parameters as a map and returns nothing; its result, a
 * channel-specific pay entity or an error, comes back through the callback.
 */
package com.zenletia.galtabex.lesson.buy.model;

import com.exitedcode.supermvp.model.IModel;
import com.zenletia.galtabex.common.network.base.SuperRetrofit;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.pay.AliPayEntity;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.pay.JDPayEntity;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.pay.WxPayEntity;

import java.util.Map;

/** Places a course order for payment by Alipay, JD Pay or WeChat. */
public interface PayLessonModel extends IModel {

    /**
     * Each method's callback is typed to that channel's own pay entity.
     */
    void requestAliPay(Map<String, String> params, SuperRetrofit.ResultCallback<AliPayEntity> callback);

    void requestJdPay(Map<String, String> params, SuperRetrofit.ResultCallback<JDPayEntity> callback);

    void requestWxPay(Map<String, String> params, SuperRetrofit.ResultCallback<WxPayEntity> callback);
}
