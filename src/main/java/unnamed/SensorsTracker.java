/*
 * Keeps a process-wide tracker that caches the analytics SDK's preset properties and derives a
 * client context ID from them. refreshPresetCache does nothing unless the static enabled flag is
 * set; otherwise it replaces the cache when the login id changed, nothing is cached yet, ten
 * minutes have passed or any preset property differs. Each replacement with non-empty properties
 * computes a new context ID and sends it, with login state, anonymous id and all properties, as a
 * client_context_id log through a lazily created log client.
 */
package unnamed;

import com.aliyun.sls.android.producer.Log;
import com.blankj.utilcode.util.Utils;
import com.vallenix.android.log.aliyun.AliLogClient;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsTracker {
    public static SensorsTracker instance;
    public final PresetCache presetCache;
    public static boolean enabled = false;
    /**
     * Read by PresetCache to detect a login change; not assigned anywhere in this class.
     */
    public static long loginUid;
    public AliLogClient aliLogClient;

    public SensorsTracker() {
        presetCache = new PresetCache();
    }

    public final synchronized void sendLog(String event, Map<String, String> properties) {
        // Created on first use; the method is synchronized, so concurrent callers build only one
        // client.
        if (aliLogClient == null) {
            aliLogClient = new AliLogClient(Utils.getApp(),
                    LogStoreConfig.getInstance().getSensorLogStore(),
                    30000,
                    "sensor");
        }
        Log log = new Log();
        for (String k : properties.keySet()) {
            log.putContent(k, properties.get(k));
        }
        aliLogClient.addLog(event, log);
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void dispatchLog(SensorsTracker sensorsTracker, String event, Map properties) {
        sensorsTracker.sendLog(event, properties);
    }

    public static SensorsTracker getInstance() {
        // Double-checked locking creates the singleton once.
        if (SensorsTracker.instance == null) {
            synchronized (SensorsTracker.class) {
                if (SensorsTracker.instance == null) {
                    SensorsTracker.instance = new SensorsTracker();
                }
            }
        }
        return SensorsTracker.instance;
    }

    public void refreshPresetCache() {
        presetCache.refreshIfStale();
    }

    public void setEnabled(boolean enabled) {
        SensorsTracker.enabled = enabled;
    }

    public String getContextId() {
        return presetCache.getContextId();
    }

    public static class PresetCache {
        public String contextId;
        public JSONObject properties;
        public long cacheTime;
        public long loginUidSnapshot;
        public static final long CACHE_TTL_MS = TimeUnit.MINUTES.toMillis(10);

        public String getContextId() {
            return contextId;
        }

        public void refreshIfStale() {
            if (!isEnabled()) {
                return;
            }
            // A changed login or an empty cache refreshes at once, before the age and content
            // checks.
            if (loginUidSnapshot != loginUid
                    || properties == null) {
                updateProperties(SensorsDataAPI.sharedInstance().getPresetProperties());
                return;
            }
            long now = System.currentTimeMillis();
            if (now - cacheTime > CACHE_TTL_MS) {
                updateProperties(SensorsDataAPI.sharedInstance().getPresetProperties());
                return;
            }

            JSONObject preset = SensorsDataAPI.sharedInstance().getPresetProperties();
            try {
                // A different property count is enough to refresh without comparing values.
                if (properties.length() != preset.length()) {
                    updateProperties(preset);
                    return;
                }
                Iterator<String> keys = preset.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object newVal = preset.get(key);
                    // A key missing from the cache makes get throw JSONException, which also ends
                    // in a refresh.
                    Object oldVal = properties.get(key);
                    if (newVal != oldVal && !newVal.equals(oldVal)) {
                        updateProperties(SensorsDataAPI.sharedInstance().getPresetProperties());
                        return;
                    }
                }
            } catch (JSONException e) {
                updateProperties(SensorsDataAPI.sharedInstance().getPresetProperties());
            }
        }

        public final void updateProperties(JSONObject properties) {
            this.properties = properties;
            cacheTime = System.currentTimeMillis();
            // Cleared first, so it stays null when the new properties are null or empty.
            contextId = null;
            loginUidSnapshot = loginUid;
            if (properties != null && properties.length() > 0) {
                String anonymousId = SensorsDataAPI.sharedInstance().getAnonymousId();
                long now = System.currentTimeMillis();
                contextId = buildContextId(
                        loginUidSnapshot, now, anonymousId
                );
                // 触发日志上报
                Map<String, String> p = new HashMap<>();
                p.put("client_context_id", contextId);
                p.put("anonymous_id", anonymousId);
                // is_login is true only for a positive id, while uid is added for any non-zero id.
                p.put("is_login", String.valueOf(loginUid > 0));
                if (loginUid != 0) {
                    p.put("uid", String.valueOf(loginUid));
                }
                p.put("ts", String.valueOf(now));
                try {
                    Iterator<String> keys = properties.keys();
                    while (keys.hasNext()) {
                        String k = keys.next();
                        p.put(k, String.valueOf(properties.get(k)));
                    }
                } catch (JSONException e) {
                }
                // Goes through getInstance(), whichever tracker owns this cache.
                dispatchLog(SensorsTracker.getInstance(),
                        "client_context_id", p);
            }
        }

        public static String buildContextId(
                long loginUid,
                long timestamp,
                String anonymousId) {
            String raw = loginUid + anonymousId + timestamp;
            String contextId = DigestUtil.md5Hex(raw);
            // An MD5 hex digest is 32 characters, so this normally keeps the first 20; for example
            // uid 0, anonymous id "abc" and time 1000 hash the text "0abc1000".
            if (contextId.length() <= 20) {
                return contextId;
            }
            return contextId.substring(0, 20);
        }
    }

}
