package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.util.TimeUtils;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SynchronizedPool;

import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 提供链式 API 来记录事件
 */
public class AnalyticsEventBuilder {

    /**
     * Holds at most 100 idle builders for reuse.
     */
    public static final Pool<AnalyticsEventBuilder> pool = new SynchronizedPool<>(100);

    public JSONObject properties = new JSONObject();

    /**
     * Returns a pooled builder, or a new one when the pool is empty.
     */
    public static AnalyticsEventBuilder obtain() {
        AnalyticsEventBuilder builder = pool.acquire();
        if (builder == null) {
            return new AnalyticsEventBuilder();
        }
        return builder;
    }

    public static void recordPage(String page) {
        if (!TextUtils.isEmpty(page)) {
            FeatureRegistry.recordPage(page);
        }
    }

    public static void recordClick(String button) {
        if (!TextUtils.isEmpty(button)) {
            FeatureRegistry.recordClick(button);
        }
    }

    public static void recordExpose(String event) {
        if (!TextUtils.isEmpty(event)) {
            FeatureRegistry.recordExpose(event);
        }
    }

    /**
     * The builder resets its properties and returns to the pool even when the event is empty, so
     * the caller must not touch it afterwards.
     */
    public void submit(String event) {
        if (!TextUtils.isEmpty(event)) {
            FeatureRegistry.track(event, properties);
        }
        properties = new JSONObject();
        pool.release(this);
    }

    public AnalyticsEventBuilder putBundleSource(Bundle bundle) {
        if (bundle != null) {
            putString("prev_page", EventLogExtras.getPrevPage(bundle));
            putString("original_button", EventLogExtras.getOriginalButton(bundle));
            // The source is read from fb_source, then vallenix_source, then from. The first non-empty
            // value is stored under fb_source.
            String from = bundle.getString("fb_source");
            if (TextUtils.isEmpty(from)) {
                from = bundle.getString("vallenix_source");
            }
            if (TextUtils.isEmpty(from)) {
                from = bundle.getString("from");
            }
            putString("fb_source", from);
        }
        return this;
    }

    public AnalyticsEventBuilder putNumber(String key, Number number) {
        // A null number is ignored. A JSON error is only printed and never thrown.
        if (number == null) {
            return this;
        }
        try {
            properties.put(key, number);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public AnalyticsEventBuilder putString(String key, String value) {
        // A null or empty value is skipped, so the key is left absent rather than set empty.
        if (TextUtils.isEmpty(value)) {
            return this;
        }
        try {
            properties.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public AnalyticsEventBuilder putStringList(String key, Collection<String> collection) {
        // A null or empty collection adds nothing. Elements go into the array as they are.
        if (collection == null || collection.isEmpty()) {
            return this;
        }
        try {
            JSONArray arr = new JSONArray();
            for (String str : collection) {
                arr.put(str);
            }
            properties.put(key, arr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Same reset-and-release rule as submit, but the event goes through trackRaw.
     */
    public void submitRaw(String eventName) {
        if (!TextUtils.isEmpty(eventName)) {
            FeatureRegistry.trackRaw(eventName, properties);
        }
        properties = new JSONObject();
        pool.release(this);
    }

    /**
     * With no provider set, nothing is added. Null or empty fields are skipped by putString and
     * putNumber.
     */
    public AnalyticsEventBuilder putCourseSet() {
        InfoProviderHolder.InfoProvider provider = InfoProviderHolder.provider;
        if (provider == null) {
            return this;
        }

        String courseName = provider.getTitle();
        String courseTag = provider.getId();
        Number courseCount = provider.getCount();

        return putString("courseset", courseName)
                .putString("course", courseTag)
                .putNumber("quiz", courseCount);
    }

    public AnalyticsEventBuilder putCourseList() {
        InfoProviderHolder.InfoProvider provider = InfoProviderHolder.provider;
        if (provider == null) {
            return this;
        }

        Collection<String> courseNames = provider.getNames();
        Collection<String> courseTags = provider.getTags();

        return putStringList("courseset_list", courseNames)
                .putStringList("course_list", courseTags);
    }

    /**
     * @param key  属性名
     * @param time 需要上报的时间，单位为毫秒
     * @return AnalyticsEventBuilder
     */
    public AnalyticsEventBuilder putDate(String key, long time) {
        // Keeps only the day, for example "2020-01-31", and the time of day is dropped.
        return putString(key, TimeUtils.formatTime(time, "yyyy-MM-dd"));
    }

    public AnalyticsEventBuilder putIntentExtras(Intent intent) {
        if (intent == null) {
            return this;
        }

        return putBundleSource(intent.getExtras());
    }
}
