/*
 * Reads and writes typed values in private SharedPreferences files through a static application
 * context. Reads pick their getter from the runtime type of the default. A missing key yields the
 * default, and a type mismatch is logged and also yields the default. Writes pick a putter from
 * the value's type, remove the key on null, and store any other object as Moshi JSON that getJson
 * parses back into a given class.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function3;

/**
 * Values kept in the app's shared preferences, one preferences file per table name. A value is
 * read by the type of its default; objects are kept as JSON.
 */
public class SpCache {

    /**
     * Set only by init. table() dereferences it, so init must run before any read, write or
     * delete, or those calls throw NullPointerException.
     */
    private static Context context;

    /**
     * Optional; with none set, failed reads still fall back to their defaults but nothing is
     * reported.
     */
    private static Function3<String, Map<String, String>, String, UnitObject> logger;

    public static void init(Context appContext) {
        // Keeps the application context when there is one, so a passed Activity is not held by
        // this static field.
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    /** Receives (table, details, message) of the reads that failed. */
    public static void setLogger(Function3<String, Map<String, String>, String, UnitObject> log) {
        logger = log;
    }

    private static SharedPreferences table(String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getValue(String table, String key, T defaultValue) {
        SharedPreferences prefs = table(table);
        // A missing key returns the default as is, before any type check, so a default of the
        // wrong type is never logged for an absent key.
        if (!prefs.contains(key)) {
            return defaultValue;
        }
        try {
            Object value;
            // A null default, a String default, or any type not listed falls through to getString.
            if (defaultValue instanceof Boolean) {
                value = prefs.getBoolean(key, (Boolean) defaultValue);
            } else if (defaultValue instanceof Integer) {
                value = prefs.getInt(key, (Integer) defaultValue);
            } else if (defaultValue instanceof Long) {
                value = prefs.getLong(key, (Long) defaultValue);
            } else if (defaultValue instanceof Float) {
                value = prefs.getFloat(key, (Float) defaultValue);
            } else if (defaultValue instanceof Set) {
                value = prefs.getStringSet(key, (Set<String>) defaultValue);
            } else {
                value = prefs.getString(key, (String) defaultValue);
            }
            return (T) value;
        } catch (ClassCastException e) {
            log(table, key, e);
            return defaultValue;
        }
    }

    public static <T> T get(String table, String key, T defaultValue) {
        return getValue(table, key, defaultValue);
    }

    /** Keeps the value by its type; any other object is kept as its JSON. */
    @SuppressWarnings("unchecked")
    public static void put(String table, String key, Object value) {
        SharedPreferences.Editor editor = table(table).edit();
        // Removing the key means a later getValue returns the caller's default.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Set) {
            editor.putStringSet(key, (Set<String>) value);
        } else {
            // Uses Moshi's Object adapter; read the value back with getJson and the concrete
            // class.
            editor.putString(key, JsonConfig.getMoshi().adapter(Object.class).toJson(value));
        }
        // apply() updates the in-memory values at once and writes to disk in the background, so an
        // immediate getValue already sees the new value.
        editor.apply();
    }

    /**
     * These aliases only forward to put; putInt's int is boxed to Integer and takes the putInt
     * branch.
     */
    public static void put2(String table, String key, Object value) { put(table, key, value); }
    public static void putValue(String table, String key, Object value) { put(table, key, value); }
    public static void setValue(String table, String key, Object value) { put(table, key, value); }
    public static void putInt(String table, String key, int value) { put(table, key, value); }

    public static void removeValue(String table, String key) {
        table(table).edit().remove(key).apply();
    }

    /** Deletes the table's whole preferences file. */
    public static void deleteFile(String table) {
        context.deleteSharedPreferences(table);
    }

    public static Map<String, ?> getAll2(String table) {
        Map<String, ?> all = table(table).getAll();
        return all != null ? all : Collections.emptyMap();
    }

    /** The object kept as JSON under the key, or null when there is none or it does not parse. */
    public static <T> T getJson(String table, String key, Class<T> type) {
        // If the key holds a non-String value, getString throws; getValue logs that and returns
        // the null default, so this method returns null.
        String json = getValue(table, key, (String) null);
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            // Any parse failure, including malformed JSON, is logged and returned as null, so
            // callers cannot tell bad data from a missing key.
            return JsonConfig.getMoshi().adapter(type).fromJson(json);
        } catch (Exception e) {
            log(table, key, e);
            return null;
        }
    }

    private static void log(String table, String key, Exception e) {
        if (logger != null) {
            // The details map carries only the key, and the message is the exception's toString().
            logger.invoke(table, Collections.singletonMap("key", key), String.valueOf(e));
        }
    }
}
