// Stands in for com.aliyun.sls.android.producer.Log of the Aliyun Log Service producer SDK (aliyun-log-android-sdk, not served): a plain stand-in
// that keeps the logs' contents but sends nothing to any log service.
package com.aliyun.sls.android.producer;

import java.util.LinkedHashMap;
import java.util.Map;

/** One log entry: its time and key-value contents. */
public class Log {
    private final Map<String, String> content = new LinkedHashMap<>();
    private int logTime = (int) (System.currentTimeMillis() / 1000);

    public void putContent(String key, String value) {
        content.put(key, value);
    }

    public Map<String, String> getContent() {
        return content;
    }

    public void setLogTime(int logTime) {
        this.logTime = logTime;
    }

    public int getLogTime() {
        return logTime;
    }
}
