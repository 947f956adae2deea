package com.zenletia.common.http;

/**
 * A server reply as the kc app reads it: its code and message, its payload and the server time.
 */
public interface HttpResponse<T> {

    int getCode();

    String getMsg();

    T getData();

    T getResult();

    long getServerTime();
}
