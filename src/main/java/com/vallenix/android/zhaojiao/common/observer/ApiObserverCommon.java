/*
 * Base observer for API calls that sends both transport and payload failures down the onError path
 * and reports errors as toasts. onNext first rejects non-2xx Retrofit responses. It then checks
 * BaseRsp payloads with one of two success rules chosen by rspType, and only after that calls
 * onSuccess. Both success and error end in onRequestFinished, while onComplete does nothing.
 * Subclasses implement onSuccess and may override shouldShowErrorToast or dispatchError to change
 * how errors are reported.
 */
package com.vallenix.android.zhaojiao.common.observer;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiRspContentException;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.retrofit.observer.LifecycleApiObserver;

import retrofit2.HttpException;

import retrofit2.Response;
import unnamed.CollectionUtils;
import androidx.lifecycle.LifecycleOwner;

public abstract class ApiObserverCommon<T> extends LifecycleApiObserver<T> {

    /**
     * 1 selects the code-equals-0 rule with getMessage; any other value, including the 0 left by
     * the LifecycleOwner constructor, selects isSuccess with getMsg.
     */
    public int rspType;

    public ApiObserverCommon(int rspType) {
        super(null);
        this.rspType = rspType;
    }

    public ApiObserverCommon(LifecycleOwner provider) {
        super(provider);
    }

    @Override
    public final void onComplete() {
        // 不处理
    }

    @Override
    public void onNext(T data) {
        if (data instanceof Response) {
            Response response = (Response) data;
            // For example 204 passes on, while 304 or 500 become an HttpException and onSuccess is
            // never reached.
            if (!(response.code() >= 200 && response.code() < 300)) {
                onError(new HttpException(response));
                return;
            }
        }


        if (data instanceof BaseRsp) {
            BaseRsp rsp = (BaseRsp) data;

            if (rspType == 1) {
                if (rsp.getCode() != 0) {
                    onError(new ApiRspContentException(rsp.getCode(), rsp.getMessage()));
                    return;
                }
            } else {
                if (!rsp.isSuccess()) {
                    onError(new ApiRspContentException(rsp.getCode(), rsp.getMsg()));
                    return;
                }
            }

        }

        onSuccess(data);
        onRequestFinished();
    }

    public abstract void onSuccess(T data);

    public void onRequestFinished() {
    }

    public boolean shouldShowErrorToast(Throwable e) {
        return true;
    }

    public static void showError(Throwable e, boolean showToast) {
        if (e instanceof HttpException) {
            HttpException exception = (HttpException) e;
            int code = exception.code();
            // HTTP 417 is returned silently: no HTTP error handling runs and no toast is shown,
            // whatever showToast says.
            if (code == 417) {
                return;
            }
            // The shared HTTP handling runs for every other status; only the toast depends on
            // showToast.
            BaseObserver.handleHttpError(exception.code(), e);
            if (showToast) {
                BaseObserver.showErrorToast(code, e, null);
            }
            return;
        } else {
            if (e != null) {
                e.printStackTrace();
            }
        }

        if (!showToast) {
            return;
        }
        String msg = null;
        if (e instanceof ApiRspContentException) {
            msg = ((ApiRspContentException) e).message;
        }
        // A null or empty server message, or any non-content exception, falls back to the generic
        // network-error text.
        if (CollectionUtils.isEmpty(msg)) {
            msg = "网络错误，请稍后重试";
        }
        ToastUtils.showShort(msg);
}

    /**
     * for override
     */
    public void dispatchError(Throwable throwable) {
        // Default routing that asks shouldShowErrorToast per error; subclasses override this to
        // handle errors without the shared toast logic.
        showError(throwable, shouldShowErrorToast(throwable));
    }

    @Override
    public void onError(Throwable throwable) {
        dispatchError(throwable);
        onRequestFinished();
    }
}
