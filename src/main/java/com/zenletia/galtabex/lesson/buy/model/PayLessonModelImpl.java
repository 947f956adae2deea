/*
 * Each request method builds its call from the shared request service returned by
 * SuperRetrofit.getRequest(). It hands that call, together with the presenter given at
 * construction and the caller's callback, to SuperRetrofit.sendRequestCall. The three methods
 * differ only in which endpoint they call and which entity type the callback receives.
 */
package com.zenletia.galtabex.lesson.buy.model;

import com.exitedcode.supermvp.android.d;
import com.zenletia.galtabex.common.network.base.SuperRetrofit;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.pay.AliPayEntity;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.pay.JDPayEntity;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.pay.WxPayEntity;

import java.util.Map;

/** Places the orders through the kc server, for the presenter's screen. */
public class PayLessonModelImpl implements PayLessonModel {

    /**
     * Set once in the constructor and passed to every sendRequestCall for the model's whole life.
     */
    private final d presenter;

    public PayLessonModelImpl(d presenter) {
        this.presenter = presenter;
    }

    @Override
    public void requestAliPay(Map<String, String> params, SuperRetrofit.ResultCallback<AliPayEntity> callback) {
        SuperRetrofit.sendRequestCall(SuperRetrofit.getRequest().requestAliPay(params), presenter, callback);
    }

    @Override
    public void requestJdPay(Map<String, String> params, SuperRetrofit.ResultCallback<JDPayEntity> callback) {
        SuperRetrofit.sendRequestCall(SuperRetrofit.getRequest().requestJdPay(params), presenter, callback);
    }

    @Override
    public void requestWxPay(Map<String, String> params, SuperRetrofit.ResultCallback<WxPayEntity> callback) {
        SuperRetrofit.sendRequestCall(SuperRetrofit.getRequest().requestWxPay(params), presenter, callback);
    }
}
