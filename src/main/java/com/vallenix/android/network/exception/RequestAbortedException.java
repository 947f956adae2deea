package com.vallenix.android.network.exception;

/**
 * A request that was cancelled before it finished.
 */
public class RequestAbortedException extends Exception {

    public RequestAbortedException() {
        super();
    }

    public RequestAbortedException(String message) {
        super(message);
    }
}
