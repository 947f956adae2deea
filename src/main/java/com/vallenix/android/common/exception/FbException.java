package com.vallenix.android.common.exception;

/**
 * The app's checked exception carrying a message (NoSdcardException gives "No sdcard!").
 */
public class FbException extends Exception {

    public FbException(String message) {
        super(message);
    }
}
