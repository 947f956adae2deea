// Stand-in for Huawei's HMS base ApiException (com.huawei.hms:base, not served): an HMS call's failure with a
// status code.
package com.huawei.hms.common;

public class ApiException extends Exception {
    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
