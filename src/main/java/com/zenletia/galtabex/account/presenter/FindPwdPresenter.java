/*
 * Drives the find-password screen through two server calls. requestCode starts the screen's
 * countdown on success; any failure other than a lost connection resets the countdown and toasts
 * the server's message. resetPassword first checks the two passwords locally and only then sends
 * the reset, mapping its failure to the network, wrong-code or general handler. The error codes
 * come from RegisterPresenter's package-level constants.
 */
package com.zenletia.galtabex.account.presenter;

import com.zenletia.galtabex.account.model.bean.Message;
import com.zenletia.galtabex.account.ui.FindPwdView;
import com.zenletia.galtabex.common.mvp.BasePresenter;
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit;
import com.zenletia.galtabex.common.network.base.SuperRetrofit;
import com.zenletia.galtabex.util.ToastUtils;

/**
 * Presenter of the find-password screen: asks the kc server for the SMS code and for the new
 * password. Error code 0 is a failed connection, 30007 a wrong code.
 */
public class FindPwdPresenter extends BasePresenter {

    /**
     * The same view given to super, kept with its FindPwdView type so the callbacks can call the
     * screen's own methods.
     */
    private final FindPwdView view;

    public FindPwdPresenter(FindPwdView view) {
        super(view);
        this.view = view;
    }

    public void requestCode(String phone) {
        KCSuperRetrofit.getInstance().subscribeWithCallback(
                KCSuperRetrofit.getInstance().getApiService().requestVerifyCode(phone),
                new SuperRetrofit.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message data) {
                        view.startCountdown();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // On a lost connection the countdown is neither reset nor toasted;
                        // onNetworkError alone handles it.
                        if (errorCode == RegisterPresenter.ERROR_NETWORK) {
                            view.onNetworkError();
                        } else {
                            view.resetCountdown();
                            ToastUtils.show(view.getActivity(), errorMsg);
                        }
                    }
                });
    }

    public void resetPassword(String phone, String verifyCode, String password, String repeatPassword) {
        // The comparison is exact with no trimming, so "abc " and "abc" count as a mismatch and no
        // request is sent. password must not be null, while repeatPassword may be.
        if (!password.equals(repeatPassword)) {
            view.onPasswordMismatch();
            return;
        }
        KCSuperRetrofit.getInstance().subscribeWithCallback(
                KCSuperRetrofit.getInstance().getApiService().resetPassword(phone, verifyCode, password),
                new SuperRetrofit.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message data) {
                        view.onResetSuccess(data.getMessage());
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (errorCode == RegisterPresenter.ERROR_NETWORK) {
                            view.onNetworkError();
                        } else if (errorCode == RegisterPresenter.ERROR_VERIFY_CODE) {
                            view.onVerifyCodeError();
                        } else {
                            view.onResetFailed();
                        }
                    }
                });
    }
}
