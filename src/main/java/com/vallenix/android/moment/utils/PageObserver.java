/*
 * Adapts a list response to a paging callback. Data goes to onSuccess, and an HTTP error goes to
 * onFail after the base class has handled it.
 */
package com.vallenix.android.moment.utils;

import androidx.annotation.NonNull;

import com.vallenix.android.retrofit.observer.BaseObserver;

import java.util.List;

import unnamed.DataCallback;

public class PageObserver<T> extends BaseObserver<List<T>> {
    public final DataCallback<T> callback;

    public PageObserver(@NonNull DataCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onHttpError(int code, Throwable error) {
        super.onHttpError(code, error);
        callback.onFail(error);
    }

    @Override
    public void onData(@NonNull List<T> data) {
        callback.onSuccess(data);
    }
}
