package com.vallenix.android.network.exception;

/**
 * A response body that could not be decoded into the expected type.
 */
public class DecodeResponseException extends Exception {

    public DecodeResponseException(String message) {
        super(message);
    }

    public DecodeResponseException(Throwable cause) {
        super(cause);
    }
}
