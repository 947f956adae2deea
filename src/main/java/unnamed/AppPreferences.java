/*
 * Keeps a handful of app-wide settings (theme, Android ID, device ID, font size) behind one lazily
 * created shared instance. Each setting is read and written through SpCache by a store name and a
 * key. Setting the theme also sends a local "broadcast.theme.change" intent through the
 * application obtained from AppRuntime.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.theme.ThemePlugin;

@Deprecated
public class AppPreferences extends BasePreferences {
    public static AppPreferences instance = null;

    /**
     * Double-checked creation: the class lock is taken only while the instance is still null, and
     * the second check stops two racing callers from each creating one.
     */
    public static AppPreferences getInstance() {
        if (instance == null) {
            synchronized (AppPreferences.class) {
                if (instance == null) {
                    instance = new AppPreferences();
                }
            }
        }
        return instance;
    }

    /**
     * The theme is stored by its enum constant name, which getTheme later turns back into a
     * constant; the broadcast goes out after the write.
     */
    public void setTheme(ThemePlugin.THEME theme) {
        SpCache.put2("preference.user", "window.theme", theme.name());
        LocalBroadcastHelper.getInstance(getApplication()).sendBroadcast(new Intent("broadcast.theme.change"));
    }

    public String getAndroidId() {
        return SpCache.getValue("preference.common", "android_id", "");
    }

    public Application getApplication() {
        return AppRuntime.getInstance().getApplication();
    }

    public String getDeviceId() {
        return SpCache.getValue("preference.common", "device.id", "");
    }

    /**
     * Returns 0 when no font size was ever stored.
     */
    public int getFontSize() {
        return SpCache.getValue("preference.common", "font.size", 0).intValue();
    }

    /**
     * Falls back to DAY when nothing is stored; Enum.valueOf throws IllegalArgumentException if
     * the stored name matches no constant.
     */
    public ThemePlugin.THEME getTheme() {
        return ThemePlugin.THEME.valueOf(SpCache.getValue("preference.user", "window.theme", ThemePlugin.THEME.DAY.name()));
    }

    public void setAndroidId(String str) {
        SpCache.put2("preference.common", "android_id", str);
    }

    public void setDeviceId(String str) {
        SpCache.put2("preference.common", "device.id", str);
    }

    public void setFontSize(int i) {
        SpCache.put2("preference.common", "font.size", i);
    }

    /**
     * Opens the private SharedPreferences named "preference.user", the same store name the theme
     * methods pass to SpCache.
     */
    @Deprecated
    public SharedPreferences getPreferences() {
        return getApplication().getSharedPreferences("preference.user", Context.MODE_PRIVATE);
    }
}
