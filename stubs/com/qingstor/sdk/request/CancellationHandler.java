/*
 * Stands in for the QingStor Java SDK (com.qingstor:sdk-java): asked while a body is sent; true
 * stops the request.
 */
package com.qingstor.sdk.request;

public interface CancellationHandler {
    boolean isCancelled();
}
