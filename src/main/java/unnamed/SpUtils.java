/*
 * Wraps SharedPreferences files and keeps one SpUtils per file name in a static ConcurrentHashMap.
 * getInstance maps blank names to spUtils and creates a missing entry under a lock. The mode
 * counts only when the entry is first made, so a later call with another mode gets the existing
 * instance. Writes take an isCommit flag that chooses commit or apply, the helpers ending in 2
 * always apply, and reads default to false and the empty string.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@SuppressLint({"ApplySharedPref"})
public final class SpUtils {
    public static final Map<String, SpUtils> INSTANCES = new ConcurrentHashMap<>();
    public SharedPreferences sp;

    public SpUtils(String name, int mode) {
        // Utils.getApp supplies the application Context, so an instance holds no activity.
        this.sp = com.blankj.utilcode.util.Utils.getApp().getSharedPreferences(name, mode);
    }

    public static SpUtils getInstance(String spName, int mode) {
        // Null, empty and whitespace-only names all share the spUtils file, which is where
        // getDefaultInstance lands.
        if (isBlankString(spName)) {
            spName = "spUtils";
        }
        SpUtils spUtils = INSTANCES.get(spName);
        if (spUtils == null) {
            synchronized (SpUtils.class) {
                // Checked again under the lock, so two threads that both miss the fast lookup
                // cannot each create an instance for one name.
                spUtils = INSTANCES.get(spName);
                if (spUtils == null) {
                    spUtils = new SpUtils(spName, mode);
                    INSTANCES.put(spName, spUtils);
                }
            }
        }
        return spUtils;
    }

    public static boolean isBlankString(String str) {
        if (str == null) {
            return true;
        }
        for (int i = 0, len = str.length(); i < len; ++i) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public void putStringCommit(@NonNull String key, String value, boolean isCommit) {
        if (isCommit) {
            // commit writes to disk before returning, and its boolean result is dropped; apply
            // queues the write and returns at once.
            sp.edit().putString(key, value).commit();
        } else {
            sp.edit().putString(key, value).apply();
        }
    }

    public void putBooleanCommit(@NonNull String key, boolean value, boolean isCommit) {
        if (isCommit) {
            sp.edit().putBoolean(key, value).commit();
        } else {
            sp.edit().putBoolean(key, value).apply();
        }
    }

    public void removeCommit(@NonNull String key, boolean isCommit) {
        if (isCommit) {
            sp.edit().remove(key).commit();
        } else {
            sp.edit().remove(key).apply();
        }
    }

    public static SpUtils getDefaultInstance() {
        return getInstance("", Context.MODE_PRIVATE);
    }

    public static SpUtils getInstanceByName(String name) {
        return getInstance(name, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(@NonNull String key) {
        return getBooleanOrDefault(key, false);
    }

    public boolean getBooleanOrDefault(@NonNull String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }
    public String getString(@NonNull String key) {
        return getStringOrDefault(key, "");
    }
    public String getStringOrDefault(@NonNull String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }
    public void putString2(@NonNull String key, String value) {
        putStringCommit(key, value, false);
    }

    public void putBoolean2(@NonNull String key, boolean value) {
        putBooleanCommit(key, value, false);
    }

    public void remove2(@NonNull String key) {
        removeCommit(key, false);
    }

}
