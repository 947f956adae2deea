/*
 * Deprecated Rx observer that reroutes a non-2xx Response to HttpException and a failed BaseRsp to
 * ApiRspContentException before onData. Every error reaches showError, which passes HTTP errors to
 * the global handler and error toast. Then, when shouldShowError allows, it shows a
 * certificate-time toast, the exception's message or a generic network-error text. onFinish runs
 * once per item, from onNext on success or from onError otherwise.
 */
package com.vallenix.android.retrofit.observer;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiRspContentException;

import retrofit2.HttpException;

import unnamed.CollectionUtils;
import retrofit2.Response;
import androidx.lifecycle.LifecycleOwner;

/**
 * 注意：
 * 1 数据返回HTTPCode非200到300的重定义成HttpException
 * 2 Json数据结构非成功的重定义成ApiRspContentException
 */
@Deprecated
public abstract class ApiObserverNew<T> extends LifecycleApiObserver<T> {

    public ApiObserverNew() {
        this(null);
    }

    public ApiObserverNew(LifecycleOwner provider) {
        super(provider);
    }

    public static void showError(Throwable e, boolean isShow) {
        int code = 0;
        boolean errorToastHandled = false;
        if (e instanceof HttpException) {
            code = ((HttpException) e).code();
            BaseObserver.handleHttpError(code, e);
            errorToastHandled = BaseObserver.showErrorToast(code, e, null);
        }

        // HTTP errors have already gone to the handler and toast above, even when showing is off.
        if (!isShow) {
            return;
        }

        if (BaseObserver.isCertificateError(e)) {
            ToastUtils.showShort("您的手机时间不正确，请调整手机时间");
        } else if (!errorToastHandled) {
            String message = null;
            if (e instanceof ApiRspContentException) {
                message = ((ApiRspContentException) e).message;
            }
            if (CollectionUtils.isEmpty(message)) {
                message = "网络错误，请稍后重试";
            }
            ToastUtils.showShort(message);
        }
    }

    public boolean shouldShowError(Throwable e) {
        return true;
    }

    @Override
    public void onError(Throwable e) {
        handleError(e);
        onFinish();
    }

    public void handleError(Throwable e) {
        showError(e, shouldShowError(e));
    }

    @Override
    public void onNext(T t) {
        if (t instanceof Response) {
            Response<T> response = (Response<T>) t;
            int httpCode = response.code();
            boolean netIsOk = httpCode >= 200 && httpCode < 300;
            if (!netIsOk) {
                onError(new HttpException(response));
                return;
            }
        }

        if (t instanceof BaseRsp) {
            BaseRsp rsp = (BaseRsp) t;
            if (!rsp.isSuccess()) {
                onError(new ApiRspContentException(rsp.getCode(), rsp.getMsg()));
                return;
            }
        }

        onData(t);
        onFinish();
    }

    public void onFinish() {
    }

    @Override
    public final void onComplete() {

    }

    public abstract void onData(final T t);
}
