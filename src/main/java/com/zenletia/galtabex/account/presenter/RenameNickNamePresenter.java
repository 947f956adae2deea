/*
 * Sends a nickname and tells the screen one of three outcomes: saved, no connection (code 0,
 * RegisterPresenter.ERROR_NETWORK), or failed for any other code. The server's reply message is
 * not read.
 */
package com.zenletia.galtabex.account.presenter;

import com.zenletia.galtabex.account.model.bean.Message;
import com.zenletia.galtabex.account.ui.RenameNickNameView;
import com.zenletia.galtabex.common.mvp.BasePresenter;
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit;
import com.zenletia.galtabex.common.network.base.SuperRetrofit;
import com.zenletia.galtabex.common.network.base.bean.BaseApi;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Presenter of the rename-nickname screen: sends the new nickname to the kc server. Error code 0
 * is a failed connection.
 */
public class RenameNickNamePresenter extends BasePresenter {

    /** The server path is not in the tree: written after ApiService's scheme. */
    interface RenameApi {
        /**
         * Uses the same path and nickname field as RenameNickNameRepository's NickNameApi.
         */
        @FormUrlEncoded
        @POST("android/v1/user/nickname")
        Observable<BaseApi<Message>> renameNickname(@Field("nickname") String nickname);
    }

    private final RenameNickNameView view;

    public RenameNickNamePresenter(RenameNickNameView view) {
        super(view);
        this.view = view;
    }

    public void renameNickname(String nickname) {
        // Creates a new RenameApi proxy from the shared Retrofit on each call.
        KCSuperRetrofit.getInstance().subscribeWithCallback(
                SuperRetrofit.getRetrofit().create(RenameApi.class).renameNickname(nickname),
                new SuperRetrofit.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message data) {
                        view.onSaveSuccess();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (errorCode == RegisterPresenter.ERROR_NETWORK) {
                            view.onNetDisabled();
                        } else {
                            // Every non-zero code lands here, so this presenter never calls
                            // onNicknameTaken or onParamError.
                            view.onSaveFailed();
                        }
                    }
                });
    }
}
