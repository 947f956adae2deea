package com.zenletia.galtabex.common.api;

import com.zenletia.galtabex.common.network.base.KcErrorException;

/**
 * A kc server reply that knows whether it succeeded and, if not, the error to report; its message,
 * payload and server time; and whether a login-ending code in it was handled (ResponseInterceptors).
 */
public interface ApiResponse<T> {

    boolean checkResponseSuccess();

    KcErrorException createErrorException();

    String getMsg();

    T getResult();

    long getServerTime();

    default boolean universalInterceptor() {
        return ResponseInterceptors.universalInterceptor(this);
    }
}
