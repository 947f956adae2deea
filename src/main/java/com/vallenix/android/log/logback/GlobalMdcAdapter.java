/*
 * Implements the SLF4J MDC adapter with a single ConcurrentHashMap, so values put on one thread
 * are visible to every thread rather than kept per thread. A null key or value passed to put
 * throws NullPointerException from that map.
 */
package com.vallenix.android.log.logback;

import com.vallenix.android.log.logback.util.ObjectUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.spi.MDCAdapter;

public class GlobalMdcAdapter implements MDCAdapter {
    public Map<String, String> map = new ConcurrentHashMap<>();

    @Override
    public void put(String key, String val) {
        map.put(key, val);
    }

    @Override
    public String get(String key) {
        return map.get(key);
    }

    @Override
    public void remove(String key) {
        map.remove(key);
    }

    public void clear() {
        map.clear();
    }

    public void setContextMap(Map<String, String> map) {
        // Cleared first, so a null or empty argument leaves the context empty instead of keeping
        // old entries.
        this.map.clear();
        if (ObjectUtils.isEmpty(map)) {
            return;
        }
        this.map.putAll(map);
    }

    @Override
    public Map<String, String> getCopyOfContextMap() {
        // A HashMap snapshot, so later puts do not change the returned map.
        return new HashMap<>(map);
    }
}
