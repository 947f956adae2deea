/*
 * Deprecated ApiObserver for BaseRsp bodies that splits each item into data and failure callbacks.
 */
package com.vallenix.android.retrofit.observer;

import androidx.annotation.NonNull;

import com.vallenix.android.retrofit.data.BaseRsp;

import androidx.lifecycle.LifecycleOwner;

@Deprecated
public abstract class RspObserver<T> extends ApiObserver<BaseRsp<T>> {

    public RspObserver() {
        super();
    }

    public RspObserver(LifecycleOwner provider) {
        super(provider);
    }

    @Override
    public void onData(BaseRsp<T> rsp) {
        // A successful body with null data also goes to onRspFailure, as does any failed body.
        if (rsp.isSuccess() && rsp.getData() != null) {
            onRspData(rsp.getData());
        } else {
            onRspFailure(rsp);
        }
    }

    public abstract void onRspData(@NonNull T data);

    public void onRspFailure(BaseRsp<T> rsp) {

    }
}
