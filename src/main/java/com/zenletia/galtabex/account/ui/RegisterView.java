package com.zenletia.galtabex.account.ui;

import com.zenletia.galtabex.account.presenter.RegisterPresenter;
import com.zenletia.galtabex.common.ui.BaseView;
import com.zenletia.galtabex.common.ui.LoadingView;

/** The registration screen as its presenter sees it: the answers to the code request and to the registration. */
public interface RegisterView extends BaseView<RegisterPresenter>, LoadingView<RegisterPresenter> {
    void onVerifyCodeSent();

    void onPictureVerifyCodeError();

    void onNetworkError();

    void onVerifyCodeError();

    void onPhoneNumberError();

    void onNicknameUsed();

    void onPhoneRegistered();

    void onRegisterSuccess();
}
