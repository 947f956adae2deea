/*
 * SubscribePresenter answers the code request with onVerifyCodeSent or onVerifyCodeFailed, and the
 * subscription with onSubscribeSuccess or onSubscribeError; either request calls onNetworkError
 * when its error code is 0.
 */
package com.zenletia.galtabex.lesson.lessondetail.ui;

import com.zenletia.galtabex.common.ui.BaseView;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.SubscribeMessage;
import com.zenletia.galtabex.lesson.lessondetail.presenter.SubscribePresenter;

/**
 * The free subscription screen (FreeSubscribeActivity): the SMS code's answer and the
 * subscription's.
 */
public interface SubscribeView extends BaseView<SubscribePresenter> {

    void clearPhone();

    void onVerifyCodeSent();

    void onVerifyCodeFailed();

    void onNetworkError();

    void onSubscribeSuccess(SubscribeMessage message);

    void onSubscribeError(int code, String tip);
}
