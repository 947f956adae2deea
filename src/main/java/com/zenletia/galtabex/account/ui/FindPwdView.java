package com.zenletia.galtabex.account.ui;

import com.zenletia.galtabex.account.presenter.FindPwdPresenter;
import com.zenletia.galtabex.common.ui.BaseView;
import com.zenletia.galtabex.common.ui.LoadingView;

/** The find-password screen as its presenter sees it: the code countdown and the answers to the reset. */
public interface FindPwdView extends BaseView<FindPwdPresenter>, LoadingView<FindPwdPresenter> {
    void startCountdown();

    void resetCountdown();

    void onNetworkError();

    void onResetSuccess(String msg);

    void onResetFailed();

    void onPasswordMismatch();

    void onVerifyCodeError();
}
