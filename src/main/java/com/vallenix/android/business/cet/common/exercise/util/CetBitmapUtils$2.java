/*
 * Observer for a string result that shows message as a short toast when it is non-empty and then
 * forwards the data to callback if one is set. Both fields are public and are read only when the
 * data arrives.
 */
package com.vallenix.android.business.cet.common.exercise.util;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import unnamed.Acceptor;
import unnamed.CollectionUtils;

class CetBitmapUtils$2 extends BaseApiObserver<String> {

    public String message;
    public Acceptor callback;

    @Override
    public void onApiData(@NonNull String data) {
        if (CollectionUtils.isNotEmpty(message)) {
            ToastUtils.showShort(message);
        }
        // A null callback means the data is dropped after any toast.
        if (callback != null) {
            callback.accept(data);
        }
    }
}
