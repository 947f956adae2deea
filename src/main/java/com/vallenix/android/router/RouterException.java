package com.vallenix.android.router;

/**
 * A routing request that failed, with a code and the reason.
 */
public class RouterException extends Exception {

    public final int code;

    public RouterException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
