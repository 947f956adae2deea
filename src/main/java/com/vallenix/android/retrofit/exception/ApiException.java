/*
 * IOException that wraps another throwable in its own cause field and reports the HTTP status when
 * that throwable is a Retrofit HttpException, or -1 otherwise.
 */
package com.vallenix.android.retrofit.exception;

import java.io.IOException;

import retrofit2.HttpException;

public class ApiException extends IOException {
    private static final long serialVersionUID = -6206807135350368619L;

    /**
     * Kept here instead of being passed to the superclass; getCause returns it, and that is what
     * ApiObserver.handleError inspects.
     */
    private Throwable cause;
    public ApiException() {
        super();
    }

    public int getHttpCode() {
        if(cause instanceof  HttpException){
            return ((HttpException) cause).code();
        }
        return -1;
    }

    public ApiException(String detailMessage, Throwable cause) {
        this(detailMessage);
        this.cause = cause;
    }

    public ApiException(String detailMessage) {
        super(detailMessage);
    }

    public ApiException(Throwable cause) {
        // The message embeds the cause's toString.
        this("cause=" + cause);
        this.cause = cause;

    }

    @Override
    public Throwable getCause() {
        return cause;
    }

    @Override
    public String toString() {

        return super.toString() + " \ncause is " + cause;
    }
}
