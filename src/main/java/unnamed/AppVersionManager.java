/*
 * Upgrades locally stored data when the app's data version moves forward: migrate reads the stored
 * version, runs one clean-up case per version step, then records latestVersion. The steps remove
 * obsolete SpCache keys, whole SpCache files, a per-user download folder and the saved device ID,
 * and copy one flag between stores. The version lives under "version.data"/"version". readVersion
 * also moves a value there from the older AppDatabase key-value store, and reports -1 on a first
 * run so migrate skips every step.
 */
package unnamed;

import com.vallenix.android.uni.datasource.AppDatabase;

import java.io.File;

public class AppVersionManager {
    /**
     * Target data version; raising it to N+1 and adding a case N to migrate runs that case once on
     * devices stored at N or below.
     */
    public static int latestVersion = 20;
    public static AppVersionManager instance = null;

    public static AppVersionManager getInstance() {
        if (instance == null) {
            synchronized (AppVersionManager.class) {
                if (instance == null) {
                    instance = new AppVersionManager();
                }
            }
        }
        return instance;
    }

    // Runs the clean-up step of every version from the stored one up to the latest.
    public void migrate() {
        int readVersion = readVersion();
        // -1 means no version existed anywhere; readVersion has already stored latestVersion, so a
        // new install skips every cleanup.
        if (readVersion == -1) {
            return;
        }
        AppPreferences appPreferences = AppPreferences.getInstance();
        // Case i is the step for leaving version i, so stored 16 with latest 20 runs cases 16, 17,
        // 18 and 19. Versions with no case (0, 4, 9, 15) do nothing, and a stored value at or
        // above latestVersion runs nothing.
        for (int i = readVersion; i < latestVersion; i++) {
            switch (i) {
                case 1:
                    SpCache.removeValue("host.common.pref", "is.sso.account");
                    break;
                case 2:
                    // Matches keys that contain the text anywhere, not only as a prefix, unlike
                    // the later prefix scans.
                    for (String str : SpCache.getAll2("host.user.pref").keySet()) {
                        if (str.contains("mkds.cache.loaded")) {
                            SpCache.removeValue("host.user.pref", str);
                        }
                    }
                    break;
                case 3:
                    SpCache.removeValue("host.user.pref", "mkds.exam.enter");
                    break;
                case 5:
                    SpCache.removeValue("host.user.pref", "stickToTop.lecture.ids");
                    break;
                case 6:
                    SpCache.removeValue("host.user.pref", "last.count.down");
                    break;
                case 7:
                    for (String key : SpCache.getAll2("host.common.pref").keySet()) {
                        if (key.startsWith("course.current") || key.startsWith("course.set.list") || key.startsWith("courseset.current.id") || key.startsWith("current.live.config")) {
                            SpCache.removeValue("host.common.pref", key);
                        }
                    }
                    break;
                case 8:
                    for (String key : SpCache.getAll2("host.common.pref").keySet()) {
                        if (key.startsWith("stickToTop.lecture.ids_")) {
                            SpCache.removeValue("host.common.pref", key);
                        }
                    }
                    break;
                case 10:
                    SpCache.removeValue("host.user.pref", "stickToTop.guide.showed");
                    break;
                case 11:
                    // Clears the saved device ID by writing null through AppPreferences.
                    appPreferences.setDeviceId(null);
                    break;
                case 12:
                    SpUtils.getInstanceByName("host.common.pref").removeCommit("district.list.version", true);
                    break;
                case 13:
                    // The folder is per user (base dir, then the current user ID, then
                    // "paper_pdf_download"), so only the current user's folder is removed.
                    File file = new File(String.format("%s/%s/paper_pdf_download/", EnvConfig.getInstance().getBaseDir(), Integer.valueOf(UserSession.getInstance().getUserId())));
                    if (file.exists()) {
                        FileUtils3.deleteFileOrDir(file);
                    }
                    break;
                case 14:
                    SpCache.removeValue("host.common.pref", "apk.download.id");
                    break;
                case 16:
                    SpCache.removeValue("host.common.pref", "latest.alarms");
                    SpCache.removeValue("host.user.pref.info", "alarm.live.sync");
                    for (String key : SpCache.getAll2("host.user.pref.info").keySet()) {
                        if (key.startsWith("alarm.live")) {
                            SpCache.removeValue("host.user.pref.info", key);
                        }
                    }
                    break;
                case 17:
                    SpCache.removeValue("host.user.pref", "mkds.cache.preload.version");
                    for (String key : SpCache.getAll2("host.user.pref").keySet()) {
                        if (key.startsWith("mkds.cache.exercise.id")) {
                            SpCache.removeValue("host.user.pref", key);
                        }
                    }
                    break;
                case 18:
                    // Removes whole SpCache files rather than single keys.
                    SpCache.deleteFile("mem.cache.persistence");
                    SpCache.deleteFile("preference.setting");
                    SpCache.deleteFile("preference.user.info");
                    SpCache.deleteFile("CookiePrefsFile");
                    break;
                case 19:
                    // Copies the privacy-dialog agreement from "module.account" to
                    // "business.common.pref", writing false when none was stored, so an earlier
                    // agreement carries over.
                    SpCache.put2("business.common.pref", "key_user_privacy_dialog_agreed", SpCache.getValue("module.account", "key_user_privacy_dialog_agreed", Boolean.FALSE).booleanValue());
                    break;
            }
        }
        // The new version is written only after every step has run; when the stored version is
        // already latest or higher it is left untouched.
        if (readVersion < latestVersion) {
            saveVersion(latestVersion);
        }
    }

    // Returns -1 when no version was stored yet; the latest version is saved in that case.
    public final int readVersion() {
        int savedVersion = getSavedVersion();
        if (savedVersion >= 0) {
            return savedVersion;
        }
        // With no value under "version.data", falls back to the key in AppDatabase's key-value
        // store, copies it over and deletes the old key, so this lookup succeeds at most once.
        int intOrDefault = AppDatabase.getInstance().getKvStore().getInt("sharedpreferences.data.version", -1);
        if (intOrDefault >= 0) {
            saveVersion(intOrDefault);
            AppDatabase.getInstance().getKvStore().deleteKv("sharedpreferences.data.version");
            return intOrDefault;
        }
        // Neither store holds a version, so the data is treated as already current.
        saveVersion(latestVersion);
        return -1;
    }

    /**
     * -1 signals that nothing is stored.
     */
    public static int getSavedVersion() {
        return SpCache.getValue("version.data", "version", -1).intValue();
    }

    public static void saveVersion(int i) {
        SpCache.put2("version.data", "version", i);
    }
}
