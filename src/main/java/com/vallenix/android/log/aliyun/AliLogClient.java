/*
 * Buffers log entries and uploads them through the Aliyun log producer once credentials arrive.
 * addLog queues a topic-tagged log in a bounded buffer. It starts a credential fetch via
 * genLogClient when no producer client exists, and starts an UploadWorker thread that drains the
 * buffer into the client. Credentials come from an ILogStore; after each fetch a refresh is
 * scheduled effectiveTime seconds later, and an unauthorized send result also triggers
 * refreshToken. Fetch and refresh share logStoreDisposable, so neither starts while the other is
 * pending.
 */
package com.vallenix.android.log.aliyun;

import android.content.Context;
import android.provider.Settings;

import com.blankj.utilcode.util.NetworkUtils;

import com.aliyun.sls.android.producer.Log;
import com.aliyun.sls.android.producer.LogProducerCallback;
import com.aliyun.sls.android.producer.LogProducerClient;
import com.aliyun.sls.android.producer.LogProducerConfig;
import com.aliyun.sls.android.producer.LogProducerResult;

import java.io.Serializable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

public class AliLogClient {

    /**
     * This is the buffer capacity; when the buffer is full, addLog trims it down to BUFFER_SIZE -
     * CLEAR_SIE = 205 entries before adding.
     */
    private static final int BUFFER_SIZE = 255;
    private static final int CLEAR_SIE = 50;

    /**
     * Null until a credential fetch succeeds, and again after destroy; the worker waits while it
     * is null.
     */
    public LogProducerClient logClient = null;
    public LogProducerCallback errorCallback;
    public ILogStore logStore;
    public Context context;
    public LinkedBlockingQueue<TopicLog> buffer = new LinkedBlockingQueue<>(BUFFER_SIZE);
    public UploadWorker worker;
    /**
     * Passed to setPacketTimeout only when positive; zero or a negative value keeps the producer's
     * default.
     */
    public int maxCacheTime;
    public LogProducerConfig config;
    public AliLogListener aliLogListener;

    private Disposable delayRefreshTokenDisposable;
    private Disposable logStoreDisposable;

    public AliLogClient(final Context context, final ILogStore logStore,
            int maxCacheTime, String htag) {
        this.context = context;
        this.logStore = logStore;
        this.maxCacheTime = maxCacheTime;
        // Runs for each send result: OK is ignored, network errors are not logged, other codes are
        // logged, and an unauthorized result triggers a credential refresh.
        errorCallback = (resultCode, reqId, errorMessage, logBytes, compressedBytes) -> {
            if (LogProducerResult.LOG_PRODUCER_OK == LogProducerResult.fromInt(resultCode)) {
                return;
            }
            if (LogProducerResult.LOG_PRODUCER_SEND_NETWORK_ERROR != LogProducerResult.fromInt(resultCode)) {
                debugLogE(String.format("log producer error code:%s, message:%s", resultCode, errorMessage));
            }
            if (LogProducerResult.LOG_PRODUCER_SEND_UNAUTHORIZED == LogProducerResult.fromInt(resultCode)) {
                refreshToken(logStore);
            }
        };

        // Does nothing when offline; addLog retries the fetch later while logClient is still null.
        genLogClient();
    }

    /**
     * Allows only one pending refresh timer: while delayRefreshTokenDisposable is set, further
     * calls are ignored, and doFinally clears it once the timer has fired or been disposed. The
     * delay is info.effectiveTime seconds, so 3600 schedules a refresh an hour later.
     */
    private synchronized void delayRefreshToken(final ILogStore store, LogStoreInfo info) {
        if (delayRefreshTokenDisposable != null) {
            return;
        }
        delayRefreshTokenDisposable = Observable
                .just(1)
                .delay(info.effectiveTime, TimeUnit.SECONDS)
                .map(integer -> {
                    refreshToken(store);
                    return integer;
                })
                .doFinally(() -> delayRefreshTokenDisposable = null)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(integer -> {
                }, e -> {
                });
    }

    private synchronized void genLogClient() {
        if (!NetworkUtils.isConnected()) {
            return;
        }
        if (logStoreDisposable != null) {
            return;
        }
        logStoreDisposable = logStore
                .getLogStore()
                .map(info -> {
                    config = new LogProducerConfig(context, info.endpoint, info.project, info.logStore,
                            info.accessKeyId, info.accessKeySecret, info.securityToken);
                    config.resetSecurityToken(info.accessKeyId, info.accessKeySecret, info.securityToken);
                    // Uses one send thread, and keeps unauthorized and delayed logs rather than
                    // dropping them.
                    config.setSendThreadCount(1);
                    config.setDropUnauthorizedLog(0);
                    config.setDropDelayLog(0);
                    // Persists unsent logs to a binlog in the external cache directory, capped at
                    // 4 files of 1024 * 1024 * 4 = 4194304 bytes each and at 65536 logs.
                    config.setPersistent(1);
                    config.setPersistentForceFlush(1);
                    String persistentFilePath = context.getApplicationContext().getExternalCacheDir() + "/aliyun.log.binlog";
                    config.setPersistentFilePath(persistentFilePath);
                    config.setPersistentMaxFileSize(1024 * 1024 * 4);
                    config.setPersistentMaxFileCount(4);
                    config.setPersistentMaxLogCount(65536);
                    if (maxCacheTime > 0) {
                        config.setPacketTimeout(maxCacheTime);
                    }
                    logClient = new LogProducerClient(config, errorCallback);
                    // Schedules the first credential refresh for effectiveTime seconds after this
                    // fetch.
                    delayRefreshToken(logStore, info);
                    if (aliLogListener != null) {
                        aliLogListener.onClientCreated();
                    }
                    return logClient;
                })
                .doOnError(e -> {
                    debugLogE("get log store fail: " + e.getMessage());
                })
                .doFinally(() -> logStoreDisposable = null)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(logProducerClient -> {
                }, e -> {
                    e.printStackTrace();
                    debugLogE("genLogClient error:" + e.getMessage());
                });
        // A request that ends before subscribe returns has already run doFinally, so the finished
        // disposable is dropped here. The io thread may clear the field meanwhile, so it is read once.
        Disposable disposable = logStoreDisposable;
        if (disposable != null && disposable.isDisposed()) {
            logStoreDisposable = null;
        }
    }

    /**
     * Returns an empty string instead of null when the system gives no ANDROID_ID.
     */
    public static String getAndroidID(Context context) {
        String id = Settings.Secure.getString(
                context.getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        if (id == null) {
            id = "";
        }
        return id;
    }

    /**
     * Shares the pending-request guard with genLogClient. It relies on the config built there,
     * because it resets the credentials on that same config instead of creating a new client.
     */
    private synchronized void refreshToken(final ILogStore store) {
        if (!NetworkUtils.isConnected()) {
            return;
        }
        if (logStoreDisposable != null) {
            return;
        }
        logStoreDisposable = store.refreshLogStore()
                .doOnError(e -> {
                    debugLogE("refreshToken get log store fail: " + e.getMessage());
                })
                .doFinally(() -> logStoreDisposable = null)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(info -> {
                    config.resetSecurityToken(info.accessKeyId, info.accessKeySecret, info.securityToken);
                    // Schedules the next refresh from the new info's effectiveTime.
                    delayRefreshToken(store, info);
                    if (aliLogListener != null) {
                        aliLogListener.onRefreshTokenSucc();
                    }
                }, e -> debugLogE("refreshToken error " + e.getMessage()));
        Disposable disposable = logStoreDisposable;
        if (disposable != null && disposable.isDisposed()) {
            logStoreDisposable = null;
        }
    }

    public void addLog(Log log) {
        this.addLog("", log);
    }

    /**
     * Synchronized, as is the worker's upload step, so the client is never destroyed between the
     * worker's null check and its addLog. Stopping the worker only sets its flag; the thread exits
     * within about 500 ms, after its current poll or sleep.
     */
    public synchronized void destroy() {
        if (worker != null) {
            worker.stopWorker();
        }
        if (delayRefreshTokenDisposable != null) {
            delayRefreshTokenDisposable.dispose();
            delayRefreshTokenDisposable = null;
        }
        if (logStoreDisposable != null) {
            logStoreDisposable.dispose();
            logStoreDisposable = null;
        }
        if (logClient != null) {
            logClient.destroyLogProducer();
            logClient = null;
        }
    }

    public synchronized void addLog(String topic, Log log) {
        // When the buffer is full, drop the oldest entries to make room
        if (buffer.size() >= BUFFER_SIZE) {
            // Example: at 255 entries this polls down to 205, so after the add below the buffer
            // holds 206, and the add cannot overflow the bounded queue.
            while (buffer.size() > BUFFER_SIZE - CLEAR_SIE) {
                try {
                    buffer.poll(10, TimeUnit.MICROSECONDS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    break;
                }
            }
        }
        buffer.add(new TopicLog(topic, log));
        // Because destroy clears logClient, this also starts a new fetch when logs are added after
        // destroy.
        if (logClient == null) {
            genLogClient();
        }
        // A stopped worker is replaced by a new thread rather than restarted.
        if (worker == null || worker.isStop()) {
            worker = new UploadWorker();
            worker.start();
        }
    }

    /**
     * Background thread that moves logs from the outer instance's buffer into its producer client
     * until stopped.
     */
    public class UploadWorker extends Thread {

        public volatile boolean stop;

        private UploadWorker() {
        }

        @Override
        public void run() {
            while (!stop) {
                // Waits in 500 ms steps for the credential fetch to create the client, keeping
                // logs queued meanwhile.
                if (logClient == null) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    continue;
                }
                try {
                    // The timeout lets the loop notice stop within about 500 ms even when no logs
                    // arrive.
                    TopicLog topicLog = buffer.poll(500, TimeUnit.MILLISECONDS);
                    if (topicLog == null) {
                        continue;
                    }
                    // The topic is written into the log as a "topic" content field only at upload
                    // time.
                    topicLog.log.putContent("topic", topicLog.topic);
                    // Takes the same lock as destroy, so the client checked here is the one used.
                    synchronized (AliLogClient.this) {
                        if (logClient != null) {
                            logClient.addLog(topicLog.log);
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // Marks the thread stopped on exit, so addLog sees isStop and starts a fresh worker.
            stop = true;
        }

        public boolean isStop() {
            return stop;
        }

        public void stopWorker() {
            stop = true;
        }
    }

    private void debugLogD(String msg) {
    }

    /**
     * Has no body, so messages passed here are discarded.
     */
    private void debugLogE(String msg) {
    }

    /**
     * Credentials and target returned by an ILogStore; effectiveTime is the number of seconds to
     * wait before the next refresh.
     */
    public static class LogStoreInfo implements Serializable {

        public final String logStore;
        public final String endpoint;
        public final String project;
        public final String accessKeyId;
        public final String accessKeySecret;
        public final String securityToken;
        public final int effectiveTime;

        public LogStoreInfo(String endpoint, String project, String logStore,
                String accessKeyId, String accessKeySecret,
                String securityToken, int effectiveTime) {
            this.endpoint = endpoint;
            this.project = project;
            this.logStore = logStore;
            this.accessKeyId = accessKeyId;
            this.accessKeySecret = accessKeySecret;
            this.securityToken = securityToken;
            this.effectiveTime = effectiveTime;
        }
    }

    /**
     * Pairs a log with its topic while it waits in the buffer.
     */
    public static class TopicLog implements Serializable {

        public final String topic;
        public final Log log;

        public TopicLog(String topic, Log log) {
            this.topic = topic;
            this.log = log;
        }
    }

    public void setAliLogListener(AliLogListener aliLogListener) {
        this.aliLogListener = aliLogListener;
    }

    /**
     * Called from the credential pipelines: onClientCreated after each new producer client, and
     * onRefreshTokenSucc after each credential reset.
     */
    public interface AliLogListener {
        void onClientCreated();

        void onRefreshTokenStart();

        void onRefreshTokenSucc();
    }

}
