package unnamed;

import com.google.gson.reflect.TypeToken;
import com.vallenix.android.ti.api.KeyPointItem;

import java.lang.reflect.Type;
import java.util.List;

/**
 * {@link JsonUtil2}'s JSON helpers under the names these callers use, declared here so that
 * Kotlin callers reach them too.
 */
public class JsonUtils {

    public static String toJsonString(Object src) {
        return JsonUtil2.toJsonString(src);
    }

    public static String toJson(Object src) {
        return JsonUtil2.toJsonString(src);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return JsonUtil2.parseJson(json, clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        return JsonUtil2.parseJson(json, type);
    }

    public static <T> T fromJson5(String json, Class<T> clazz) {
        return JsonUtil2.fromJson5(json, clazz);
    }

    public static <T> T fromJsonType(String json, Type type) {
        return JsonUtil2.fromJsonType(json, type);
    }

    public static Object parse(String json, Type type) {
        return JsonUtil2.parseJson(json, type);
    }

    /** Keypoints (any keypoint type with the same field names) as tree items, copied through JSON. */
    public static List<KeyPointItem> convert(List<?> keypoints) {
        return JsonUtil2.parseJson(JsonUtil2.toJsonString(keypoints), new TypeToken<List<KeyPointItem>>() {}.getType());
    }
}
