package com.vallenix.android.business.common.exception;

/**
 * Thrown where the signed-in user's id is needed while nobody is signed in.
 */
public class NotLoginException extends RuntimeException {

    public NotLoginException() {
        super("not login");
    }
}
