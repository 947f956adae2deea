/*
 * Times each call from just before chain.proceed to its return, so the figure covers the rest of
 * the chain but not the reading of the reply's body.
 */
package com.zenletia.galtabex.common.network.base.interceptor;

import com.zenletia.common.util.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request with its reply's code and how long it took.
 */
public class LoggingInterceptor implements Interceptor {

    private static final String TAG = "LoggingInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // Nanoseconds become whole milliseconds, truncated: 2,499,999 ns logs as 2 ms.
        long tookMs = (System.nanoTime() - start) / 1000000L;
        Logger.debug(TAG, request.method() + " " + request.url() + " -> " + response.code() + " (" + tookMs + " ms)");
        return response;
    }
}
