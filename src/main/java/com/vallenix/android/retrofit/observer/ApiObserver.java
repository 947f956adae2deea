/*
 * Deprecated Rx observer that turns a non-2xx Retrofit Response into an HttpException, wraps every
 * error in ApiException and picks a toast from the wrapped cause. Successful items go to onData,
 * then onFinish, then an optional toast for a failed BaseRsp body. Error toasts and the global
 * handler come from BaseObserver's static helpers; disposal on destroy comes from
 * LifecycleApiObserver.
 */
package com.vallenix.android.retrofit.observer;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiException;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

import retrofit2.Response;
import androidx.lifecycle.LifecycleOwner;

@Deprecated
public abstract class ApiObserver<T> extends LifecycleApiObserver<T> {

    public ApiObserver() {
        this(null);
    }

    public ApiObserver(LifecycleOwner provider) {
        super(provider);
    }

    /**
     * A 504 with NetworkUtils.isConnected() true returns true without the global handler or toast; otherwise
     * the handler runs and the result is whether a toast was shown.
     */
    public static boolean shouldRetryOnTimeout(String path, int httpCode) {
        if (httpCode == 504 && NetworkUtils.isConnected()) {
            return true;
        }
        BaseObserver.handleHttpError(httpCode, null);
        return BaseObserver.showErrorToast(httpCode, null, null);
    }

    public void handleApiException(ApiException e) {
        if (e != null) {
            e.printStackTrace();
        }
        handleError(e);
    }

    public boolean shouldShowToast(int code) {
        return false;
    }

    /**
     * Runs after onFinish; with the default shouldShowToast no toast is shown, so subclasses opt
     * in per code.
     */
    public final void toastRspError(T t) {
        if (t instanceof BaseRsp) {
            BaseRsp rsp = (BaseRsp) t;
            if (!rsp.isSuccess()) {
                int code = rsp.getCode();
                if (shouldShowToast(code)) {
                    ToastUtils.showShort(rsp.getMsg());
                }
            }
        }
    }

    public void handleError(Throwable e) {
        if(e == null){
            return;
        }
        // e is the ApiException built in onError, so getCause yields the original error.
        if(e.getCause() instanceof SocketTimeoutException){
            ToastUtils.showShort("请求超时");
            return;
        }

        if (e.getCause() instanceof HttpException) {
            HttpException httpException = (HttpException) e.getCause();
            // The toast is chosen before the global handler runs, and the handler's result is
            // ignored.
            BaseObserver.showErrorToast(httpException.code(), httpException, null);
            BaseObserver.handleHttpError(httpException.code(), httpException);
        } else {
            if (BaseObserver.isCertificateError(e)) {
                ToastUtils.showShort("您的手机时间不正确，请调整手机时间");
            } else {
                // Any other error with no certificate problem in its chain gets the
                // network-unavailable toast.
                ToastUtils.showShort("网络不可用");
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        handleApiException(new ApiException(e));
        onFinish();
    }

    @Override
    public void onNext(T t) {
        if (t instanceof Response) {
            // Only the status code is checked here; for 2xx the Response itself is passed to
            // onData.
            Response<T> response = (Response<T>) t;
            int httpCode = response.code();
            boolean netIsOk = httpCode >= 200 && httpCode < 300;
            if (!netIsOk) {
                onError(new HttpException(response));
                return;
            }
        }
        onData(t);
        onFinish();
        toastRspError(t);
    }

    public void onFinish() {
    }

    @Override
    public void onComplete() {

    }

    public abstract void onData(final T t);

}
