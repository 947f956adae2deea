package unnamed;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;

import java.lang.reflect.Type;

/**
 * {@link JsonUtil2}'s JSON helpers under the name these callers use, with the two errors the
 * generated adapters raise, handed on to moshi's own.
 */
public class JsonUtil extends JsonUtil2 {

    public static <T> T fromJson(String json, Type type) {
        return parseJson(json, type);
    }

    public static String toJson(Object src) {
        return toJsonString(src);
    }

    public static JsonDataException unexpectedNull(String propertyName, String jsonName, JsonReader reader) {
        return Util.unexpectedNull(propertyName, jsonName, reader);
    }

    public static JsonDataException missingProperty(String propertyName, String jsonName, JsonReader reader) {
        return Util.missingProperty(propertyName, jsonName, reader);
    }
}
