/*
 * Runs the two requests of the free subscription screen through the shared KCSuperRetrofit
 * instance and hands each answer to a SubscribeView callback. Both requests split their errors the
 * same way: a code equal to ERROR_NETWORK goes to the view's single network handler, and any other
 * code goes to that step's own failure callback. No state is kept between calls, so the presenter
 * itself does not require the code to be requested before subscribe is called; the view supplies
 * the course id, phone and code each time.
 */
package com.zenletia.galtabex.lesson.lessondetail.presenter;

import com.zenletia.galtabex.account.model.bean.Message;
import com.zenletia.galtabex.common.mvp.BasePresenter;
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit;
import com.zenletia.galtabex.common.network.base.SuperRetrofit;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.SubscribeMessage;
import com.zenletia.galtabex.lesson.lessondetail.ui.SubscribeView;

/**
 * Presenter of the free subscription screen: asks the kc server for the SMS code and subscribes
 * the phone to the free course. Error code 0 is a failed connection.
 */
public class SubscribePresenter extends BasePresenter {

    /**
     * Package-private, so other classes in this package can compare an error code against the same
     * value.
     */
    static final int ERROR_NETWORK = 0;

    private final SubscribeView view;

    public SubscribePresenter(SubscribeView view) {
        super(view);
        this.view = view;
    }

    /**
     * On success the view is only told that the code was sent; the Message body is not read. The
     * phone is passed on exactly as given, with no check here.
     */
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
                        // Every code other than the network one is reported as a plain failure, so
                        // errorMsg is dropped on this path.
                        if (errorCode == ERROR_NETWORK) {
                            view.onNetworkError();
                        } else {
                            view.onVerifyCodeFailed();
                        }
                    }
                });
    }

    /**
     * The SubscribeMessage answer is handed to the view whole.
     */
    public void subscribe(String courseId, String phone, String verifyCode) {
        KCSuperRetrofit.getInstance().subscribeWithCallback(
                KCSuperRetrofit.getInstance().getApiService().subscribeCourse(courseId, phone, verifyCode),
                new SuperRetrofit.ResultCallback<SubscribeMessage>() {
                    @Override
                    public void onSuccess(SubscribeMessage data) {
                        view.onSubscribeSuccess(data);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // Unlike the code request, a server error here keeps its code and message,
                        // so the view can show the server's own tip.
                        if (errorCode == ERROR_NETWORK) {
                            view.onNetworkError();
                        } else {
                            view.onSubscribeError(errorCode, errorMsg);
                        }
                    }
                });
    }
}
