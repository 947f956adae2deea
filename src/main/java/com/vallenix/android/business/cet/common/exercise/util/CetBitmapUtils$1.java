/*
 * Observer for a string result. On data it shows message as a short toast when it is non-empty,
 * then passes the data to callback if one is set. Both fields are read only when the data arrives.
 */
package com.vallenix.android.business.cet.common.exercise.util;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import unnamed.Acceptor;
import unnamed.CollectionUtils;

class CetBitmapUtils$1 extends BaseApiObserver<String> {

    public String message;
    public Acceptor callback;

    @Override
    public void onApiData(@NonNull String data) {
        // The toast is shown before the callback runs.
        if (CollectionUtils.isNotEmpty(message)) {
            ToastUtils.showShort(message);
        }

        if (callback != null) {
            callback.accept(data);
        }
    }
}
