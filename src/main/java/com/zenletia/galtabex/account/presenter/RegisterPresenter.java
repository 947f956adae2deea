/*
 * Sends the registration screen's two requests and routes both failures through one onFailure. A
 * wrong code or a lost connection is therefore handled the same way whether the code was being
 * requested or the account registered. On success, each call goes to its own view callback.
 */
package com.zenletia.galtabex.account.presenter;

import com.zenletia.galtabex.account.model.bean.Message;
import com.zenletia.galtabex.account.ui.RegisterView;
import com.zenletia.galtabex.common.mvp.BasePresenter;
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit;
import com.zenletia.galtabex.common.network.base.SuperRetrofit;
import com.zenletia.galtabex.util.ToastUtils;

/**
 * Presenter of the registration screen: asks the kc server for the SMS code and for the new
 * account, and answers the screen. Error code 0 is a failed connection, 30007 a wrong code; any
 * other failure shows the server's message.
 */
public class RegisterPresenter extends BasePresenter {

    /**
     * Package-level so that FindPwdPresenter and RenameNickNamePresenter compare against the same
     * codes.
     */
    static final int ERROR_NETWORK = 0;
    static final int ERROR_VERIFY_CODE = 30007;

    private final RegisterView view;

    public RegisterPresenter(RegisterView view) {
        super(view);
        this.view = view;
    }

    public void requestVerifyCode(String phone) {
        KCSuperRetrofit.getInstance().subscribeWithCallback(
                KCSuperRetrofit.getInstance().getApiService().requestVerifyCode(phone),
                new SuperRetrofit.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message data) {
                        view.onVerifyCodeSent();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        onFailure(errorCode, errorMsg);
                    }
                });
    }

    /**
     * Sends the phone, code and password as given, with no local check first.
     */
    public void register(String phone, String verifyCode, String password) {
        KCSuperRetrofit.getInstance().subscribeWithCallback(
                KCSuperRetrofit.getInstance().getApiService().register(phone, verifyCode, password),
                new SuperRetrofit.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message data) {
                        view.onRegisterSuccess();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        onFailure(errorCode, errorMsg);
                    }
                });
    }

    /**
     * The codes are checked in order: 0 goes to onNetworkError and 30007 to onVerifyCodeError,
     * both with no toast, while any other code, such as 30010, reaches the last branch. Only that
     * last branch dismisses the loading dialog here, so the first two leave the dialog to the
     * view's handlers.
     */
    private void onFailure(int errorCode, String errorMsg) {
        if (errorCode == ERROR_NETWORK) {
            view.onNetworkError();
        } else if (errorCode == ERROR_VERIFY_CODE) {
            view.onVerifyCodeError();
        } else {
            view.dismissLoadingDialog();
            ToastUtils.show(view.getActivity(), errorMsg);
        }
    }
}
