/*
 * Stands in for the QingStor Java SDK (com.qingstor:sdk-java): the SDK's checked exception.
 */
package com.qingstor.sdk.exception;

public class QSException extends Exception {
    public QSException(String message) {
        super(message);
    }

    public QSException(String message, Throwable cause) {
        super(message, cause);
    }
}
