/*
 * Stands in for the QingStor Java SDK (com.qingstor:sdk-java): the reply of a request, its HTTP
 * status and, for a failed request, the server's message. getStatueCode is the SDK's own spelling.
 */
package com.qingstor.sdk.model;

public class OutputModel {
    private int statueCode;
    private String message;

    public int getStatueCode() {
        return statueCode;
    }

    public void setStatueCode(int statueCode) {
        this.statueCode = statueCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
