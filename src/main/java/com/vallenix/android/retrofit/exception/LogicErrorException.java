package com.vallenix.android.retrofit.exception;

/**
 * An answer that arrived but carries a logic error; its message is shown to the user.
 */
public class LogicErrorException extends RuntimeException {

    public LogicErrorException(String message) {
        super(message);
    }
}
