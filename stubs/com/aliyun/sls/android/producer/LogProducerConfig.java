// Stands in for com.aliyun.sls.android.producer.LogProducerConfig of the Aliyun Log Service producer SDK (aliyun-log-android-sdk, not served): a plain stand-in
// that keeps the logs' contents but sends nothing to any log service.
package com.aliyun.sls.android.producer;

import android.content.Context;

/** Where logs would go and how they would be buffered; kept as given. */
public class LogProducerConfig {
    private final String endpoint;
    private final String project;
    private final String logstore;

    public LogProducerConfig(Context context, String endpoint, String project, String logstore, String accessKeyId,
            String accessKeySecret, String securityToken) {
        this.endpoint = endpoint;
        this.project = project;
        this.logstore = logstore;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getProject() {
        return project;
    }

    public String getLogstore() {
        return logstore;
    }

    public void resetSecurityToken(String accessKeyId, String accessKeySecret, String securityToken) {
    }

    public void setSendThreadCount(int num) {
    }

    public void setDropUnauthorizedLog(int drop) {
    }

    public void setDropDelayLog(int drop) {
    }

    public void setPersistent(int persistent) {
    }

    public void setPersistentForceFlush(int forceFlush) {
    }

    public void setPersistentFilePath(String path) {
    }

    public void setPersistentMaxFileSize(int size) {
    }

    public void setPersistentMaxFileCount(int count) {
    }

    public void setPersistentMaxLogCount(int count) {
    }

    public void setPacketTimeout(int timeoutMs) {
    }
}
