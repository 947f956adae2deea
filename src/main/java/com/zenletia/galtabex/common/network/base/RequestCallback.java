package com.zenletia.galtabex.common.network.base;

import com.exitedcode.supermvp.android.d;

/**
 * A request's reply handler with the presenter it works for (its host). A cacheable request is
 * sent once more when it fails.
 */
public class RequestCallback<D> implements SuperRetrofit.ResultCallback<D> {

    private final d host;
    private final SuperRetrofit.ResultCallback<D> callback;
    private boolean cacheable = true;

    public RequestCallback(d host, SuperRetrofit.ResultCallback<D> callback) {
        this.host = host;
        this.callback = callback;
    }

    public d getHost() {
        return host;
    }

    public boolean isCacheable() {
        return cacheable;
    }

    public void setCacheable(boolean cacheable) {
        this.cacheable = cacheable;
    }

    @Override
    public void onSuccess(D data) {
        if (callback != null) {
            callback.onSuccess(data);
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        if (callback != null) {
            callback.onError(errorCode, errorMsg);
        }
    }
}
