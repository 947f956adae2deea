/*
 * Reports one key/value analytics event: the value is encoded with ParamCodec's key, put as the
 * single entry of a map under the given key, and handed to EventUploader, with any failure
 * swallowed.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class AnalyticsReporter {

    public AnalyticsReporter() {
        super();
    }

    /**
     * Synchronized on the class, so concurrent reports run one at a time; nothing is sent when
     * TextUtils2.isEmpty flags eventId or key, or when context is null.
     */
    public static synchronized void reportEvent(Context context, String eventId, String key, String value) {
        if (!TextUtils2.isEmpty(eventId) && !TextUtils2.isEmpty(key) && context != null) {
            try {
                // The value is encoded before it is reported
                String encodedValue = ParamCodec.encode(ParamCodec.getKey(), value);
                Map<String, String> params = new HashMap<>();
                params.put(key, encodedValue);
                EventUploader.upload(context, eventId, params);
            } catch (Throwable ignored) {
            }
        }
    }
}
