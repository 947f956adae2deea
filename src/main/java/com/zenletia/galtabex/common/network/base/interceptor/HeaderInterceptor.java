/*
 * Reads the token from AccountManager anew on each call, so a change of session shows on the very
 * next request.
 */
package com.zenletia.galtabex.common.network.base.interceptor;

import com.zenletia.galtabex.account.model.AccountManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the signed-in session's token to every request (header "token").
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = AccountManager.getInstance().getToken();
        if (token != null && !token.isEmpty()) {
            // OkHttp requests are immutable, so a copy carries the header; header() replaces any
            // token value already set.
            request = request.newBuilder().header("token", token).build();
        }
        return chain.proceed(request);
    }
}
