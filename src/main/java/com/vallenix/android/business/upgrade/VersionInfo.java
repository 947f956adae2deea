/*
 * The server's answer about app versions: the newest version name, the lowest allowed version, the
 * lowest version that gets no warning, a numeric versionId, a change log and a download URL.
 * UpgradeLogic compares the installed version with the three names and uses versionId to remember
 * which warning and red dot were already seen.
 */
package com.vallenix.android.business.upgrade;

import com.vallenix.android.common.data.BaseData;

import unnamed.AbiNormalizer;

public class VersionInfo extends BaseData {

    /**
     * One shared placeholder with every field unset (versionId 0), returned when no version data
     * is available.
     */
    public static VersionInfo EMPTY = new VersionInfo();

    private String changeLog;
    /**
     * 版本号上限
     */
    public String currentVersion;
    /**
     * 版本号下限
     */
    public String minVersion;
    /**
     * 版本号提醒下限
     */
    public String warnVersion;

    public long versionId;

    private String url;

    public String getChangeLog() {
        return changeLog;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public String getUrl() {
        // The stored URL is passed through AbiNormalizer on every read, so callers get the
        // normalized form, not the stored string.
        return AbiNormalizer.normalizeArmAbi(url);
    }

    public void setChangeLog(String changeLog) {
        this.changeLog = changeLog;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
