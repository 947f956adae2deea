package com.vallenix.android.common.exception;

/**
 * The app's own checked exception, with a message (NoSdcardException is one).
 */
public class FbException extends Exception {

    public FbException(String message) {
        super(message);
    }
}
