package com.vallenix.android.router;

/**
 * A failed routing request, with its error code.
 */
public class RouterException extends Exception {

    public final int code;

    public RouterException(int code, String message) {
        super(message);
        this.code = code;
    }
}
