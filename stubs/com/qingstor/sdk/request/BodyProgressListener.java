/*
 * Stands in for the QingStor Java SDK (com.qingstor:sdk-java): told while a body is sent, with the
 * body's whole size first and the bytes sent so far second.
 */
package com.qingstor.sdk.request;

public interface BodyProgressListener {
    void onProgress(long size, long sent);
}
