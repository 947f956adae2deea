// Stands in for com.aliyun.sls.android.producer.LogProducerClient of the Aliyun Log Service producer SDK (aliyun-log-android-sdk, not served): a plain stand-in
// that keeps the logs' contents but sends nothing to any log service.
package com.aliyun.sls.android.producer;

/** Takes logs and reports each as sent, without sending it. */
public class LogProducerClient {
    private final LogProducerConfig config;
    private final LogProducerCallback callback;

    public LogProducerClient(LogProducerConfig config) {
        this(config, null);
    }

    public LogProducerClient(LogProducerConfig config, LogProducerCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    public LogProducerResult addLog(Log log) {
        return addLog(log, 0);
    }

    public LogProducerResult addLog(Log log, int flush) {
        return log == null ? LogProducerResult.LOG_PRODUCER_INVALID : LogProducerResult.LOG_PRODUCER_OK;
    }

    public void destroyLogProducer() {
    }
}
