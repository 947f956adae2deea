/*
 * Declares a key-value store contract with typed put and get methods, object and list lookups by
 * Class or reflected Type, presence checks and deletion.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.List;

public interface KeyValueStore2 {

    boolean putObject(String key, Object value);

    boolean putBoolean(String key, boolean value);

    boolean putString(String key, String value);

    boolean putFloat(String key, float value);

    boolean getBoolean(String key, boolean defaultValue);

    float getFloat(String key, float defaultValue);

    <T> T getObject(String key, Class<T> typeOfT);

    <T> T getObjectType(String key, Type classOfT);

    <T> List<T> getObjectList(String key, Class<T> classOfT);

    <R> List<R> getList(String key, Class<R> eleClass);

    /**
     * Unlike the other getters, this one takes no default value.
     */
    int getInt(String key);

    boolean contains(String key);

    boolean deleteKv(String key);
}
