/*
 * Shared listener registry that tells red-dot holders to recheck. extractVersionInfo notifies it
 * after each fresh server answer. onVersionInfoUpdated records a versionId as seen, then notifies;
 * UpgradeRedDotProducer compares that stored id with the cached VersionInfo.
 */
package com.vallenix.android.business.upgrade;

import unnamed.ListenerRegistry2;
import unnamed.SpCache;

public class UpgradeRedDotManager extends ListenerRegistry2 {
    public static UpgradeRedDotManager instance;

    public static UpgradeRedDotManager getInstance() {
        if (instance == null) {
            synchronized (UpgradeRedDotManager.class) {
                if (instance == null) {
                    instance = new UpgradeRedDotManager();
                }
            }
        }
        return instance;
    }

    public void onVersionInfoUpdated(VersionInfo versionInfo) {
        if (versionInfo == null) {
            return;
        }
        // After this, the producer's test (cached versionId greater than this value) fails for
        // that version, so its dot turns off; null input changes nothing.
        RedDotStorage.setRedDotVersionId(versionInfo.versionId);
        notifyListeners();
    }

    public static class RedDotStorage {
        public static long getRedDotVersionId() {
            return SpCache.getValue("app_upgrade", "version.redDot.v3", 0L);
        }

        public static void setRedDotVersionId(long versionId) {
            SpCache.put2("app_upgrade", "version.redDot.v3", versionId);
        }
    }
}
