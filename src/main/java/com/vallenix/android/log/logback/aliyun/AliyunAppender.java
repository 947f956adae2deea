/*
 * Logback appender that turns each LoggingEvent into an Aliyun Log and hands it to AliLogClient
 * under a topic. start builds the client from logStore and maxCacheTime, so both must be set
 * before start; append skips events with a warning while logStore is null. buildAliLog copies
 * selected MDC keys as top-level fields, adds the level, any ExternalMarker params as JSON, the
 * message with stack trace, and a device_info JSON built from DEVICE_KEYS plus the current device
 * time.
 */
package com.vallenix.android.log.logback.aliyun;

import android.content.Context;

import ch.qos.logback.classic.spi.LoggingEvent;
import ch.qos.logback.classic.spi.ThrowableProxyUtil;
import ch.qos.logback.core.AppenderBase;

import com.aliyun.sls.android.producer.Log;
import com.vallenix.android.log.aliyun.AliLogClient;
import com.vallenix.android.log.aliyun.ILogStore;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.log.logback.util.ObjectUtils;
import com.google.gson.Gson;
import com.google.gson.LongSerializationPolicy;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.GsonBuilder;
import org.slf4j.MDC;

public class AliyunAppender extends AppenderBase<LoggingEvent> {
    public static final String KEY_LEVEL = "level";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_UID = "uid";
    public static final String KEY_APP = "app";
    public static final String KEY_APP_VERSION = "app_version";
    public static final String KEY_IP = "ip";
    public static final String KEY_DEVICE = "device";
    public static final String KEY_DEVICE_ID = "device_id";
    public static final String KEY_DEVICE_INFO = "device_info";

    public static final String KEY_PARAMS = "params";

    /**
     * These MDC values become top-level log fields; an empty value is left out.
     */
    public static String[] MDC_KEYS = {
            KEY_DEVICE_ID, KEY_UID, KEY_DEVICE, KEY_APP, KEY_APP_VERSION, KEY_IP,
    };

    public static final String KEY_DEVICE_TIME = "device_time";
    public static final String KEY_DEVICE_BRAND = "brand";
    public static final String KEY_DEVICE_OS_VERSION = "os_version";
    public static final String KEY_DEVICE_MODEL = "model";
    public static final String KEY_DEVICE_API_VERSION = "api_version";
    public static final String KEY_DEVICE_SCREEN_PX = "screen_px";
    public static final String KEY_DEVICE_SCREEN_INCH = "screen_inch";
    public static final String KEY_DEVICE_ABI = "abi";
    public static final String KEY_DEVICE_MEMORY = "memory";
    public static final String KEY_DEVICE_EXTERNAL_STORAGE = "storage";
    public static final String KEY_DEVICE_NETWORK = "network";
    public static final String KEY_DEVICE_ROM = "rom";
    /**
     * These MDC values are grouped into the device_info JSON object instead of top-level fields.
     */
    public static String[] DEVICE_KEYS = {
            KEY_DEVICE_BRAND, KEY_DEVICE_MODEL, KEY_DEVICE_OS_VERSION,
            KEY_DEVICE_API_VERSION, KEY_DEVICE_SCREEN_PX, KEY_DEVICE_SCREEN_INCH,
            KEY_DEVICE_ABI, KEY_DEVICE_MEMORY, KEY_DEVICE_EXTERNAL_STORAGE,
            KEY_DEVICE_NETWORK, KEY_DEVICE_ROM,
    };

    /**
     * Longs are written as strings, nulls are kept, and characters such as < stay literal in the
     * JSON.
     */
    public Gson gson = new GsonBuilder()
            .disableHtmlEscaping()
            .serializeNulls()
            .setLongSerializationPolicy(LongSerializationPolicy.STRING)
            .enableComplexMapKeySerialization()
            .create();
    /**
     * SimpleDateFormat is not thread-safe; it is only used inside append, which AppenderBase's
     * synchronized doAppend serialises.
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS Z");

    public ILogStore logStore;
    public AliLogClient aliLogClient;
    public int maxCacheTime;

    private Log buildAliLog(LoggingEvent event) {
        Log log = new Log();
        for (String key: MDC_KEYS) {
            putIfNotEmpty(log, key, MDC.get(key));
        }
        log.putContent(KEY_LEVEL, event.getLevel().levelStr);

        if (event.getMarker() instanceof ExternalMarker && !ObjectUtils.isEmpty(((ExternalMarker) event.getMarker()).getParams())) {
            log.putContent(KEY_PARAMS, gson.toJson(((ExternalMarker) event.getMarker()).getParams()));
        }

        // The message always starts with a single space, so "hi" becomes " hi".
        String message = " ";
        if (!ObjectUtils.isEmpty(event.getMessage())) {
            message = message + event.getMessage();
        }
        if (event.getThrowableProxy() != null) {
            if (!ObjectUtils.isEmpty(message)) {
                message += "\n";
            }
            // The stack trace follows the message after a newline, giving " hi\n" plus the trace
            // text.
            message = message + ThrowableProxyUtil.asString(event.getThrowableProxy());
        }
        log.putContent(KEY_MESSAGE, message);

        Map<String, String> deviceInfo = new HashMap<>();
        for (String key: DEVICE_KEYS) {
            String value = MDC.get(key);
            if (!ObjectUtils.isEmpty(value)) {
                deviceInfo.put(key, value);
            }
        }
        // device_time is always added, so deviceInfo holds at least one entry.
        deviceInfo.put(KEY_DEVICE_TIME, timeFormat.format(new Date()));
        if (!ObjectUtils.isEmpty(deviceInfo)) {
            log.putContent(KEY_DEVICE_INFO, gson.toJson(deviceInfo));
        }
        return log;
    }

    private static void putIfNotEmpty(Log log, String key, String value) {
        if (ObjectUtils.isEmpty(value)) {
            return;
        }
        log.putContent(key, value);
    }

    @Override
    public void start() {
        super.start();

        // Needs AppRuntime to already hold the Application, otherwise starting the appender fails.
        Context context = AppRuntime.getInstance().getApplication().getApplicationContext();
        aliLogClient = new AliLogClient(context, logStore, maxCacheTime, "logger");
    }

    @Override
    public void append(LoggingEvent eventObject) {
        if (logStore == null) {
            addWarn("Aliyun empty log store");
            return;
        }
        // Events without an ExternalMarker go under an empty topic.
        String topic = "";
        if (eventObject.getMarker() instanceof ExternalMarker) {
            topic = eventObject.getMarker().getName();
        }
        aliLogClient.addLog(topic, buildAliLog(eventObject));
    }

    public void setMaxCacheTime(int maxCacheTime) {
        this.maxCacheTime = maxCacheTime;
    }
}
