/*
 * Stands in for the QingStor Java SDK (com.qingstor:sdk-java): the account's service object, which
 * hands out buckets.
 */
package com.qingstor.sdk.service;

import com.qingstor.sdk.config.EnvContext;

public class QingStor {
    private final EnvContext context;

    public QingStor(EnvContext context) {
        this.context = context;
    }

    public Bucket getBucket(String bucketName, String zone) {
        return new Bucket(context, zone, bucketName);
    }
}
