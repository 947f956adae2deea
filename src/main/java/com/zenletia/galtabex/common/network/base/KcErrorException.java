package com.zenletia.galtabex.common.network.base;

/**
 * A kc server reply that failed: the server's code and message, and the cause if there was one.
 */
public class KcErrorException extends Exception {

    private final int code;

    public KcErrorException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
