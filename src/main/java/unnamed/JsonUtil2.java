/*
 * Wraps a shared static Moshi instance for JSON parsing and serializing, reporting failures to a
 * replaceable logger instead of throwing. Every parse path ends in parseJson, which returns null
 * for empty input, a missing Moshi or any Throwable from the adapter; toJsonString handles output
 * the same way but returns an empty string for a null object. setMoshi and setLogger replace the
 * shared state for all callers.
 */
package unnamed;

import android.util.Pair;

import androidx.annotation.Nullable;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;

import kotlin.jvm.functions.Function3;

/**
 * 统一Json库
 * <p>
 * 默认使用 Moshi 框架
 * <p>
 * 使用前需要保证 moshi 不为空，否则所有解析会失败
 */
public class JsonUtil2 {

    /**
     * Json 解析使用的 moshi 实例
     */
    public static Moshi moshi = JsonConfig.getMoshi();

    /**
     * Defaults to noopLog, so failures are discarded until setLogger installs a real logger.
     */
    @Deprecated
    public static Function3<String, Map<String, String>, String, UnitObject> logger = (tag, params, message) -> noopLog(tag, params, message);

    /**
     * 实际解析类型
     */
    public static <T> T parseJson(String json, Type type) {
        if (TextChecks.isEmpty(json)) {
            return null;
        }
        if (moshi == null) {
            logger.invoke("json_util", Collections.singletonMap("class", type.toString()), "fromJson failed: moshi not init");
            return null;
        }

        try {
            // Catching Throwable turns malformed JSON, a type Moshi cannot adapt and errors alike
            // into a logged null.
            return moshi.<T>adapter(type).fromJson(json);
        } catch (Throwable e) {
            logger.invoke("json_util",
                    CollectionUtils4.mapOf(new Pair<>("json", json),
                            new Pair<>("type",
                                    type.toString()),
                            new Pair<>("exception",
                                    e.toString())),
                    "from failed");
        }
        return null;
    }

    public static String toJson(Object src) {
        return toJsonString(src);
    }

    /**
     * 解析为字符串
     */
    public static String toJsonString(Object src) {
        if (src == null) {
            // A null object serializes to an empty string, while a missing Moshi or a failure
            // gives null, so callers see two different empty results.
            return "";
        }
        if (moshi == null) {
            logger.invoke("json_util",
                    Collections.singletonMap("class",
                            src.getClass().getName()),
                    "toJson failed: moshi not init");
            return null;
        }
        try {
            // The adapter comes from the runtime class, not a declared type, so generic type
            // arguments of src are not available to Moshi.
            return moshi.adapter((Type) src.getClass()).toJson(src);
        } catch (Throwable e) {
            logger.invoke("json_util",
                    CollectionUtils4.mapOf(new Pair<>("class",
                                    src.getClass().getName()),
                            new Pair<>("exception",
                                    e.toString())),
                    "toJson failed");
        }

        return null;
    }

    /**
     * 解析为对象，支持一般类型
     *
     * @param json  字符串
     * @param clazz 类型
     * @return 对象
     */
    @Nullable
    public static <T> T fromJson5(String json, Class<T> clazz) {
        return parseJson(json, clazz);
    }

    @Nullable
    public static <T> T fromJsonType(String json, Type type) {
        return parseJson(json, type);
    }

    @Nullable
    public static <T> T fromJsonGeneric(String json, Type rawType, Type... typeArguments) {
        // Builds a parameterized type before parsing, e.g. rawType List with argument String gives
        // List<String>.
        return JsonUtil2.fromJsonType(json, Types.newParameterizedType(rawType, typeArguments));
    }

    /**
     * 设置 moshi 实现
     */
    public static void setMoshi(Moshi m) {
        moshi = m;
    }

    public static UnitObject noopLog(String tag, Map params, String message) {
        return UnitObject.INSTANCE;
    }

    @Deprecated
    public static void setLogger(Function3<String, Map<String, String>, String, UnitObject> logger) {
        JsonUtil2.logger = logger;
    }
}
