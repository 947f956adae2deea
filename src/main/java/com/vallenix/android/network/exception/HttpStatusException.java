package com.vallenix.android.network.exception;

import okhttp3.Response;

/**
 * An answer with an HTTP status other than success; the response is kept when there is one.
 */
public class HttpStatusException extends Exception {

    public final int statusCode;
    public final Response response;

    public HttpStatusException(int statusCode, Response response) {
        super("http status " + statusCode);
        this.statusCode = statusCode;
        this.response = response;
    }

    public HttpStatusException(int statusCode) {
        this(statusCode, null);
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Response getResponse() {
        return response;
    }
}
