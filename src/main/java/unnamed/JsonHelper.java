/*
 * Static pass-throughs to JsonUtils.toJson, one typed for IJsonable and one for any object.
 */
package unnamed;

import com.vallenix.android.network.IJsonable;

public final class JsonHelper {

    public static String toJsonString(IJsonable jsonable) {
        return JsonUtils.toJson(jsonable);
    }

    public static String toJson(Object src) {
        return JsonUtils.toJson(src);
    }
}
