/*
 * JSON helpers around one lazily built Moshi that extends the shared JsonConfig instance with the
 * math node adapter.
 */
package unnamed;

import com.vallenix.android.ui.math.MathData;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public class JsonUtils2 {

    public static Moshi moshi;

    /**
     * Synchronized so concurrent first calls build only one instance.
     */
    public static synchronized Moshi getMoshi() {
        if (null != moshi) {
            return moshi;
        }
        moshi = JsonConfig.getMoshi()
                .newBuilder()
                .add(MathData.nodeTypeAdapter)
                .build();
        return moshi;
    }

    public static <T> T fromJson6(String json, Class<T> clazz) {
        try {
            JsonAdapter<T> adapter = getMoshi().adapter(clazz);
            return adapter.fromJson(json);
        } catch (IOException e) {
            // Read errors map to null, the same result as the JSON text null.
            return null;
        }
    }

    public static String toJson(Object object) {
        return JsonUtil2.toJsonString(object);
    }
}
