package com.vallenix.android.storage.kvdb;

/**
 * One row of a key-value store.
 */
public class Kv {

    public String key;
    public String value;

    public Kv(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
