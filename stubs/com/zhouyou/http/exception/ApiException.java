// Stand-in for EasyHttp's ApiException (com.zhouyou.http, not served): a failed request, with the
// server's code (or -1 for a network failure) and message.
package com.zhouyou.http.exception;

public class ApiException extends Exception {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public ApiException(Throwable cause) {
        super(cause.getMessage(), cause);
        this.code = -1;
    }

    public int getCode() {
        return code;
    }
}
