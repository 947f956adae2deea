package com.zenletia.galtabex.common.ui;

import android.app.Activity;
import android.view.View;

/**
 * What a presenter of the kc app may ask of its screen: the activity, the page states of the
 * skeleton (loading, empty or tip, error), the loading dialog and a message.
 */
public interface BaseView<P> {

    Activity getActivity();

    void setRightViewListener(View.OnClickListener listener);

    void showToast(int strResId);

    void showEmptyPage();

    void showErrorPage();

    void showTipPage(int imgResId, String textUp, String textDown);

    void showLoading();

    void showLoadingPage();

    void hideLoading();
}
