// Stands in for com.aliyun.sls.android.producer.LogProducerCallback of the Aliyun Log Service producer SDK (aliyun-log-android-sdk, not served): a plain stand-in
// that keeps the logs' contents but sends nothing to any log service.
package com.aliyun.sls.android.producer;

public interface LogProducerCallback {
    void onCall(int resultCode, String reqId, String errorMessage, int logBytes, int compressedBytes);
}
