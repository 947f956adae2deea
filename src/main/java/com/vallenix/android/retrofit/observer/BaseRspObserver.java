/*
 * BaseObserver for BaseRsp bodies that forwards the payload of a successful response and turns a
 * failed one into an error.
 */
package com.vallenix.android.retrofit.observer;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiRspContentException;

import androidx.lifecycle.LifecycleOwner;

public abstract class BaseRspObserver<T> extends BaseObserver<BaseRsp<T>> {

    public BaseRspObserver() {
        super();
    }

    public BaseRspObserver(LifecycleOwner provider) {
        this(provider, Lifecycle.Event.ON_DESTROY);
    }

    public BaseRspObserver(LifecycleOwner provider, @NonNull Lifecycle.Event event) {
        super(provider, event);
    }

    @Override
    public final void onData(@NonNull final BaseRsp<T> rsp) {
        // A successful body with null data goes to onRspEmpty, which does nothing by default.
        if (rsp.isSuccess()) {
            if (rsp.getData() != null) {
                onRspData(rsp.getData());
            } else {
                onRspEmpty(rsp);
            }
        } else {
            int code = rsp.getCode();
            String message = rsp.getMsg();
            // The body's code takes the place of the HTTP status, so getErrorMessage shows the
            // server's message or falls back to code rules such as 401.
            onHttpError(code, new ApiRspContentException(code, message));
        }
    }

    public abstract void onRspData(@NonNull T data);

    public void onRspEmpty(@NonNull BaseRsp<T> rsp) {

    }
}
