package com.zenletia.galtabex.common.model;

import android.content.Context;

import com.zenletia.galtabex.account.model.bean.Upgrade;

/**
 * Looks for a newer app version.
 */
public interface UpgradeChecker {

    interface UpgradeCheckListener {
        void onUpgradeFound(Upgrade upgrade);

        void onNoUpgrade();
    }

    /** Checks again for the upgrade service, which downloads the version found. */
    void check();

    /** Where the upgrade service downloads this version's apk. */
    String getDownloadPath(Upgrade upgrade);

    /** Hands the downloaded apk to the system's installer. */
    void install(Context context);
}
