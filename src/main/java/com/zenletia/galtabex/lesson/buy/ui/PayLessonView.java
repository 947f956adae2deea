package com.zenletia.galtabex.lesson.buy.ui;

import android.app.Activity;

import com.zenletia.galtabex.common.ui.LoadingView;

/**
 * The pay step as its presenter sees it: the order's fields from the step's arguments, the pay
 * button and the result dialogs. The presenter also asks under older names (lesson id, real name,
 * province code...), which stand for the same fields.
 */
public interface PayLessonView extends LoadingView {

    Activity getActivity();

    String getGoodsNo();

    String getReceiveName();

    String getReceiveProvinceCode();

    String getReceiveCityCode();

    String getReceiveAreaCode();

    String getTel();

    String getAddress();

    String getDelayTime();

    void showLoading();

    void hideLoading();

    void dismissLoadingIfAlive();

    boolean isPayButtonEnabled();

    boolean isPayButtonShown();

    void showPayFailed();

    void showPayPending();

    void showPaySuccess();

    default String getLessonId() {
        return getGoodsNo();
    }

    default String getRealName() {
        return getReceiveName();
    }

    default String getProvinceCode() {
        return getReceiveProvinceCode();
    }

    default String getCityCode() {
        return getReceiveCityCode();
    }

    default String getAreaCode() {
        return getReceiveAreaCode();
    }

    default String getContactTel() {
        return getTel();
    }

    /** A pay check is running: the pending dialog shows. */
    default void showPayChecking() {
        showPayPending();
    }

    default void onPaySuccess() {
        showPaySuccess();
    }

    /** The pay button was shown, so a payment can have been started from it. */
    default boolean isPayLaunched() {
        return isPayButtonShown();
    }

    /** The pay button stays disabled while a payment is being made. */
    default boolean isPaying() {
        return !isPayButtonEnabled();
    }

    /** After a failed payment the loading dialog goes, so the step can be paid again. */
    default void resetPayView() {
        dismissLoadingIfAlive();
    }
}
