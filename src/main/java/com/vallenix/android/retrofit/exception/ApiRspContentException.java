/*
 * Exception for a response whose body reports failure, carrying the body's code and message.
 */
package com.vallenix.android.retrofit.exception;

public class ApiRspContentException extends Exception{

    public int code;
    /**
     * Same text as getMessage; ApiObserverNew reads this field directly.
     */
    public String message;

    public ApiRspContentException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }

    public ApiRspContentException(int code, String message, Throwable throwable) {
        super(message, throwable);
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "ApiRspContentException{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
