/*
 * Keeps one cached KeCourseSet per process for the current user, loaded from shared preferences
 * when the cache is created. setCourseSet updates memory, saves JSON under a per-user key and
 * sends a local broadcast. getCourseSet uses the supplied fallback provider when nothing is
 * stored, so setFallbackProvider must run before the first read of an empty cache.
 */
package unnamed;

import android.content.Intent;

import com.vallenix.android.business.common.model.KeCourseSet;
import com.vallenix.android.common.AppRuntime;


public class KeCourseSetCache extends BaseManager {
    public KeCourseSet courseSet;
    public Provider4<KeCourseSet> fallbackProvider;
    public static KeCourseSetCache instance;
    public static String prefKeyPrefix = "ke.coursest.curr";

    public KeCourseSetCache() {
        this.courseSet = loadFromPrefs();
    }

    /**
     * Lazily creates the single instance, taking a lock on the class only on the first call.
     */
    public static KeCourseSetCache getInstance() {
        if (instance == null) {
            synchronized (KeCourseSetCache.class) {
                if (instance == null) {
                    instance = new KeCourseSetCache();
                }
            }
        }
        return instance;
    }

    /**
     * The key joins the prefix and the user id, e.g. ke.coursest.curr_42 for user 42, so each
     * user's choice is stored separately.
     */
    public static String buildPrefKey() {
        return String.format("%s_%s", prefKeyPrefix, UserSession.getInstance().getUserId());
    }

    public final KeCourseSet loadFromPrefs() {
        String text = SpCache.getValue("business.ke.pref", buildPrefKey(), "");
        // A missing or empty stored value leaves courseSet null, which sends getCourseSet to the
        // fallback provider.
        if (StringUtils4.isEmpty(text)) {
            return null;
        }
        return JsonUtil2.fromJson5(text, KeCourseSet.class);
    }

    public void setCourseSet(KeCourseSet courseSet) {
        if (courseSet == null) {
            return;
        }
        // An equal value is ignored, so nothing is written or broadcast when the set has not
        // changed.
        if (courseSet.equals(this.courseSet)) {
            return;
        }
        this.courseSet = courseSet;
        saveToPrefs(courseSet);
        Intent intent = new Intent("ke_courseset_change");
        LocalBroadcastHelper.getInstance(AppRuntime.getInstance().getApplication()).sendBroadcast(intent);
    }

    public KeCourseSet getCourseSet() {
        if (this.courseSet == null) {
            return fallbackProvider.get();
        }
        return this.courseSet;
    }

    public void setFallbackProvider(Provider4<KeCourseSet> provider) {
        this.fallbackProvider = provider;
    }

    public final void saveToPrefs(KeCourseSet courseSet) {
        SpCache.put("business.ke.pref", buildPrefKey(), JsonUtil2.toJsonString(courseSet));
    }
}
