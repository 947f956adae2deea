package com.vallenix.android.network;

import com.squareup.moshi.JsonAdapter;

import java.lang.reflect.Type;

import unnamed.JsonConfig;

/**
 * A bean that writes itself as JSON, through the app's Moshi unless it overrides writeJson.
 */
public interface IJsonable {

    default String writeJson() {
        JsonAdapter<Object> adapter = JsonConfig.getMoshi().adapter((Type) getClass());
        return adapter.toJson(this);
    }
}
