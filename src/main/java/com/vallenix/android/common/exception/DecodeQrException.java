package com.vallenix.android.common.exception;

/**
 * A scanned exercise QR code that could not be decoded; the cause says why.
 */
public class DecodeQrException extends Exception {

    public DecodeQrException(Throwable cause) {
        super(cause);
    }
}
