/*
 * Converts between JSON text and objects through one shared Moshi instance, parsing leniently on
 * the way in. An IOException while parsing yields null, a null object serializes to an empty
 * string, and toJsonMap returns Moshi's plain value tree as a map.
 */
package com.vallenix.android.truman.common.utils;

import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

public class JsonUtil {
	private static final Moshi moshi = new Moshi.Builder().build();

	public static <T> T fromJson(String json, Type type) {
		try {
			return moshi.<T>adapter(type).lenient().fromJson(json);
		} catch (IOException ex) {
			return null;
		}
	}

	public static <T> T fromJson(String json, Class<T> classOfT) {
		try {
			return moshi.adapter(classOfT).lenient().fromJson(json);
		} catch (IOException ex) {
			return null;
		}
	}

	public static <T> String toJson(T t, Type type) {
		if (t == null) {
			return "";
		}
		return moshi.<T>adapter(type).toJson(t);
	}

	public static <T> Map<String, Object> toJsonMap(T t) {
		if (t == null) {
			return null;
		}
		return (Map<String, Object>) moshi.adapter((Class<T>) t.getClass()).toJsonValue(t);
	}
}
