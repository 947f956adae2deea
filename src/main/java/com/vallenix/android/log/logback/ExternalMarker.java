/*
 * Carries a topic name and string parameters on a log call, for appenders such as AliyunAppender
 * to read as the log topic and a params field. The Marker reference methods do nothing: adding is
 * ignored and the contains, remove and child checks return false. Parameters live in a
 * ConcurrentHashMap that getParams exposes directly, so later addParam calls are visible to anyone
 * holding it.
 */
package com.vallenix.android.log.logback;

import com.vallenix.android.log.logback.util.ObjectUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Marker;

/**
 * 必须成对出现
 */
public class ExternalMarker implements Marker {
    public String topic;

    public Map<String, String> params = new ConcurrentHashMap<>();

    public ExternalMarker(String topic) {
        this.topic = topic;
    }

    public static ExternalMarker create(String topic, String... params) {
        ExternalMarker marker = new ExternalMarker(topic);
        // Arguments are read as key, value pairs; a trailing key with no value is dropped, so
        // ("a", "1", "b") gives {a=1}. A null key or value throws NullPointerException from the
        // ConcurrentHashMap.
        for (int i = 0; i < params.length; i+=2) {
            if (i + 1 >= params.length) {
                break;
            }
            marker.addParam(params[i], params[i + 1]);
        }
        return marker;
    }

    public static ExternalMarker create(String topic, Map<String, String> params) {
        ExternalMarker marker = new ExternalMarker(topic);
        if (!ObjectUtils.isEmpty(params)) {
            for (String key: params.keySet()) {
                String value = params.get(key);
                // Entries whose value ObjectUtils.isEmpty flags are skipped rather than stored.
                if (!ObjectUtils.isEmpty(value)) {
                    marker.addParam(key, value);
                }
            }
        }
        return marker;
    }

    public void addParam(String key, String value) {
        // A repeated key overwrites the earlier value.
        params.put(key, value);
    }

    @Override
    public String getName() {
        // The topic doubles as the marker name, which AliyunAppender uses as the log topic.
        return topic;
    }

    public Map<String, String> getParams() {
        return params;
    }

    @Override
    public void add(Marker marker) {}

    @Override
    public boolean remove(Marker marker) {
        return false;
    }

    @Override
    public boolean hasChildren() {
        return false;
    }

    @Override
    public boolean hasReferences() {
        return false;
    }

    @Override
    public Iterator<Marker> iterator() {
        return null;
    }

    @Override
    public boolean contains(Marker marker) {
        return false;
    }

    @Override
    public boolean contains(String s) {
        return false;
    }
}
